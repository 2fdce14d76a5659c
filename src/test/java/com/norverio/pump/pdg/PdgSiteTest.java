package com.norverio.pump.pdg;

import static com.norverio.pump.pdg.PdgSitesTest.pdg;
import static com.norverio.pump.pdg.PdgSitesTest.shown;
import static com.norverio.pump.pdg.PdgSitesTest.str;
import static com.norverio.pump.pdg.PdgSitesTest.text;
import static com.norverio.pump.pdg.PdgSitesTest.up;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.DataSet;
import com.google.gson.JsonObject;
import com.norverio.pump.R;
import com.norverio.pump.Screen;
import com.norverio.pump.ui.pdg.activity.PdgNetDeviceSettingActivity;
import com.norverio.pump.ui.pdg.activity.PdgSiteChartActivity;
import com.norverio.pump.ui.pdg.alarm_log.AlarmDetailsActivity;
import com.norverio.pump.ui.pdg.alarm_log.AlarmHistoryActivity;
import com.norverio.pump.ui.pdg.create_site.EditPdgSiteActivity;
import com.norverio.pump.ui.pdg.device_info.PdgBasicInfoActivity;
import com.norverio.pump.ui.pdg.device_info.PdgDeviceInfoFragment;
import com.norverio.pump.ui.pdg.run_data.RunDataActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the PDG site "Hill Booster": detail (alarm reset, stop, start), basic info, chart, run data, alarms, edit, remote. */
@RunWith(RobolectricTestRunner.class)
public class PdgSiteTest {

    private static final String IMEI = "868739050000201";

    private static Screen detail() {
        Screen s = pdg();
        s.click("Sites");
        shown(s, "Hill Booster");
        return s.click("Hill Booster");
    }

    private static JsonObject pump() {
        JsonObject module = Screen.server().state().find("modules", "imei", IMEI);
        return module.getAsJsonArray("devices").get(0).getAsJsonObject();
    }

