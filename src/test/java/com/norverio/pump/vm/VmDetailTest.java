/*
 * Creates a site and opens its detail, where the drive shows 22.00 Hz. It sets a preset frequency
 * with the number pad and switches the drive off, checking each change on screen and in the
 * reading the server holds for the site. A preset of 60 Hz is refused and the reading stays
 * unchanged.
 */
package com.norverio.pump.vm;

import static org.junit.Assert.assertEquals;

import com.norverio.pump.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A VM site's detail: the drive's status and frequencies; preset frequency and switch sent to the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h1600dp")
public class VmDetailTest {

    @Test
    public void presetFrequencyAndSwitchReachTheDrive() {
        String uid = Vm.newSite("Detail Pond");
        Screen screen = Vm.site("Detail Pond");
        assertEquals("22.00 Hz", Vm.text(screen, "tv_current_frequency"));

        // Typing 3 then 5 gives 35, stored as SetFrq 35.00 in the reading under "1".
        screen.click("iv_edit_set_frequency").click("3").click("5").click("Done");
        assertEquals("35.00", Vm.reading(uid, "1").getAsJsonObject("reading").get("SetFrq").getAsString());
        assertEquals("35.00 Hz", Vm.text(screen, "tv_set_frequency"));

        // Confirming the switch sets the frequency to 0.00 Hz and invStatus to 2.
        screen.click("iv_switch").click("OK");
        Vm.waitFor(screen, "0.00 Hz");
        assertEquals("2", Vm.reading(uid, "1").getAsJsonObject("reading").get("invStatus").getAsString());
    }

    @Test
    public void frequencyOutOfRangeIsRefused() {
        String uid = Vm.newSite("Range Pond");
        Screen screen = Vm.site("Range Pond");
        // 60 is above the 50 Hz limit, so a toast is shown and SetFrq keeps the 22.00 a new site
        // starts with.
        screen.click("iv_edit_set_frequency").click("6").click("0").click("Done");
        assertEquals("The frequency must be between 0 and 50 Hz", Screen.lastToast());
        assertEquals("22.00", Vm.reading(uid, "1").getAsJsonObject("reading").get("SetFrq").getAsString());
    }
}
