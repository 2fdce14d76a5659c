/*
 * Helpers shared by the PDS tests that give each test its own rows in the server State and drive
 * the screens. site and freeModule deep-copy the rows of a given seed IMEI. They re-key the copies
 * with fresh uids, IMEIs and device SNs and rebind the alarms, all while holding the State's
 * monitor. The navigation helpers log in and open the Sites tab. later, pause and waitFor advance
 * the main looper or poll the screen, so delayed posts, the click debounce and timer-driven
 * replies can complete.
 */
package com.norverio.pump.pds;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norverio.pump.Screen;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norverio.pump.ui.pds.home.PlatformPdsSiteViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import standin.State;

/** Own rows in the stand-in for the PDS tests: copies of the seed's sites with their own names, modules and devices. */
final class PdsSites {

    /**
     * userUid of the seeded user whose row user() copies. It is also the default owner of the test
     * sites and logs in as "tester".
     */
    static final String TESTER = "7C2E5A10-4B1D-4E0F-9A31-000000001001";
    /**
     * IMEIs of the two seed modules whose sites, devices and alarms site() and freeModule() copy.
     */
    static final String EAST_IMEI = "865016050000101";
    static final String WEST_IMEI = "865016050000102";
    /**
     * Shared source of the random digits in new IMEIs.
     */
    private static final Random RANDOM = new Random();

    private PdsSites() {
    }

    static State state() {
        return Screen.server().state();
    }

    /** A new user (password Pump1234) with the PDS platform; returns its userUid. */
    static String user(String loginName) {
        // Copies the tester's row so the other fields carry over. The identifying fields are then
        // replaced, so lookups by uid, id or login find only the new user.
        JsonObject user = state().find("users", "userUid", TESTER).deepCopy();
        user.addProperty("userUid", state().uid());
        user.addProperty("userId", state().nextId("users", "userId"));
        user.addProperty("loginName", loginName);
        user.addProperty("phone", "");
        user.addProperty("email", loginName + "@example.com");
        State.setPassword(user, "Pump1234");
        state().add("users", user);
        return State.str(user, "userUid");
    }

    /** A new site of the owner, a copy of the seed site of the module imei (devices, readings and active alarms); its plantUid. */
    static String site(String ownerUid, String name, String fromImei) {
        // Holding the state's monitor keeps the find, copy and add steps together, so no other
        // code locking on the state sees a half-built site.
        synchronized (state()) {
            JsonObject site = state().find("sites", "imei", fromImei).deepCopy();
            // Every site gets a module of its own, so no two test sites share an IMEI.
            JsonObject module = freeModule(fromImei);
            site.addProperty("plantUid", state().uid());
            site.addProperty("userUid", ownerUid);
            site.addProperty("plantName", name);
            site.addProperty("imei", State.str(module, "imei"));
            site.addProperty("moduleSn", State.str(module, "moduleSn"));
            site.addProperty("createDate", State.now());
            module.addProperty("plantUid", State.str(site, "plantUid"));
            // These are the alarm copies freeModule just made for the new IMEI; they are bound to
            // the new site here.
            for (JsonObject a : state().where("alarms", "imei", State.str(module, "imei"))) {
                a.addProperty("plantUid", State.str(site, "plantUid"));
            }
            state().add("sites", site);
            return State.str(site, "plantUid");
        }
    }

