/*
 * Opens Run data for River Inlet and checks that one of the drive's readings, 561.60 V, is listed.
 */
package com.norverio.pump.vm;

import static org.junit.Assert.assertTrue;

import com.norverio.pump.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The run data of a site's first drive, from the detail screen's functions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h1600dp")
public class VmRunDataTest {

    @Test
    public void showsTheDrivesReadings() {
        Screen screen = Vm.waitFor(Vm.site("River Inlet").click("Run data"), "rv_data");
        // The value gets its own wait after rv_data, so has runs only once that row is present.
        assertTrue(Vm.waitFor(screen, "561.60 V").has("561.60 V"));
    }
}
