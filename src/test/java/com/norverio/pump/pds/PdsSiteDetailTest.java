/*
 * Tests the site detail page of freshly copied sites against the server state: the switch command,
 * pull-to-refresh, the reboot countdown, and a site removed between the list and the detail.
 * Readings are changed in the state itself. waitFor then polls the screen, because replies arrive
 * after a timer.
 */
package com.norverio.pump.pds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.Screen;
import com.norverio.pump.ui.pds.detail.PdsSiteDetailInfoActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The PDS site detail: pump status, real-time refresh, the site switch, the module reboot. */
@RunWith(RobolectricTestRunner.class)
public class PdsSiteDetailTest {


    @Test
    public void switchingTheSiteOffStopsThePump() {
        String uid = PdsSites.site(PdsSites.TESTER, "Switch Pump", PdsSites.EAST_IMEI);
        Screen screen = PdsSites.openSite("Switch Pump");
        assertEquals(PdsSiteDetailInfoActivity.class, screen.activity().getClass());
        assertTrue(screen.has("48.68 Hz"));
        assertTrue(screen.has(RuntimeEnvironment.getApplication().getString(R.string.normal)));

        screen.click("iv_switch").click(RuntimeEnvironment.getApplication().getString(R.string.confirm));
        // Polls for up to 10 s until the frequency drops to zero after the confirmed switch.
        PdsSites.waitFor(screen, "0.00 Hz");

        // The switch leaves invStatus "2" in the reading of the module's first device. The status
        // text then turns to the stop string.
        assertEquals("2", PdsSites.reading(PdsSites.row(uid).get("imei").getAsString(), 0).get("invStatus").getAsString());
        String stopped = RuntimeEnvironment.getApplication().getString(R.string.stop);
        assertTrue(PdsSites.waitFor(screen, stopped).has(stopped));
    }

    @Test
    public void pullingRefreshesTheReadings() {
        String uid = PdsSites.site(PdsSites.TESTER, "Refresh Pump", PdsSites.EAST_IMEI);
        Screen screen = PdsSites.openSite("Refresh Pump");
        // The reading is changed in the state after the first load, so seeing 41.25 proves that a
        // new request was made.
        PdsSites.reading(PdsSites.row(uid).get("imei").getAsString(), 0).addProperty("runFrq", "41.25");

        ((RefreshLayout) screen.find("smart_refresh_layout")).autoRefresh();
        PdsSites.waitFor(screen, "41.25 Hz");

        assertTrue(screen.has("41.25 Hz"));
    }

    @Test
    public void rebootShowsTheCountdown() {
        PdsSites.site(PdsSites.TESTER, "Reboot Pump", PdsSites.EAST_IMEI);
        Screen screen = PdsSites.openSite("Reboot Pump");

        screen.click("tv_reboot").click(RuntimeEnvironment.getApplication().getString(R.string.confirm));

        assertTrue(screen.has(RuntimeEnvironment.getApplication().getString(R.string.rebooting) + "..."));
    }

    @Test
    public void aSiteDeletedMeanwhileShowsTheError() {
        String uid = PdsSites.site(PdsSites.TESTER, "Gone Pump", PdsSites.EAST_IMEI);
        Screen screen = PdsSites.sites();
        // The row is removed after the list has loaded, so the list still shows the site but
        // opening it finds nothing.
        PdsSites.state().remove("sites", PdsSites.row(uid));

        screen.click("Gone Pump");

        assertEquals("The site does not exist", Screen.lastToast());
        // The title stays empty because no site data was ever bound.
        assertEquals("", ((TextView) screen.find("tv_title")).getText().toString());
    }
}