    /** A copy of the seed module of the imei, bound to no site, with a new imei and new device SNs; its row. */
    static JsonObject freeModule(String fromImei) {
        synchronized (state()) {
            JsonObject module = state().find("modules", "imei", fromImei).deepCopy();
            // Builds "86" followed by a 13-digit number from 1000000000000 up to just under
            // 9999999999999, giving 15 digits in all. For example, nextDouble 0.5 adds
            // 4499999999999 to give "865499999999999".
            String imei = "86" + (1000000000000L + (long) (RANDOM.nextDouble() * 8999999999999L));
            module.addProperty("imei", imei);
            module.addProperty("moduleSn", imei);
            module.addProperty("plantUid", "");
            for (JsonElement e : State.arr(module, "devices")) {
                JsonObject d = e.getAsJsonObject();
                String oldSn = State.str(d, "deviceSn");
                // The new SN keeps the first ten characters of the old SN and appends the IMEI
                // from index 3 onward. For "865499999999999" that suffix is "499999999999". The
                // old SN must have at least ten characters.
                d.addProperty("deviceSn", oldSn.substring(0, 10) + imei.substring(3));
                for (JsonObject a : state().where("alarms", "deviceSn", oldSn)) {
                    // Only alarms whose status is "0" are copied to the new device.
                    if (!"0".equals(State.str(a, "status"))) continue;
                    JsonObject copy = a.deepCopy();
                    // The copy gets the next alarm id and the new IMEI and SN. Its plantUid stays
                    // empty until site() binds it.
                    copy.addProperty("id", state().nextId("alarms", "id"));
                    copy.addProperty("imei", imei);
                    copy.addProperty("deviceSn", State.str(d, "deviceSn"));
                    copy.addProperty("plantUid", "");
                    state().add("alarms", copy);
                }
            }
            state().add("modules", module);
            return module;
        }
    }

    /**
     * Yields null once the site is gone, which the delete test asserts.
     */
    static JsonObject row(String plantUid) {
        return state().find("sites", "plantUid", plantUid);
    }

    static JsonObject reading(String imei, int device) {
        JsonObject module = state().find("modules", "imei", imei);
        // Gson hands back the member object itself, so a property set on it changes what later
        // reads of the state see. The refresh test relies on this.
        return State.arr(module, "devices").get(device).getAsJsonObject().getAsJsonObject("reading");
    }

    /** tester logged in, on the Sites tab. */
    static Screen sites() {
        return sites("tester");
    }

    /** The user (password Pump1234) logged in, on the Sites tab. */
    static Screen sites(String login) {
        Screen screen = Screen.login(login, "Pump1234");
        // the login button ignores a click that comes within a second of the policy dialog's; on a
        // slow machine the first click may still be answered while the clock runs on
        if (screen.has("btn_login") && pause(screen).has("btn_login")) {
            screen.click("btn_login");
        }
        // Waits for the tab label to appear before clicking it.
        return waitFor(screen, "Sites").click("Sites");
    }

    /** tester's site of that name opened from the Sites tab (a new site is the list's first). */
    static Screen openSite(String name) {
        return sites().click(name);
    }

    /** The names of the sites in the list of the screen's top activity (the Sites tab). */
    static List<String> listed(Screen screen) {
        List<String> names = new ArrayList<>();
        // Walks the whole view tree from the decor view, so every list in the window is searched.
        collect(screen.activity().getWindow().getDecorView(), names);
        return names;
    }

    private static void collect(View v, List<String> names) {
        // Names are taken from the adapter's data, not from the laid-out children, so rows not on
        // screen are included. Items that are not SiteModel are skipped.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter) {
            for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData()) {
                if (item instanceof PlatformPdsSiteViewModel.SiteModel) names.add(((PlatformPdsSiteViewModel.SiteModel) item).siteName);
            }
        }
        if (v instanceof ViewGroup) {
            // Recurses into every child, so lists nested at any depth are found.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), names);
        }
    }

    /** Lets the clock of the main thread run on (for tasks the screens post with a delay), then settles. */
    static Screen later(Screen screen, long ms) {
        // Advances the paused main looper's clock by ms and runs every task that falls due in that
        // time.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        return screen.settle();
    }

    /** Waits out the click debouncing of the screens (one click a second, on the main thread's clock). */
    static Screen pause(Screen screen) {
        // One second of debounce plus a 100 ms margin.
        return later(screen, 1100);
    }

    /** Settles the screen until the key shows (for replies that come after a timer), at most 10 s. */
    static Screen waitFor(Screen screen, String key) {
        // The deadline is measured in wall-clock time, with a poll every 200 ms. The screen is
        // returned even if the key never appears, so the caller's assertion reports the miss.
        long end = System.currentTimeMillis() + 10000;
        while (!screen.has(key) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, and the loop keeps going until the key shows or the
                // deadline passes.
                Thread.currentThread().interrupt();
            }
            screen.settle();
        }
        return screen;
    }
}
