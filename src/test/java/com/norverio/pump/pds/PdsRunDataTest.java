/*
 * Opens the run data page of a freshly copied east site and checks that its device's voltage and
 * frequency readings show with two decimals and their units.
 */
package com.norverio.pump.pds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norverio.pump.Screen;
import com.norverio.pump.ui.pds.run_data.PdsRunDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The PDS run data of a site's device. */
@RunWith(RobolectricTestRunner.class)
public class PdsRunDataTest {

    @Test
    public void runDataShowsTheDeviceReadings() {
        PdsSites.site(PdsSites.TESTER, "Run Pump", PdsSites.EAST_IMEI);
        Screen screen = PdsSites.openSite("Run Pump").click("Run data");
        assertEquals(PdsRunDataActivity.class, screen.activity().getClass());
        // The full screen text is the failure message, so a miss shows what was rendered.
        assertTrue(screen.text(), screen.has("379.00 V"));
        assertTrue(screen.has("48.68 Hz"));
    }
}
