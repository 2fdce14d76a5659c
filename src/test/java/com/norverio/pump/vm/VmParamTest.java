/*
 * Sets the upper frequency limit in the Basic parameters group of Remote settings and checks the
 * drive's stored params. A saved 45 is stored under 0x000C and shows again after the group is
 * reopened. A value of 60 is refused with a toast, and no params are written at all.
 */
package com.norverio.pump.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.norverio.pump.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Remote parameter settings: a value saved is kept by the drive and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h1600dp")
public class VmParamTest {

    /**
     * Two waits, one for the group list and one for the parameter row, so each screen is filled
     * before it is used.
     */
    private static Screen group(String site) {
        Screen screen = Vm.waitFor(Vm.site(site).click("Remote settings"), "Basic parameters");
        return Vm.waitFor(screen.click("Basic parameters"), "Upper frequency limit");
    }

    @Test
    public void savedValueReadsBack() {
        String uid = Vm.newSite("Param Pond");
        Screen screen = group("Param Pond");
        screen.type("et_content", "45").click("tv_save");
        assertEquals("45", Vm.reading(uid, "1").getAsJsonObject("params").get("0x000C").getAsString());
        // Going back and reopening the group makes the field show the value read again, not the
        // text just typed.
        screen.back();
        screen = Vm.waitFor(screen.click("Basic parameters"), "Upper frequency limit");
        assertEquals("45", Vm.text(screen, "et_content"));
    }

    @Test
    public void valueOutOfRangeIsNotSent() {
        String uid = Vm.newSite("Range Param Pond");
        Screen screen = group("Range Param Pond");
        screen.type("et_content", "60").click("tv_save");
        assertEquals("Out of range", Screen.lastToast());
        // The reading has no params object, so nothing at all was written.
        assertFalse(Vm.reading(uid, "1").has("params"));
    }
}
