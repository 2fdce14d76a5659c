/*
 * Opens the detail screen of the River Inlet site, which the tests expect to exist already, and
 * checks its address label and a drive serial listed on the info screen.
 */
package com.norverio.pump.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norverio.pump.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A VM site's basic info, from the info button of its detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h1600dp")
public class VmBasicInfoTest {

    @Test
    public void showsPlaceAndDrives() {
        // Clicking iv_edit on the detail screen leads to the info screen; waiting for
        // tv_address_detail keeps the checks from running before that screen is built.
        Screen screen = Vm.waitFor(Vm.site("River Inlet").click("iv_edit"), "tv_address_detail");
        assertEquals("China-Anhui-Tongling", Vm.text(screen, "tv_address"));
        // The serial gets its own wait, so has runs only once that text is present.
        assertTrue(Vm.waitFor(screen, "U110100034KD00301J2065").has("U110100034KD00301J2065"));
    }
}
