package com.norverio.pump.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.MainCommonActivity;
import com.norverio.pump.ui.common.activity.WelComeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.State;

/** Job 6: a newer version on the server is offered at start; once declined, not again that day. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    private static void serverOffers(String version) {
        State state = Screen.server().state();
        synchronized (state) {
            state.config.getAsJsonObject("appVersion").addProperty("versionnumber", version);
        }
    }

    @After
    public void offerTheInstalledVersionAgain() {
        StandIn.closeAll();
        serverOffers("1.0.0");
    }

    @Test
    public void aNewerVersionIsOfferedAtStartUntilDeclinedForTheDay() {
        serverOffers("1.2.0");
        Screen screen = StandIn.open(Screen.login("tester", "Pump1234"));
        StandIn.until(screen, () -> screen.has("tv_version_num"));
        assertEquals("Latest version: 1.2.0", ((TextView) screen.find("tv_version_num")).getText().toString());

        while (screen.has("tv_version_num")) {
            screen.click("iv_update_close");
        }

        StandIn.listen();
        Screen next = StandIn.open(Screen.launch(WelComeActivity.class, null));
        StandIn.until(next, () -> next.activity() instanceof MainCommonActivity);
        StandIn.printed("\\[standin\\] POST (GetNewVersionInfo)");
        next.settle().settle();
        assertFalse(next.has("tv_version_num"));
    }
}
