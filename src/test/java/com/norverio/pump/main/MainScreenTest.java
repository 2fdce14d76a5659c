/*
 * Checks how the main screen chooses its platform. Users are written directly into the server's
 * State, each with two platforms and with sites on the types given. After login, the title and tab
 * fragments show the current platform, and the title menu switches it. A fresh start of
 * WelComeActivity then shows which platform was kept. userWithSites, login and title are
 * package-level helpers that PushTest also uses.
 */
package com.norverio.pump.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.MainCommonActivity;
import com.norverio.pump.ui.common.activity.WelComeActivity;
import com.norverio.pump.ui.common.fragment.PlatformUserFragment;
import com.norverio.pump.ui.pdg.create_site.CreatePdgSiteActivity;
import com.norverio.pump.ui.pdg.fragment.PlatformPdgHomeFragment;
import com.norverio.pump.ui.pdg.fragment.PlatformPdgSiteFragment;
import com.norverio.pump.ui.pds.home.PlatformPdsHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.State;

/** The main screen's platform tabs, switching platform from the title, the add-site entries. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void switchingPlatformFromTheTitleIsKeptForTheNextStart() {
        // Gives the user sites on both listed platform types, so both offer their home tabs.
        userWithSites("main-two", 1, 2);
        Screen screen = login("main-two", "Main1234");
        assertEquals("PDS", title(screen));
        assertTrue(pages(screen).contains(PlatformPdsHomeFragment.class));

        // iv_action_1 opens the title's platform menu; choosing PDG replaces the tab fragments.
        screen.click("iv_action_1").click("PDG");
        assertEquals("PDG", title(screen));
        List<Class<?>> pages = pages(screen);
        assertTrue(pages.toString(), pages.contains(PlatformPdgHomeFragment.class) && pages.contains(PlatformPdgSiteFragment.class)
                && pages.contains(PlatformUserFragment.class) && !pages.contains(PlatformPdsHomeFragment.class));
        // With PDG current, iv_action_2 leads to the PDG create-site screen.
        screen.click("iv_action_2");
        assertEquals(CreatePdgSiteActivity.class, screen.activity().getClass());

        // A new start goes straight to the main screen and must show the platform chosen last.
        Screen next = Screen.launch(WelComeActivity.class, null);
        assertEquals(MainCommonActivity.class, next.activity().getClass());
        assertEquals("PDG", title(next));
    }

    /** A platform without sites offers its create screen, and is not the one the next start opens. */
    @Test
    public void platformWithoutSitesOffersItsCreateScreen() {
        userWithSites("main-one", 1);
        Screen screen = login("main-one", "Main1234");
        assertEquals("PDS", title(screen));
        // No create dialog is shown while the current platform has a site.
        assertTrue(!screen.has("btn_neg"));

        screen.click("iv_action_1").click("PDG");
        assertEquals("Current type: PDG", ((TextView) screen.find("tv_type")).getText().toString());
        // btn_neg in that dialog opens the create screen for the platform without sites.
        screen.click("btn_neg");
        assertEquals(CreatePdgSiteActivity.class, screen.activity().getClass());

        Screen next = Screen.launch(WelComeActivity.class, null);
        // Choosing a platform without sites is not kept, so the next start is back on PDS.
        assertEquals("PDS", title(next));
    }

    /** Adds a user with platforms PDS and PDG and a site on each of the given platforms; returns the first site. */
    static JsonObject userWithSites(String loginName, int... platformTypes) {
        State state = Screen.server().state();
        synchronized (state) {
            // Built under the State lock; every user made here gets the password Main1234.
            JsonObject user = new JsonObject();
            user.addProperty("userUid", state.uid());
            user.addProperty("userId", state.nextId("users", "userId"));
            user.addProperty("loginName", loginName);
            user.addProperty("email", loginName + "@example.com");
            // Platforms 1 and 2 are listed for every user, whichever of them get sites.
            JsonArray platforms = new JsonArray();
            platforms.add(1);
            platforms.add(2);
            user.add("platforms", platforms);
            State.setPassword(user, "Main1234");
            state.add("users", user);
            JsonObject first = null;
            // Each entry makes one site. A repeated type gives two sites on that platform; an
            // empty list gives none, and the method returns null.
            for (int type : platformTypes) {
                JsonObject site = new JsonObject();
                site.addProperty("plantUid", state.uid());
                site.addProperty("platformType", type);
                site.addProperty("userUid", State.str(user, "userUid"));
                site.addProperty("plantName", loginName + " site");
                state.add("sites", site);
                // Keeps the first site created, for tests that need its plantUid.
                first = first == null ? site : first;
            }
            return first;
        }
    }

    /**
     * Screen.login, settled once more: a slow first start can end Screen's settling before the
     * main screen is up, and the starts still queued would then open over a later popup.
     */
    static Screen login(String account, String password) {
        return Screen.login(account, password).settle();
    }

    static String title(Screen screen) {
        // tv_title is the main screen's title, which shows the current platform's name.
        return ((TextView) screen.find("tv_title")).getText().toString();
    }

    /** The fragments of the main screen's tabs. */
    private static List<Class<?>> pages(Screen screen) {
        List<Class<?>> out = new ArrayList<>();
        // The fragments are read from the activity that owns the tab pager, reached through the
        // pager's context. This lists every fragment the manager holds, not only the visible tab.
        for (Fragment f : ((FragmentActivity) screen.find("tabmain_viewPager").getContext()).getSupportFragmentManager().getFragments()) {
            out.add(f.getClass());
        }
        return out;
    }
}
