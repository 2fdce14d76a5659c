/*
 * Exercises the filter panel of the VM site list and its paging. Each filter is opened with
 * rl_choose and applied with btn_confirm, and Vm.pause comes before each opening. Vm.top, given a
 * site name and a boolean, checks that site against the top of the list. Sites added for a test
 * are changed under the state's lock, and resetDropsTheChosenCity removes its site at the end.
 */
package com.norverio.pump.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norverio.pump.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.State;

/** The VM site list, its filter (name, city label, reset) and its pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h1600dp")
public class VmSiteListTest {

    @Test
    public void filterByNameAndCity() {
        Screen screen = Vm.pause(Vm.waitFor(Vm.sitesTab(Vm.home()), "River Inlet"));
        screen.click("rl_choose");
        screen.type("et_site_name", "Nowhere").click("btn_confirm");
        // No site is named Nowhere, so River Inlet must drop out.
        assertTrue(Vm.top(screen, "River Inlet", false));

        Vm.pause(screen).click("rl_choose");
        // The name is cleared and the Tongling city label chosen; River Inlet, a Tongling site,
        // shows again.
        screen.type("et_site_name", "").click("Tongling").click("btn_confirm");
        assertTrue(Vm.top(screen, "River Inlet", true));
    }

    @Test
    public void resetDropsTheChosenCity() {
        State state = Screen.server().state();
        JsonObject lake;
        synchronized (state) {
            // The new site is moved to Hefei with a serial of its own, so the Tongling filter
            // hides it and the serial filter finds it.
            lake = state.find("sites", "plantUid", Vm.newSite("Lake Pump"));
            lake.addProperty("city", "Hefei");
            lake.addProperty("cityCode", "3401");
            lake.addProperty("moduleSn", "328002130000777");
        }
        Screen screen = Vm.pause(Vm.waitFor(Vm.sitesTab(Vm.home()), "Lake Pump"));
        screen.click("rl_choose").click("Tongling").click("btn_confirm");
        assertTrue(Vm.top(screen, "Lake Pump", false));

        // btn_reset drops the chosen city, so Lake Pump shows again.
        Vm.pause(screen).click("rl_choose").click("btn_reset");
        assertTrue(Vm.top(screen, "Lake Pump", true));
        Vm.pause(screen).click("rl_choose");
        screen.type("et_sn_code", "328002130000777").click("btn_confirm");
        RecyclerView list = (RecyclerView) screen.find("recyclerView");
        // Only one site matches the serial; frames run, at most 40, until the list holds no more
        // than one row.
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() > 1; i++) {
            Vm.frame(screen);
        }
        assertTrue(screen.text(), Vm.top(screen, "Lake Pump", true));
        synchronized (state) {
            // The site leaves State only if every assertion above passed.
            state.remove("sites", lake);
        }
    }

    @Test
    public void pullingUpAtTheEndLoadsTheNextPage() {
        State state = Screen.server().state();
        for (int i = 1; i <= 10; i++) {
            String uid = Vm.newSite("Vm Page " + i);
            synchronized (state) {
                // Each new site gets a creation date that rises with i, so Vm Page 1 is the oldest
                // of them.
                state.find("sites", "plantUid", uid).addProperty("createDate", String.format("2022-01-%02d 00:00:00", i));
            }
        }
        Screen screen = Vm.pause(Vm.waitFor(Vm.sitesTab(Vm.home()), "River Inlet"));
        // Page one holds the ten newest; the oldest comes with page two.
        for (int i = 0; i < 8 && !screen.has("Vm Page 1"); i++) {
            // At most eight swipes; a pull at the end of the list asks for the next page.
            screen.swipeUp("recyclerView");
        }
        assertTrue(screen.has("Vm Page 1"));
        // Eleven rows: ten from page one and one from page two, the ten new sites plus River
        // Inlet.
        assertEquals(11, ((RecyclerView) screen.find("recyclerView")).getAdapter().getItemCount());
    }
}
