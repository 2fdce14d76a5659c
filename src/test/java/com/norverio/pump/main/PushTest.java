/*
 * Checks push handling once the main screen is up. The first test reads the registration id from
 * PushAgent and asserts that the server stored it for a fixed user uid. It then passes a UMessage
 * with type and plantUid extras to the notification click handler, expecting the site detail
 * screen for that platform with the uid as site_uid. The second test puts an open alarm for a new
 * user's site into State before login. It expects a popup whose Check now button opens the PDS
 * site detail, and no popup on the next start.
 */
package com.norverio.pump.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.WelComeActivity;
import com.norverio.pump.ui.pdg.detail.PdgSiteDetailInfoActivity;
import com.norverio.pump.ui.pds.detail.PdsSiteDetailInfoActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;

import standin.State;

/** The device token reaches the server; an alarm push, or the alarm popup, opens the alarm's site. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void alarmPushOpensTheSiteOfItsPlatform() {
        Screen screen = MainScreenTest.login("tester", "Pump1234");
        Activity main = screen.activity();
        // The id must be non-empty and equal the deviceToken stored under the logged-in user's
        // uid.
        String token = PushAgent.getInstance(main).getRegistrationId();
        assertFalse(token.isEmpty());
        State state = Screen.server().state();
        assertEquals(token, State.str(state.find("deviceTokens", "userUid", "7C2E5A10-4B1D-4E0F-9A31-000000001001"), "deviceToken"));

        UMessage push = new UMessage();
        // Extras are strings, as handleMessage receives them; this type and plantUid pair must
        // lead to PdgSiteDetailInfoActivity.
        push.extra.put("type", "2");
        push.extra.put("plantUid", "3F6B1C2D-0A4E-4B7C-8D21-00000000B001");
        // Calls the app's registered click handler directly, as a tapped notification would.
        PushAgent.getInstance(main).getNotificationClickHandler().handleMessage(main, push);
        screen.settle();
        assertEquals(PdgSiteDetailInfoActivity.class, screen.activity().getClass());
        assertEquals("3F6B1C2D-0A4E-4B7C-8D21-00000000B001", screen.activity().getIntent().getStringExtra("site_uid"));
    }

    /** A new alarm pops up once on the main screen; "Check now" opens its site; the next start does not repeat it. */
    @Test
    public void newAlarmPopsUpOnce() {
        JsonObject site = MainScreenTest.userWithSites("main-alarm", 1);
        State state = Screen.server().state();
        synchronized (state) {
            JsonObject alarm = new JsonObject();
            // The alarm is written under the State lock before login, so it is already there when
            // the app first asks.
            alarm.addProperty("id", state.nextId("alarms", "id"));
            alarm.addProperty("platformType", 1);
            alarm.addProperty("plantUid", State.str(site, "plantUid"));
            alarm.addProperty("errorIndexDes", "Dry-run protection");
            // errorTime is 60_000 ms ahead of now, so the alarm is later than the login that
            // follows. Locale.ROOT keeps the formatted digits ASCII.
            alarm.addProperty("errorTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(System.currentTimeMillis() + 60_000));
            alarm.addProperty("status", 0);
            state.add("alarms", alarm);
        }
        Screen screen = MainScreenTest.login("main-alarm", "Main1234");
        // The popup must show the site name (loginName plus " site") and then the alarm text.
        screen.find("main-alarm site: Dry-run protection");
        screen.click("Check now");
        assertEquals(PdsSiteDetailInfoActivity.class, screen.activity().getClass());
        assertEquals(State.str(site, "plantUid"), screen.activity().getIntent().getStringExtra("site_uid"));

        // A new start with the same State must not show the popup again.
        Screen next = Screen.launch(WelComeActivity.class, null);
        assertFalse(next.has("Check now"));
    }
}
