/*
 * Drives the PDS alarm screens through Steps, which checks before each tap that the top window
 * belongs to the named activity, against data held in Screen.server().state(). One case walks from
 * the site list to the alarm log, an alarm's detail and the history for a chosen day. Another
 * resets a pump's alarm and checks that it leaves the log. A third adds 25 alarms to check that
 * the history loads page by page. Tests that change the alarm table restore it in a finally block,
 * because later tests read the alarm with id 1.
 */
package com.norverio.pump.pdscreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norverio.pump.R;
import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.MainCommonActivity;
import com.norverio.pump.ui.pds.alarm.AlarmDetailActivity;
import com.norverio.pump.ui.pds.alarm.AlarmLogActivity;
import com.norverio.pump.ui.pds.alarm.PdsAlarmHistoryActivity;
import com.norverio.pump.ui.pds.detail.PdsSiteDetailInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The PDS alarm log, an alarm's detail and the alarm history, from the site list. */
@RunWith(RobolectricTestRunner.class)
public class PdsAlarmTest {

    @Test
    public void alarmLogDetailAndHistory() {
        Steps s = Steps.login("tester", "Pump1234");
        Screen screen = s.screen;
        s.tap(MainCommonActivity.class, "Sites").tap(MainCommonActivity.class, "rl_alarm");
        // The log's device picker shows the serial with the drive label in brackets, while the
        // history picker below shows the bare serial, so each key must match its own screen's text
        // exactly.
        s.tap(AlarmLogActivity.class, "layout_device_sn").tap(AlarmLogActivity.class, "L110101160KE00102Y3002(2#)");
        // Uses Screen.has rather than Steps.has, so the search is not limited to
        // AlarmLogActivity's windows.
        assertTrue(screen.has("(Dry-run protection)"));
        s.tap(AlarmLogActivity.class, "tv_view_detail");
        assertTrue(s.has(AlarmDetailActivity.class, "Dry-run protection"));
        // Taps back until no unfinished AlarmDetailActivity remains among the windows, so the
        // alarm log is on top again; otherwise the next Steps.tap on AlarmLogActivity would throw
        // its "Not on" error.
        while (s.on(AlarmDetailActivity.class) != null) {
            s.tap(AlarmDetailActivity.class, "iv_back");
        }
        // On the alarm log, tv_edit opens the history screen, which the following steps act on.
        s.tap(AlarmLogActivity.class, "tv_edit");
        s.tap(PdsAlarmHistoryActivity.class, "layout_device_sn").tap(PdsAlarmHistoryActivity.class, "L110101160KE00102Y3002");
        s.tap(PdsAlarmHistoryActivity.class, "tv_date");
        screen.date(2023, 6, 18);
        s.tap(PdsAlarmHistoryActivity.class, "OK");
        // Steps.has waits 100 ms of looper time and then searches only PdsAlarmHistoryActivity's
        // windows, so the count must be on that screen or one of its dialogs.
        assertTrue(s.has(PdsAlarmHistoryActivity.class, "Fault(2)"));
    }

    @Test
    public void resettingThePumpClearsItsAlarmFromTheLog() throws InterruptedException {
        // Fetched before the test acts, so the finally block can put back the status and drop the
        // recoverTime that the reset leaves on this same object.
        JsonObject alarm = Screen.server().state().find("alarms", "id", "1");
        try {
            Steps s = Steps.login("tester", "Pump1234");
            s.tap(MainCommonActivity.class, "Sites").tap(MainCommonActivity.class, "West Well");
            // Settling lets the drive's detail load before Reset alarm is looked for.
            s.tap(PdsSiteDetailInfoActivity.class, "2#").settle();
            s.tap(PdsSiteDetailInfoActivity.class, "Reset alarm")
                    .tap(PdsSiteDetailInfoActivity.class, "OK");
            // Sleeps the test thread for 4.5 s of wall time, not looper time, then settles, so the
            // alarm log opened next reflects the reset.
            Thread.sleep(4500);
            s.settle();
            s.tap(PdsSiteDetailInfoActivity.class, "Alarm log");
            s.tap(AlarmLogActivity.class, "layout_device_sn").tap(AlarmLogActivity.class, "L110101160KE00102Y3002(2#)");
            // The drive's entry is still listed, so the missing dry-run text below comes from the
            // cleared alarm and not from an empty screen.
            assertTrue(s.has(AlarmLogActivity.class, "2#"));
            assertFalse(s.has(AlarmLogActivity.class, "(Dry-run protection)"));
        } finally {
            // The alarm is the seed's, shared with other tests: it becomes active again.
            alarm.addProperty("status", 0);
            alarm.remove("recoverTime");
        }
    }

    @Test
    public void historyLoadsEveryPageOfADay() {
        // 25 recovered alarms of one device on one day: three pages of the history (10, 10, 5).
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            // Each copy starts from alarm id 1 and keeps its other fields, such as the device,
            // while nextId gives it a fresh id.
            JsonObject a = Screen.server().state().find("alarms", "id", "1").deepCopy();
            a.addProperty("id", Screen.server().state().nextId("alarms", "id"));
            // Minutes 00 to 24 of one hour keep all 25 copies on the day chosen below, each with
            // its own time.
            a.addProperty("errorTime", String.format("2023-05-09 08:%02d:00", i));
            a.addProperty("status", 1);
            // Keeps the object that add returns, because that object is what remove is given in
            // the finally block.
            added.add(Screen.server().state().add("alarms", a));
        }
        try {
            Steps s = Steps.login("tester", "Pump1234");
            Screen screen = s.screen;
            s.tap(MainCommonActivity.class, "Sites").tap(MainCommonActivity.class, "rl_alarm");
            s.tap(AlarmLogActivity.class, "tv_edit");
            s.tap(PdsAlarmHistoryActivity.class, "layout_device_sn").tap(PdsAlarmHistoryActivity.class, "L110101160KE00102Y3002");
            s.tap(PdsAlarmHistoryActivity.class, "tv_date");
            screen.date(2023, 5, 9);
            s.tap(PdsAlarmHistoryActivity.class, "OK");
            // The adapter's data list grows as pages arrive, so the same view is read before and
            // after the swipes.
            RecyclerView list = s.on(PdsAlarmHistoryActivity.class).findViewById(R.id.rv_history);
            assertEquals(10, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
            // a finger pulls up at the list's end, once a page
            for (int i = 0; i < 3; i++) {
                // Three swipes for two more pages: after 10 + 10 + 5 nothing is left, so the third
                // swipe must leave the count at 25.
                screen.swipeUp("rv_history");
                s.settle();
            }
            assertEquals(25, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        } finally {
            // Removes every copy even when an assertion fails, so later tests see only the seeded
            // alarms.
            for (JsonObject a : added) {
                Screen.server().state().remove("alarms", a);
            }
        }
    }
}
