package com.norverio.pump.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norverio.pump.R;
import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.MainCommonActivity;
import com.norverio.pump.ui.common.activity.RegisterUserActivity;
import com.norverio.pump.ui.common.activity.WebViewActivity;
import com.norverio.pump.ui.common.activity.WelComeActivity;
import com.norverio.pump.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.State;

/** Registering in China by phone and SMS code, or overseas by e-mail and captcha; the new account logs in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @After
    public void closeScreens() {
        StandIn.closeAll();
    }

    private static Screen chinaRegistration() {
        StandIn.listen();
        Screen screen = StandIn.loginScreenOnChinaServer();
        screen.click("tv_register_user");
        assertEquals(RegisterUserActivity.class, screen.activity().getClass());
        return screen;
    }

    private static void loginAfterRegistering(Screen screen, String account, String password) {
        // The test waits for the confirm button, since registration does not finish at once.
        // btn_pos leads back to LoginActivity, where the new account must reach
        // MainCommonActivity.
        StandIn.until(screen, () -> screen.has("btn_pos"));
        screen.click("btn_pos");
        StandIn.until(screen, () -> screen.activity() instanceof LoginActivity);
        screen.type("et_username", account).type("et_password", password).click("btn_login");
        StandIn.until(screen, () -> screen.activity() instanceof MainCommonActivity);
        assertEquals(MainCommonActivity.class, screen.activity().getClass());
    }

    @Test
    public void inChinaByPhoneAndSmsCode() {
        Screen screen = chinaRegistration();
        // The agreement link opens WebViewActivity, and back returns to the same registration
        // form, which the rest of the test fills in.
        screen.click("regist_agreement_tv");
        assertEquals(WebViewActivity.class, screen.activity().getClass());
        screen.back();

        screen.type("et_username", "newphone").type("et_phone", "13900000201").click("tv_send_code");
        // The code for this phone is read only after tv_send_code has requested it.
        screen.type("et_code", StandIn.code("13900000201"))
                .type("et_password", "Reg12345").type("et_password_again", "Reg12345")
                .check("checkbox_regist", true).click("btn_confirm");

        loginAfterRegistering(screen, "newphone", "Reg12345");
    }

    @Test
    public void overseasByEmailAndCaptcha() {
        StandIn.listen();
        // The login screen opens it for the overseas server, the one an English system starts with.
        Screen screen = StandIn.open(Screen.launch(WelComeActivity.class, null));
        // tv_done is not shown on every start, so it is clicked only when present.
        if (screen.has("tv_done")) {
            screen.click("tv_done");
        }
        screen.click("tv_register_user");
        screen.type("et_email", "newmail@example.com").type("et_code", StandIn.captcha())
                .type("et_password", "Reg12345").type("et_password_again", "Reg12345")
                .check("checkbox_regist", true).click("btn_confirm");

        loginAfterRegistering(screen, "newmail@example.com", "Reg12345");
    }

    @Test
    public void aPasswordWithoutDigitsIsRefused() {
        Screen screen = chinaRegistration();
        // A code that was never sent is enough here, because the case under test is an all-letter
        // password being refused.
        screen.type("et_username", "nodigits").type("et_phone", "13900000202").type("et_code", "123456")
                .type("et_password", "abcdefgh").type("et_password_again", "abcdefgh")
                .check("checkbox_regist", true).click("btn_confirm");

        // The expected text comes from the app's own string resource, so the check follows
        // whatever register_password_type holds in the test's locale.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.register_password_type), Screen.lastToast());
        State state = Screen.server().state();
        // The state object is locked while it is read, which keeps the lookup in step with other
        // code that synchronizes on the same object.
        synchronized (state) {
            assertNull(state.userByAccount("nodigits"));
        }
    }
}
