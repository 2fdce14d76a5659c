/*
 * Drives the forgotten-password flow on the China server. resetWithCodeSentTo opens
 * ForgetPsdActivity from the login screen and requests a code for a phone. Each test then fills in
 * the form. A correct code with a new password leads through a confirm button back to login, where
 * the new password must work. A wrong code must leave ForgetPsdActivity open and show the server's
 * message as a toast.
 */
package com.norverio.pump.account;

import static org.junit.Assert.assertEquals;

import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.ForgetPsdActivity;
import com.norverio.pump.ui.common.activity.MainCommonActivity;
import com.norverio.pump.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A forgotten password is reset with the SMS code; the new password logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @After
    public void closeScreens() {
        StandIn.closeAll();
    }

    private static Screen resetWithCodeSentTo(String phone) {
        // listen() is called before any code is sent, as in every test here that later reads
        // StandIn.code.
        StandIn.listen();
        Screen screen = StandIn.loginScreenOnChinaServer();
        screen.click("tv_forget_password");
        assertEquals(ForgetPsdActivity.class, screen.activity().getClass());
        return screen.type("et_username", phone).click("tv_send_code");
    }

    @Test
    public void theNewPasswordLogsIn() {
        // A separate account with a known old password is added, so the later login proves that
        // the new password took effect on it.
        StandIn.addUser("forgetful", "13800000301", "forgetful@example.com", "Old12345");
        Screen screen = resetWithCodeSentTo("13800000301");
        screen.type("et_code", StandIn.code("13800000301"))
                .type("et_password", "New12345").type("et_password_again", "New12345").click("btn_confirm");
        // Success shows btn_pos, and clicking it is what returns to LoginActivity.
        StandIn.until(screen, () -> screen.has("btn_pos"));
        screen.click("btn_pos");
        StandIn.until(screen, () -> screen.activity() instanceof LoginActivity);

        screen.type("et_username", "forgetful").type("et_password", "New12345").click("btn_login");
        StandIn.until(screen, () -> screen.activity() instanceof MainCommonActivity);
        assertEquals(MainCommonActivity.class, screen.activity().getClass());
    }

    @Test
    public void aWrongCodeIsRefused() {
        Screen screen = resetWithCodeSentTo("13800000001");
        // The wrong code always differs from the one sent: it is 000000, or 111111 when 000000 was
        // the code sent.
        String wrong = StandIn.code("13800000001").equals("000000") ? "111111" : "000000";
        screen.type("et_code", wrong)
                .type("et_password", "New12345").type("et_password_again", "New12345").click("btn_confirm");
        StandIn.until(screen, () -> "Wrong verification code".equals(Screen.lastToast()));

        assertEquals("Wrong verification code", Screen.lastToast());
        assertEquals(ForgetPsdActivity.class, screen.activity().getClass());
    }
}
