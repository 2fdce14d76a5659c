/*
 * Switches to the VM platform and checks that the top of the home screen shows the VM label and
 * the number of the tester's VM sites, counted from State.
 */
package com.norverio.pump.vm;

import static org.junit.Assert.assertTrue;

import com.norverio.pump.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.State;

/** The VM home, reached by switching the platform from the main screen's title. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h1600dp")
public class VmHomeTest {

    @Test
    public void homeCountsTheTestersVmSites() {
        Screen screen = Vm.switchToVm();
        State state = Screen.server().state();
        int sites = 0;
        synchronized (state) {
            for (com.google.gson.JsonObject s : state.where("sites", "userUid", Vm.TESTER)) {
                // Only sites with platformType 3 count, and the count is taken under the state's
                // lock.
                if ("3".equals(State.str(s, "platformType"))) sites++;
            }
        }
        String top = Vm.top(screen);
        // The count is shown padded to seven digits, so 4 sites appear as 0000004; the top text
        // serves as the failure message.
        assertTrue(top, top.contains("VM\n") && top.contains(String.format("%07d", sites)));
    }
}
