/*
 * Covers the user center reached from the me tab: avatar from the album, nickname, e-mail and
 * phone binding with codes, and a password change followed by log out and log in. It also covers
 * the checks that refuse bad input. Most tests add a fresh user through Me.addUser and read its
 * stored fields back with Me.str, so each one checks both the screen and what the server kept.
 * Tests that only expect a refusal use the shared "tester" account and assert its values are
 * unchanged.
 */
package com.norverio.pump.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.MainCommonActivity;
import com.norverio.pump.ui.common.activity.UserCenterActivity;
import com.norverio.pump.ui.login.LoginActivity;

import android.Manifest;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user center from the me tab: nickname, e-mail, password, log out. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    /**
     * Opens the me tab for the account and clicks the user row, failing early if the user center
     * did not open.
     */
    private static Screen userCenter(String account) {
        Screen screen = Me.meTab(account).click("ll_user");
        assertEquals(UserCenterActivity.class, screen.activity().getClass());
        return screen;
    }

    @Test
    public void aPhotoFromTheAlbumBecomesTheAvatar() throws Exception {
        Me.addUser("photouser", "", "photouser@example.com");
        // Grants the storage and image permissions first so the album option goes to the picker
        // and not to a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screen screen = userCenter("photouser").click("layout_user_photo").click("Choose from album");

        // The album is the device's: the photo a person picks there comes back through the picker's result.
        File photo = File.createTempFile("avatar", ".jpg");
        // Writes a real 8x8 JPEG, so the stored image can be compared with the file's own bytes.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setCompressPath(photo.getPath());
        // Hands the picked file straight to the picker's static result listener, the path through
        // which the app receives a choice made in the album.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        // The picker may leave its own screen on top; one back returns to the user center.
        if (!(screen.activity() instanceof UserCenterActivity)) {
            screen.back();
        }
        Me.until(screen, () -> String.valueOf(Me.str("photouser", "headImg")).startsWith("data:image/jpeg;base64,"));
        // The stored head image must equal a JPEG data URI built from the file's exact bytes.
        assertEquals("data:image/jpeg;base64," + Base64.getEncoder().encodeToString(Files.readAllBytes(photo.toPath())),
                Me.str("photouser", "headImg"));
    }

    @Test
    public void aNewNicknameShowsOnTheNextLook() {
        Me.addUser("nickuser", "", "nickuser@example.com");
        Screen screen = userCenter("nickuser").click("layout_reset_nickname");
        screen.type("tv_user_nick_name", "Pump Boss").click("btn_next_step");
        // Waits until the user center is on top again after saving the nickname.
        Me.until(screen, () -> screen.activity() instanceof UserCenterActivity);
        // Reopening the nickname screen shows the value it reads, so the field must hold the new
        // name.
        screen.click("layout_reset_nickname");
        assertEquals("Pump Boss", ((TextView) screen.find("tv_user_nick_name")).getText().toString());
        assertEquals("Pump Boss", Me.str("nickuser", "nickName"));
    }

    @Test
    public void aNewEmailIsBoundWithItsCode() {
        Me.addUser("mailuser", "", "old.mail@example.com");
        Screen screen = userCenter("mailuser").click("layout_set_email");
        screen.type("et_new_email", "new.mail@example.com").click("tv_send_email_code");
        screen.type("et_message_email", Me.code("new.mail@example.com")).click("btn_save");
        Me.until(screen, () -> screen.activity() instanceof UserCenterActivity);
        assertTrue(screen.text(), screen.has("new.mail@example.com"));
        assertEquals("new.mail@example.com", Me.str("mailuser", "email"));
    }

    @Test
    public void anInvalidEmailIsRefused() {
        // No code is requested: the format check must refuse the address on its own, so "123456"
        // is never checked.
        Screen screen = userCenter("tester").click("layout_set_email");
        screen.type("et_new_email", "not-an-email").type("et_message_email", "123456").click("btn_save");
        assertEquals("The e-mail format is wrong", Screen.lastToast());
        // The tester's e-mail is still the one it had, so nothing was saved.
        assertEquals("tester@example.com", Me.str("tester", "email"));
    }

    @Test
    public void aWrongEmailCodeIsRefused() {
        Me.addUser("wrongcode", "", "wrongcode@example.com");
        Screen screen = userCenter("wrongcode").click("layout_set_email");
        screen.type("et_new_email", "other.mail@example.com").click("tv_send_email_code");
        // 111111 when the real code is 000000, else 000000, so the typed code always differs from
        // the real one.
        String wrong = Me.code("other.mail@example.com").equals("000000") ? "111111" : "000000";
        screen.type("et_message_email", wrong).click("btn_save");
        Me.until(screen, () -> "Wrong verification code".equals(Screen.lastToast()));
        assertEquals("Wrong verification code", Screen.lastToast());
        assertEquals("wrongcode@example.com", Me.str("wrongcode", "email"));
    }

    @Test
    public void aNewPhoneIsBoundWithItsCodeOnTheChinaServer() {
        Me.addUser("phoneuser", "13800000401", "phoneuser@example.com");
        // Phone binding is driven after logging in on the China server through
        // Me.meTabOnChinaServer.
        Screen screen = Me.meTabOnChinaServer("phoneuser").click("ll_user").click("layout_reset_phone");
        screen.type("et_phone_num", "13800000402").click("tv_send_code");
        screen.type("et_code", Me.code("13800000402")).click("btn_confirm");
        // After the code is accepted a Continue option must be clicked before the user center is
        // on top again.
        Me.until(screen, () -> screen.has("Continue"));
        screen.click("Continue");
        Me.until(screen, () -> screen.activity() instanceof UserCenterActivity);
        // The user center masks the number, keeping the first three and last four digits:
        // 13800000402 shows as 138****0402.
        assertTrue(screen.text(), screen.has("138****0402"));
        assertEquals("13800000402", Me.str("phoneuser", "phone"));
    }

    @Test
    public void theNewPasswordLogsInAfterLoggingOut() {
        Me.addUser("pwduser", "", "pwduser@example.com");
        Screen screen = userCenter("pwduser").click("layout_reset_pwd");
        // The old password typed is Pump1234, so the user added above must start with that
        // password.
        screen.type("et_old_pass", "Pump1234").type("et_new_pass", "Pump5678").type("et_new_confirm_pass", "Pump5678")
                .click("bnt_confirm");
        Me.until(screen, () -> screen.activity() instanceof UserCenterActivity);
        // tv_quit asks for confirmation and btn_pos accepts it; the login screen follows.
        screen.click("tv_quit").click("btn_pos");
        Me.until(screen, () -> screen.activity() instanceof LoginActivity);
        assertEquals(LoginActivity.class, screen.activity().getClass());

        // Logging in with the new password proves the change reached the server, not only the
        // screen.
        screen.type("et_username", "pwduser").type("et_password", "Pump5678").click("btn_login");
        Me.until(screen, () -> screen.activity() instanceof MainCommonActivity);
        assertEquals(MainCommonActivity.class, screen.activity().getClass());
    }

    @Test
    public void passwordsThatDifferAreRefused() {
        Screen screen = userCenter("tester").click("layout_reset_pwd");
        screen.type("et_old_pass", "Pump1234").type("et_new_pass", "Pump5678").type("et_new_confirm_pass", "Pump5679")
                .click("bnt_confirm");
        assertEquals("The new passwords do not match", Screen.lastToast());
        // passwordMatches is checked against the stored user, so the old password is still the one
        // kept.
        assertTrue(standin.State.passwordMatches(Screen.server().state().userByAccount("tester"), "Pump1234"));
    }
}
