/*
 * Opens River Inlet's alarm log through Vm, switches the device spinner to the second drive, and
 * checks that an alarm appears and that its detail shows a frequency. The added height qualifier
 * makes the screen 1600dp tall.
 */
package com.norverio.pump.vm;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.Spinner;

import com.norverio.pump.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** A drive's alarm log and one alarm's details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h1600dp")
public class VmAlarmTest {

    @Test
    public void secondDrivesAlarmAndItsDetails() {
        Screen screen = Vm.waitFor(Vm.site("River Inlet").click("Alarm log"), "spinner_device_address");
        // the list's refresh ignores a new one while its finish animation runs: a person looks first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((Spinner) screen.find("spinner_device_address")).setSelection(1);
        // Polls until the text 7.01 appears in that drive's alarm list, before the detail link is
        // tapped.
        Vm.waitFor(screen.settle(), "7.01");
        screen.click("tv_view_detail");
        assertTrue(Vm.waitFor(screen, "18.40 Hz").has("18.40 Hz"));
    }
}
