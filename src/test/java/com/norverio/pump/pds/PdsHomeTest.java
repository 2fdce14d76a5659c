/*
 * Logs in as a brand-new user who owns one copy of each seed site, then checks the home
 * dashboard's status counters and its flow and energy totals. The nanoTime login keeps this user's
 * sites apart from every other test's, so the figures come from these two sites alone.
 */
package com.norverio.pump.pds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.norverio.pump.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The PDS home dashboard counts the user's sites by status and sums their flow and energy. */
@RunWith(RobolectricTestRunner.class)
public class PdsHomeTest {

    @Test
    public void dashboardCountsTheSitesByStatusAndSumsFlowAndEnergy() {
        String login = "pdshome" + System.nanoTime();
        String uid = PdsSites.user(login);
        PdsSites.site(uid, "Home East", PdsSites.EAST_IMEI);
        PdsSites.site(uid, "Home West", PdsSites.WEST_IMEI);

        Screen screen = Screen.login(login, "Pump1234");

        // One of the two copies counts as normal and the other as alarmed, with none stopped or
        // offline. The totals below are the sum over both sites.
        assertEquals("1", ((TextView) screen.find("tv_normal_data")).getText().toString());
        assertEquals("1", ((TextView) screen.find("tv_alarm_data")).getText().toString());
        assertEquals("0", ((TextView) screen.find("tv_stop_data")).getText().toString());
        assertEquals("0", ((TextView) screen.find("tv_offline_data")).getText().toString());
        assertTrue(screen.has("103.68 m³"));
        assertTrue(screen.has("129.73 kWh"));
    }
}
