/*
 * Exercises the alarm notice screen under settings: picking an interval from the wheel list,
 * adding a notice e-mail with its verification code, and refusing a wrong code. Each test
 * registers its own user with Me.addUser so its changes do not meet another test's. Each then
 * reaches AlarmNoticeActivity through alarmNotice.
 */
package com.norverio.pump.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.norverio.pump.Screen;
import com.norverio.pump.ui.setting.AlarmNoticeActivity;
import com.norverio.pump.ui.setting.NoticeAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings: the alarm notice interval, and a notice e-mail added with its code. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Opens the me tab for the account, then Settings and the alarm notice row; asserting the
     * activity class here makes a navigation failure show up where it happens.
     */
    private static Screen alarmNotice(String account) {
        Screen screen = Me.meTab(account).click("Settings").click("layout_alarm_notice");
        assertEquals(AlarmNoticeActivity.class, screen.activity().getClass());
        return screen;
    }

    @Test
    public void aNewIntervalShowsOnTheNextLook() {
        Me.addUser("interval", "", "interval@example.com");
        Screen screen = alarmNotice("interval").click("layout_interval");
        ListView wheel = (ListView) screen.find("wheel_view_time");
        // Clicks the row at position 3, the fourth; the test then expects "4h", so that row is the
        // one labelled so.
        wheel.performItemClick(wheel.getChildAt(3), 3, 3);
        screen.click("tv_confirm");
        screen.click("iv_back").click("layout_alarm_notice");
        // Reopening the alarm notice screen makes it read the interval again, so the text shows
        // the choice was kept and not only displayed.
        Me.until(screen, () -> screen.has("4h"));
        assertTrue(screen.text(), screen.has("4h"));
    }

    @Test
    public void aNoticeEmailIsAddedWithItsCode() {
        Me.addUser("noticemail", "", "noticemail@example.com");
        Screen screen = alarmNotice("noticemail").click("layout_email");
        assertEquals(NoticeAccountActivity.class, screen.activity().getClass());
        screen.click("btn_add").type("et_phone_num", "alerts@example.com").click("tv_get_code");
        // The code typed is the one Me.code reports for the address, read only after tv_get_code
        // was clicked for it.
        screen.type("et_verification_code", Me.code("alerts@example.com")).click("tv_confirm");
        Me.until(screen, () -> screen.has("tv_account"));
        screen.click("iv_back");
        TextView shown = (TextView) screen.find("tv_email");
        Me.until(screen, () -> shown.getText().toString().contains("@example.com"));
        assertTrue(screen.text(), shown.getText().toString().contains("@example.com"));
    }

    @Test
    public void aWrongCodeAddsNoNoticeAccount() {
        Me.addUser("noticebad", "", "noticebad@example.com");
        Screen screen = alarmNotice("noticebad").click("layout_email");
        screen.click("btn_add").type("et_phone_num", "bad@example.com").click("tv_get_code");
        // Picks a code that always differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        String wrong = Me.code("bad@example.com").equals("000000") ? "111111" : "000000";
        screen.type("et_verification_code", wrong).click("tv_confirm");
        Me.until(screen, () -> "Wrong verification code".equals(Screen.lastToast()));
        assertEquals("Wrong verification code", Screen.lastToast());
        // Reads the server state directly, so the test proves no notice account was stored, not
        // only that the toast appeared.
        assertTrue(Screen.server().state().where("noticeAccounts", "contactVal", "bad@example.com").isEmpty());
    }
}
