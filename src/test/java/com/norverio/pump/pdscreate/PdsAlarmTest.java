package com.norverio.pump.pdscreate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.MainCommonActivity;
import com.norverio.pump.ui.pds.alarm.AlarmDetailActivity;
import com.norverio.pump.ui.pds.alarm.AlarmLogActivity;
import com.norverio.pump.ui.pds.alarm.PdsAlarmHistoryActivity;
import com.norverio.pump.ui.pds.detail.PdsSiteDetailInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the PDS alarm log, an alarm's detail and the alarm history, from the site list. */
@RunWith(RobolectricTestRunner.class)
public class PdsAlarmTest {

    @Test
    public void alarmLogDetailAndHistory() {
        Steps s = Steps.login("tester", "Pump1234");
        Screen screen = s.screen;
        s.tap(MainCommonActivity.class, "Sites").tap(MainCommonActivity.class, "rl_alarm");
        s.tap(AlarmLogActivity.class, "layout_device_sn").tap(AlarmLogActivity.class, "L110101160KE00102Y3002(2#)");
        assertTrue(screen.has("(Dry-run protection)"));
        s.tap(AlarmLogActivity.class, "tv_view_detail");
        assertTrue(s.has(AlarmDetailActivity.class, "Dry-run protection"));
        while (s.on(AlarmDetailActivity.class) != null) {
            s.tap(AlarmDetailActivity.class, "iv_back");
        }
        s.tap(AlarmLogActivity.class, "tv_edit");
        s.tap(PdsAlarmHistoryActivity.class, "layout_device_sn").tap(PdsAlarmHistoryActivity.class, "L110101160KE00102Y3002");
        s.tap(PdsAlarmHistoryActivity.class, "tv_date");
        screen.date(2023, 6, 18);
        s.tap(PdsAlarmHistoryActivity.class, "OK");
        assertTrue(s.has(PdsAlarmHistoryActivity.class, "Fault(2)"));
    }

    @Test
    public void resettingThePumpClearsItsAlarmFromTheLog() throws InterruptedException {
        JsonObject alarm = Screen.server().state().find("alarms", "id", "1");
        try {
            Steps s = Steps.login("tester", "Pump1234");
            s.tap(MainCommonActivity.class, "Sites").tap(MainCommonActivity.class, "West Well");
            s.tap(PdsSiteDetailInfoActivity.class, "2#").settle();
            s.tap(PdsSiteDetailInfoActivity.class, "Reset alarm")
                    .tap(PdsSiteDetailInfoActivity.class, "OK");
            Thread.sleep(4500);
            s.settle();
            s.tap(PdsSiteDetailInfoActivity.class, "Alarm log");
            s.tap(AlarmLogActivity.class, "layout_device_sn").tap(AlarmLogActivity.class, "L110101160KE00102Y3002(2#)");
            assertTrue(s.has(AlarmLogActivity.class, "2#"));
            assertFalse(s.has(AlarmLogActivity.class, "(Dry-run protection)"));
        } finally {
            // The alarm is the seed's, shared with other tests: it becomes active again.
            alarm.addProperty("status", 0);
            alarm.remove("recoverTime");
        }
    }
}
