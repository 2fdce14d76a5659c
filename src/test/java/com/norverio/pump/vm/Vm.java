/*
 * Helpers for the VM tests, built on Screen: logins that open the main screen on the VM platform,
 * and waits that run 50 ms of looper time and a settle until a key or text appears. waitFor and
 * top poll against wall-clock deadlines, so they return once the condition holds or the time runs
 * out, and callers check the result themselves. newSite and reading lock the State object while
 * they read or add modules and sites, since that state is shared across tests.
 */
package com.norverio.pump.vm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norverio.pump.Screen;
import com.norverio.pump.sp.GlobalSharedPreference;

import java.time.Duration;

import standin.State;

/** Steps the VM tests share: log in, switch to the VM platform as a user does, open a site. */
final class Vm {

    static final String TESTER = "7C2E5A10-4B1D-4E0F-9A31-000000001001";
    static final String RIVER_INLET = "3F6B1C2D-0A4E-4B7C-8D21-00000000C001";
    /**
     * Counts the sites newSite has made in this JVM; the count gives each new site's IMEI suffix
     * and device serial suffix, so copies never collide.
     */
    private static int sites;

    private Vm() {
    }

    /** Settles until the key is on screen (the machine may be slow to hand back an answer). */
    static Screen waitFor(Screen screen, String key) {
        // Allows 30 s of wall time; on timeout the Screen is returned anyway, and the caller's
        // next click or has shows the failure.
        long end = System.currentTimeMillis() + 30000;
        while (!screen.has(key) && System.currentTimeMillis() < end) {
            // lets the main looper's clock run a frame, so that lists lay out the rows they were given
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.settle();
        }
        return screen;
    }

    /** Settles until the top window shows the text (shown true) or no longer shows it (or 20 s pass). */
    static boolean top(Screen screen, String text, boolean shown) {
        long end = System.currentTimeMillis() + 20000;
        // Loops while the top window's text disagrees with shown, then checks again after the
        // loop, so a timeout returns false.
        while (top(screen).contains(text) != shown && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.settle();
        }
        return top(screen).contains(text) == shown;
    }

    static String text(Screen screen, String key) {
        return ((TextView) screen.find(key)).getText().toString();
    }

    /** Runs a frame of the main looper (layout, selection callbacks), then settles. */
    static Screen frame(Screen screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return screen.settle();
    }

    /** Lets two seconds of the main looper's clock pass (animations end, as they do while a person looks). */
    static Screen pause(Screen screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return screen.settle();
    }

    /** What the top window shows. */
    static String top(Screen screen) {
        // Screen.text() separates windows with a "----" line, top window first, so the first part
        // is the top window's text.
        return screen.text().split("----\n")[0];
    }

    /** Logs in as the tester and picks VM from the platform menu of the main screen's title. */
    static Screen switchToVm() {
        // Stores a platform value other than the one home() stores before login, so the main
        // screen does not open on VM and the switch through the menu is what is exercised.
        new GlobalSharedPreference().setCurPlatformType(1);
        Screen screen = waitFor(Screen.login("tester", "Pump1234"), "iv_action_1");
        // Two settles let the title's menu icon become ready before it is clicked.
        screen.settle().settle();
        screen.click("iv_action_1");
        // tv_total_m appears once the VM home has loaded, on this path and in home().
        return waitFor(screen.click("VM"), "tv_total_m");
    }

    /**
     * Logs in as the tester with VM as the platform kept from the last use (GlobalSharedPreference), so that
     * the main screen opens on VM, as it does for a user who used VM last.
     */
    static Screen home() {
        new GlobalSharedPreference().setCurPlatformType(3);
        return waitFor(Screen.login("tester", "Pump1234"), "tv_total_m").settle();
    }

    /** The Sites tab at the bottom (the VM home's own "Sites" heading, over its site count, comes first). */
    static Screen sitesTab(Screen screen) {
        return screen.click("Sites", 2);
    }

    /** From the VM home: the Sites tab, the filter by the site's name, then the site; its detail screen. */
    static Screen site(String name) {
        // Waits for the filter button, then two seconds for the list's refresh animation, before
        // the filter is opened.
        Screen screen = pause(waitFor(sitesTab(home()), "rl_choose"));
        screen.click("rl_choose").type("et_site_name", name).click("btn_confirm");
        // Waits for the filtered row, taps it, then waits for tv_status on the detail screen.
        return waitFor(waitFor(screen, name).click(name), "tv_status");
    }

    /** A new VM site of the tester: a copy of River Inlet with its own module (own imei), for tests that change it. */
    static String newSite(String name) {
        State state = Screen.server().state();
        // The counter step, the copies and both adds run under the state's lock, so two calls
        // cannot share a count or leave a site visible without its module.
        synchronized (state) {
            sites++;
            // The count is padded to four digits after a fixed 11-digit prefix; the third site,
            // for example, gets the prefix followed by 0003, which makes a 15-digit IMEI.
            String imei = "86873905009" + String.format("%04d", sites);
            JsonObject site = state.find("sites", "plantUid", RIVER_INLET).deepCopy();
            site.addProperty("plantUid", state.uid());
            site.addProperty("plantName", name);
            site.addProperty("createDate", State.now());
            site.addProperty("imei", imei);
            // The module is copied from a fixed seeded module, and once its IMEI and plantUid are
            // replaced it belongs to the new site only.
            JsonObject module = state.find("modules", "imei", "868739050000301").deepCopy();
            module.addProperty("imei", imei);
            module.addProperty("plantUid", State.str(site, "plantUid"));
            for (JsonElement e : State.arr(module, "devices")) {
                JsonObject d = e.getAsJsonObject();
                // Each device serial gets "-" and the count appended, such as -3 for the third
                // site, so the copy's drives differ from the seed's.
                d.addProperty("deviceSn", State.str(d, "deviceSn") + "-" + sites);
            }
            state.add("modules", module);
            state.add("sites", site);
            return State.str(site, "plantUid");
        }
    }

    /** The reading of a site's drive at the slave address. */
    static JsonObject reading(String plantUid, String slaveAddr) {
        State state = Screen.server().state();
        synchronized (state) {
            // Goes from the site's imei to its module, then to the device with that slave address;
            // null when no device matches.
            JsonObject module = state.find("modules", "imei", State.str(state.find("sites", "plantUid", plantUid), "imei"));
            for (JsonElement e : State.arr(module, "devices")) {
                if (slaveAddr.equals(State.str(e.getAsJsonObject(), "slaveAddr"))) return e.getAsJsonObject();
            }
            return null;
        }
    }
}
