/*
 * Tests SMS-code login on the China server. smsLoginWithCodeSentTo opens SmsLoginActivity from the
 * login screen and requests a code for the phone. One test then enters the code StandIn recorded
 * and expects MainCommonActivity. The other enters a different code and expects the error toast,
 * with the screen unchanged.
 */
package com.norverio.pump.account;

import static org.junit.Assert.assertEquals;

import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.MainCommonActivity;
import com.norverio.pump.ui.common.activity.SmsLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in with the code the server sends by SMS. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    @After
    public void closeScreens() {
        StandIn.closeAll();
    }

    private static Screen smsLoginWithCodeSentTo(String phone) {
        StandIn.listen();
        Screen screen = StandIn.loginScreenOnChinaServer();
        screen.click("tv_sms_login");
        assertEquals(SmsLoginActivity.class, screen.activity().getClass());
        // The screen is returned after the send click, so callers type the code into the same
        // SmsLoginActivity.
        return screen.type("et_phone", phone).click("tv_send_code");
    }

    @Test
    public void theSentCodeLogsIn() {
        Screen screen = smsLoginWithCodeSentTo("13800000001");
        screen.type("et_code", StandIn.code("13800000001")).click("btn_login");
        StandIn.until(screen, () -> screen.activity() instanceof MainCommonActivity);

        assertEquals(MainCommonActivity.class, screen.activity().getClass());
    }

    @Test
    public void aWrongCodeIsRefused() {
        Screen screen = smsLoginWithCodeSentTo("13800000001");
        // The wrong code always differs from the one sent: it is 000000, or 111111 when 000000 was
        // the code sent.
        String wrong = StandIn.code("13800000001").equals("000000") ? "111111" : "000000";
        screen.type("et_code", wrong).click("btn_login");
        StandIn.until(screen, () -> "Wrong verification code".equals(Screen.lastToast()));

        assertEquals("Wrong verification code", Screen.lastToast());
        assertEquals(SmsLoginActivity.class, screen.activity().getClass());
    }
}
