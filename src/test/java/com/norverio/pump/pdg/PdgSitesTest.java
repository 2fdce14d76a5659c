/*
 * Holds the PDG helpers the other PDG tests import statically, and tests the PDG home counts and
 * site list. The helpers log in with PDG as the platform, add sites and view shares to the server
 * state, read texts and strings, wait, and go back. The list tests cover filtering by name,
 * deleting with the account password, paging by swiping up, a visitor with only the View
 * permission, and the shared-site filter reloading from page one. Sites added by a test get newer
 * create dates than the seed's, so they sort first.
 */
package com.norverio.pump.pdg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norverio.pump.R;
import com.norverio.pump.Screen;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.ui.common.activity.WelComeActivity;
import com.norverio.pump.ui.pdg.create_site.EditPdgSiteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The PDG home counts and the PDG site list (filter, delete, pages, a visitor's view-only share). */
@RunWith(RobolectricTestRunner.class)
public class PdgSitesTest {

    /** Logs in with PDG as the platform the app keeps (GlobalSharedPreference), as after switching to it. */
    static Screen pdg() {
        return pdg("tester", "Pump1234");
    }

    static Screen pdg(String account, String password) {
        // Platform type 2 is stored before login so the home screen that opens is PDG's.
        new GlobalSharedPreference().setCurPlatformType(2);
        Screen s = Screen.login(account, password);
        // Settles up to 20 times until iv_action_1 shows, and returns the screen even if it never
        // does.
        for (int i = 0; i < 20 && !s.has("iv_action_1"); i++) {
            s.settle();
        }
        return s;
    }

    /** A PDG site of the tester with no module, in the stand-in's state. */
    static void addSite(String plantUid, String name, String createDate) {
        JsonObject site = new JsonObject();
        site.addProperty("plantUid", plantUid);
        site.addProperty("platformType", 2);
        // The owner UID that visitorWithViewPermissionCannotEdit passes for the tester, so these
        // sites are the tester's.
        site.addProperty("userUid", "7C2E5A10-4B1D-4E0F-9A31-000000001001");
        site.addProperty("plantName", name);
        site.addProperty("deviceType", "PDG10");
        // An empty imei means no module is bound.
        site.addProperty("imei", "");
        site.addProperty("createDate", createDate);
        Screen.server().state().add("sites", site);
    }

    /** The owner shares the site with the visitor, with the permission named View; the share added. */
    static JsonObject shareForView(String shareId, String plantUid, String ownerUid, String visitorUid) {
        JsonObject share = new JsonObject();
        share.addProperty("shareId", shareId);
        share.addProperty("plantUid", plantUid);
        share.addProperty("ownerUid", ownerUid);
        share.addProperty("visitorUid", visitorUid);
        // The permission type is looked up by its name, so the share carries whatever type the
        // server state gives View.
        share.add("sharePermission", Screen.server().state().find("sharePermissions", "permissionName", "View").get("permissionType"));
        Screen.server().state().add("shares", share);
        return share;
    }

    static String text(Screen s, String id) {
        return ((TextView) s.find(id)).getText().toString();
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** True once the key is on screen; the list loads after the tab shows. */
    static boolean shown(Screen s, String key) {
        // Up to 20 settles; gives false if the key never appears, so callers can assert on it.
        for (int i = 0; i < 20 && !s.has(key); i++) {
            s.settle();
        }
        return s.has(key);
    }

    /** Goes back until another screen is on top. */
    static void up(Screen s) {
        Class<?> top = s.activity().getClass();
        // Also stops on null, when going back has closed the last activity.
        while (s.activity() != null && s.activity().getClass() == top) {
            s.back();
        }
    }

    @Test
    public void homeShowsPlantCountsAndFlow() {
        Screen s = pdg();
        assertEquals("PDG", text(s, "tv_title"));
        // Hill Booster runs but has an active warning: it counts as an alarm site.
        assertEquals("0", text(s, "tv_normal_data"));
        assertEquals("1", text(s, "tv_alarm_data"));
        assertEquals("120.50", text(s, "tv_day_flow"));
    }

    @Test
    public void filterThenDeleteWithThePassword() {
        // The far newer create date puts this site first, so the first row's menu below acts on
        // it.
        addSite("PDG-TEST-DELETE-0001", "Pdg Gone", "2030-01-01 00:00:00");

        Screen s = pdg();
        s.click("Sites");
        assertTrue(shown(s, "Pdg Gone"));
        s.click("rl_choose").type("et_site_name", "Hill").click("bnt_confirm");
        assertTrue(shown(s, "Hill Booster"));
        assertFalse(s.has("Pdg Gone"));
        s.click("rl_choose").click("bnt_reset").click("bnt_confirm");
        assertTrue(shown(s, "Pdg Gone"));

        // The newest site is first; a wrong password keeps it.
        s.click("ll_more").click(str(R.string.delete)).type("et_input", "wrong").click("btn_pos");
        assertEquals(str(R.string.password_error), Screen.lastToast());
        assertNotNull(Screen.server().state().find("sites", "plantUid", "PDG-TEST-DELETE-0001"));

        s.click("ll_more").click(str(R.string.delete)).type("et_input", "Pump1234").click("btn_pos");
        // The deletion is checked in the server state right after btn_pos; the list then needs
        // settles to drop the row.
        assertNull(Screen.server().state().find("sites", "plantUid", "PDG-TEST-DELETE-0001"));
        for (int i = 0; i < 20 && s.has("Pdg Gone"); i++) {
            s.settle();
        }
        assertFalse(s.has("Pdg Gone"));
    }

    @Test
    public void visitorWithViewPermissionCannotEdit() {
        // The tester shares Hill Booster with the visitor, with the permission named View.
        shareForView("PDG-TEST-VIEW", "3F6B1C2D-0A4E-4B7C-8D21-00000000B001", "7C2E5A10-4B1D-4E0F-9A31-000000001001", "7C2E5A10-4B1D-4E0F-9A31-000000001003");

        Screen s = pdg("visitor", "Visit1234");
        s.click("Sites");
        assertTrue(shown(s, "Hill Booster"));
        s.click("ll_more");
        // A visitor's menu has no edit option; the view option opens the edit screen without a
        // save button.
        assertFalse(s.has(str(R.string.edit)));
        s.click(str(R.string.view_check));
        assertTrue(s.activity() instanceof EditPdgSiteActivity);
        assertFalse(s.has("btn_save"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void swipingUpAtTheEndLoadsTheNextPage() {
        // Twelve added sites plus the seed's make thirteen; with ten to a page, Hill Booster is on
        // page two.
        for (int i = 1; i <= 12; i++) {
            addSite("PDG-TEST-PAGE-" + i, "Pdg Page " + i, String.format("2030-01-%02d 00:00:00", i));
        }
        Screen s = pdg();
        s.click("Sites");
        assertTrue(shown(s, "Pdg Page 12"));
        // Page one holds the ten newest; the oldest, the seed's site, comes with page two.
        for (int i = 0; i < 8 && !s.has("Hill Booster"); i++) {
            s.swipeUp("swipeRefreshLayout");
        }
        assertTrue(s.has("Hill Booster"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void sharedToggleAfterTheSecondPageReloadsFromPageOne() {
        for (int i = 1; i <= 12; i++) {
            addSite("PDG-TEST-TOGGLE-" + i, "Pdg Toggle " + i, String.format("2031-01-%02d 00:00:00", i));
        }
        // A site of another owner, shared with the tester.
        addSite("PDG-TEST-SHARED-0001", "Pdg Shared In", "2020-01-01 00:00:00");
        JsonObject site = Screen.server().state().find("sites", "plantUid", "PDG-TEST-SHARED-0001");
        // Moving the site to another owner means it reaches the tester only through the share.
        site.addProperty("userUid", "7C2E5A10-4B1D-4E0F-9A31-00000000F001");
        JsonObject share = shareForView("PDG-TEST-SHARED-IN", "PDG-TEST-SHARED-0001", "7C2E5A10-4B1D-4E0F-9A31-00000000F001", "7C2E5A10-4B1D-4E0F-9A31-000000001001");
        try {
            // The shared-site filter is offered on the China server, chosen on the login screen.
            new GlobalSharedPreference().setCurPlatformType(2);
            // Starts from the welcome screen so the server can be chosen before login; tv_done is
            // clicked only when it is shown.
            Screen s = Screen.launch(WelComeActivity.class, null);
            if (s.has("tv_done")) {
                s.click("tv_done");
            }
            s.click("iv_more").click("Server").click("China server");
            s.type("et_username", "tester").type("et_password", "Pump1234").click("btn_login");
            assertTrue(shown(s, "Sites"));
            s.click("Sites");
            assertTrue(shown(s, "Pdg Toggle 12"));
            // Swipes until the shared site, the oldest one, arrives with page two.
            for (int i = 0; i < 8 && !s.has("Pdg Shared In"); i++) {
                s.swipeUp("swipeRefreshLayout");
            }
            assertTrue(s.has("Pdg Shared In"));
            // With the filter only the shared site is left: page one of it, not page two.
            s.click("rl_share_site");
            assertTrue(shown(s, "Pdg Shared In"));
            // Exactly one row: the filter replaced the list with page one of its results instead
            // of appending to page two.
            assertEquals(1, ((RecyclerView) s.find("recyclerView")).getAdapter().getItemCount());
        } finally {
            // Removes the share and all thirteen added sites so later tests see the seed's lists.
            Screen.server().state().remove("shares", share);
            Screen.server().state().remove("sites", site);
            for (int i = 1; i <= 12; i++) {
                Screen.server().state().remove("sites", Screen.server().state().find("sites", "plantUid", "PDG-TEST-TOGGLE-" + i));
            }
        }
    }
}
