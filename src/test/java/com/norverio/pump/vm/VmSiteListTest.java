package com.norverio.pump.vm;

import static org.junit.Assert.assertTrue;

import com.norverio.pump.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 28: the VM site list and its filter (name, city label). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h1600dp")
public class VmSiteListTest {

    @Test
    public void filterByNameAndCity() {
        Screen screen = Vm.pause(Vm.waitFor(Vm.home().click("Sites"), "River Inlet"));
        screen.click("rl_choose");
        screen.type("et_site_name", "Nowhere").click("btn_confirm");
        assertTrue(Vm.top(screen, "River Inlet", false));

        Vm.pause(screen).click("rl_choose");
        screen.type("et_site_name", "").click("Tongling").click("btn_confirm");
        assertTrue(Vm.top(screen, "River Inlet", true));
    }
}