    /** Lets the app's clock and its requests run until the view reads the text (or 20 s pass); gives what it reads. */
    private static String await(Screen s, String id, String value) {
        long end = System.currentTimeMillis() + 20000;
        while (!value.equals(text(s, id)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            s.settle();
        }
        return text(s, id);
    }

    @Test
    public void resetAlarmThenStopAndRestartFromTheDetail() {
        JsonObject alarm = Screen.server().state().find("alarms", "id", "3");
        JsonObject before = pump().deepCopy();
        try {
            Screen s = detail();
            // The pump's active warning is its status; the reset clears it and the pump runs on.
            assertEquals(str(R.string.alarm), await(s, "tv_status", str(R.string.alarm)));
            s.click("tv_reset_alarm").click(str(R.string.confirm));
            assertEquals(str(R.string.normal), await(s, "tv_status", str(R.string.normal)));

            s.click("iv_switch").click(str(R.string.confirm));
            assertEquals(str(R.string.stop), await(s, "tv_status", str(R.string.stop)));
            assertEquals("0.00 Hz", await(s, "tv_current_frequency", "0.00 Hz"));
            s.click(str(R.string.fun_data));
            assertTrue(s.has("0.00 A"));
            up(s);

            s.click("iv_switch").click(str(R.string.confirm));
            assertEquals(str(R.string.normal), await(s, "tv_status", str(R.string.normal)));
            assertEquals("22.00 Hz", await(s, "tv_current_frequency", "22.00 Hz"));
        } finally {
            // The seed's pump and warning are shared with the other tests.
            Screen.server().state().find("modules", "imei", IMEI).getAsJsonArray("devices").set(0, before);
            alarm.addProperty("status", 0);
            alarm.remove("recoverTime");
        }
    }

    @Test
    public void targetPressureFromTheInputDialog() {
        Screen s = detail();
        assertEquals("Hill Booster", text(s, "tv_title"));
        s.click("tv_edit_pressure").click("4").click(".").click("5").click("Done");
        assertEquals("4.50", pump().getAsJsonObject("reading").get("SetPres").getAsString());
        assertTrue(s.has("4.50"));
        // The stand-in refuses a pressure beyond the pump's range; the screen keeps the last one. Once 9 is typed,
        // the value above the keys reads 9 too: the key is the second 9.
        s.click("tv_edit_pressure").click("9").click("9", 2).click("Done");
        assertEquals("4.50", pump().getAsJsonObject("reading").get("SetPres").getAsString());
        assertTrue(s.has("4.50"));
    }

    @Test
    public void basicInfoShowsDeviceAndModule() {
        Screen s = detail().click("iv_edit");
        assertTrue(s.activity() instanceof PdgBasicInfoActivity);
        assertTrue(s.has("PDG10-4T037B"));
        s.click("Module info");
        assertTrue(s.has("328002130000201"));
    }

    @Test
    public void chartOpensWithTheSiteDevices() {
        Screen s = detail().click(str(R.string.fun_chart));
        assertTrue(s.activity() instanceof PdgSiteChartActivity);
        assertTrue(s.has("Total run time"));
        // Today's run hours of the site's pump: the stand-in keeps the present reading only, one point.
        int points = 0;
        for (int id : new int[]{R.id.line_chart, R.id.bar_chart}) {
            Chart<?> chart = s.activity().findViewById(id);
            if (chart.getData() != null) {
                for (DataSet<?> set : chart.getData().getDataSets()) {
                    points += set.getEntries().size();
                }
            }
        }
        assertEquals(1, points);
    }

    @Test
    public void runDataShowsThePumpReading() {
        Screen s = detail().click(str(R.string.fun_data));
        assertTrue(s.activity() instanceof RunDataActivity);
        assertTrue(s.has("22.00 Hz"));
        assertTrue(s.has("19.39 A"));
    }

    @Test
    public void alarmLogDetailAndHistory() {
        Screen s = detail().click(str(R.string.fun_alarm));
        assertTrue(s.has("(Low water pressure)"));
        s.click("View detail");
        assertTrue(s.activity() instanceof AlarmDetailsActivity);
        assertTrue(s.has("22.00 Hz"));
        up(s);
        s.click("tv_edit");
        assertTrue(s.activity() instanceof AlarmHistoryActivity);
        // The history is per day; the seed's event is from 2023, so today has none.
        assertTrue(s.has("Y00508005900JE00201JK"));
    }

    @Test
    public void editSiteFromTheListMenu() {
        Screen s = pdg().click("Sites");
        shown(s, "Hill Booster");
        s.click("rl_choose").type("et_site_name", "Hill").click("bnt_confirm");
        s.click("ll_more").click(str(R.string.edit));
        assertTrue(s.activity() instanceof EditPdgSiteActivity);
        s.type("tv_address_detail", "9 Hill Street").click("btn_save");
        // The screen sends the edit 300 ms after Save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        s.settle();
        assertFalse(s.activity() instanceof EditPdgSiteActivity);
        JsonObject site = Screen.server().state().find("sites", "plantName", "Hill Booster");
        assertEquals("9 Hill Street", site.get("address").getAsString());
    }

    @Test
    public void remoteParameterIsKeptAndReadBack() {
        Screen s = detail().click(str(R.string.fun_test)).click("Pressure control");
        assertTrue(s.activity() instanceof PdgNetDeviceSettingActivity);
        s.type("et_content", "20").click("tv_save");
        assertEquals(str(R.string.parameter_out_of_range), Screen.lastToast());
        s.type("et_content", "2.5").click("tv_save");
        assertEquals(str(R.string.set_success), Screen.lastToast());
        assertEquals("2.5", pump().getAsJsonObject("paras").get("A001").getAsString());
        up(s);
        s.click("Pressure control");
        assertEquals("2.5", text(s, "et_content"));
    }

    @Test
    public void typedParameterStaysWhenAnotherRowIsPicked() {
        Screen s = detail().click(str(R.string.fun_test)).click("Pressure control");
        s.type("et_content", "2.5").click("tv_content").click("1 : Timer");
        assertEquals("2.5", text(s, "et_content"));
    }

    /** The system re-creates the top screen, as after a rotation: its fragments come back from the saved state. */
    private static void recreate(Screen s) {
        s.activity().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        s.settle();
    }

    @Test
    public void basicInfoSurvivesRecreation() {
        Screen s = detail().click("iv_edit");
        recreate(s);
        assertTrue(s.activity() instanceof PdgBasicInfoActivity);
        // The device tab's fragment is the restored one, not a second copy over it.
        int deviceTabs = 0;
        for (Fragment f : ((FragmentActivity) s.activity()).getSupportFragmentManager().getFragments()) {
            if (f instanceof PdgDeviceInfoFragment) {
                deviceTabs++;
            }
        }
        assertEquals(1, deviceTabs);
        assertTrue(s.has("PDG10-4T037B"));
    }
}
