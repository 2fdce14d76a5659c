/*
 * Drives the app's version offer by editing appVersion in the server config. A higher
 * versionnumber makes a popup appear after login, and closing it keeps the offer away on the next
 * start. Download hands the URL to Android's DownloadManager, which is checked through Robolectric
 * shadows. After each test, all screens are closed and the offer is reset to 1.0.0 with an empty
 * URL, so later tests see no popup.
 */
package com.norverio.pump.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.MainCommonActivity;
import com.norverio.pump.ui.common.activity.WelComeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.State;

/** A newer version on the server is offered at start; once declined, not again that day; Download fetches it. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    /**
     * This edits the shared config under the State lock. The values stay in place for later tests
     * until offerTheInstalledVersionAgain resets them.
     */
    private static void serverOffers(String version, String url) {
        State state = Screen.server().state();
        synchronized (state) {
            state.config.getAsJsonObject("appVersion").addProperty("versionnumber", version);
            state.config.getAsJsonObject("appVersion").addProperty("downloadurl", url);
        }
    }

    @After
    public void offerTheInstalledVersionAgain() {
        StandIn.closeAll();
        serverOffers("1.0.0", "");
    }

    @Test
    public void aNewerVersionIsOfferedAtStartUntilDeclinedForTheDay() {
        serverOffers("1.2.0", "");
        Screen screen = StandIn.open(Screen.login("tester", "Pump1234"));
        StandIn.until(screen, () -> screen.has("tv_version_num"));
        assertEquals("Latest version: 1.2.0", ((TextView) screen.find("tv_version_num")).getText().toString());

        // Close is clicked as long as tv_version_num is still shown, which covers more than one
        // popup stacked on top of another.
        while (screen.has("tv_version_num")) {
            screen.click("iv_update_close");
        }

        // Listening starts here, so printed() below sees only the requests made by the second
        // start.
        StandIn.listen();
        Screen next = StandIn.open(Screen.launch(WelComeActivity.class, null));
        StandIn.until(next, () -> next.activity() instanceof MainCommonActivity);
        // Waiting for the version request shows that the check ran again. The two extra settles
        // then give a popup time to appear before asserting that none did.
        StandIn.printed("\\[standin\\] POST (GetNewVersionInfo)");
        next.settle().settle();
        assertFalse(next.has("tv_version_num"));
    }

    @Test
    public void downloadHandsTheOfferedFileToTheDownloadManager() {
        String url = Screen.server().baseUrl() + "app/pump-1.2.0.apk";
        serverOffers("1.2.0", url);
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted on the shadow application before login, so nothing
        // asks for them when Download is clicked.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screen screen = StandIn.open(Screen.login("tester", "Pump1234"));
        StandIn.until(screen, () -> screen.has("btn_download")).click("Download");

        // getRequest(0) is the first request enqueued on the shadow DownloadManager. Its
        // destination must end in the Download directory, using the file name from the offered
        // URL.
        DownloadManager.Request request = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        assertEquals(Uri.parse(url), shadowOf(request).getUri());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/pump-1.2.0.apk"));
    }
}
