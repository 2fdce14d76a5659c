/*
 * Creates a PDG site from the add button on the PDG home. A module already bound to a site is
 * refused and a free module is accepted. The location comes from the device's last GPS fix and the
 * PdgGeocoder shadow, and the rated values are then saved. The test checks the new site record in
 * the server state and that the site is listed on the Sites tab.
 */
package com.norverio.pump.pdg;

import static com.norverio.pump.pdg.PdgSitesTest.pdg;
import static com.norverio.pump.pdg.PdgSitesTest.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.norverio.pump.R;
import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.GetLocationActivity;
import com.norverio.pump.ui.pdg.create_site.CreatePdgSiteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Creating a PDG site on the free module 868739050000902 from the main screen's add button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PdgGeocoder.class)
public class PdgCreateSiteTest {

    @Test
    public void newSiteOnAFreeModule() {
        Context app = RuntimeEnvironment.getApplication();
        // Location and camera permissions are granted so those steps run without permission
        // prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // An enabled GPS provider with a last known fix at 25.6, 100.2 gives the location screen a
        // position to use.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.6);
        here.setLongitude(100.2);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        Screen s = pdg().click("iv_action_2");
        assertTrue(s.activity() instanceof CreatePdgSiteActivity);
        // A module already bound to a site is refused.
        s.type("et_sn", "868739050000201").click("tv_add");
        assertEquals("The module is already bound to a site", Screen.lastToast());
        s.type("et_sn", "868739050000902").click("tv_add");
        s.type("et_site_name", "Lake Booster").click("tv_address");
        // The place on the map is where the device is; the map answers its area code.
        while (s.activity() instanceof GetLocationActivity) {
            s.click("iv_action_2");
        }
        s.click("btn_next");
        s.type("et_rated_power", "30").type("et_rated_current", "60").type("et_rated_flow", "80").type("et_rated_delivery", "90");
        s.click("btn_save");
        // The success toast is asserted only after the continue-create option that follows Save is
        // clicked.
        s.click(str(R.string.continue_create_site));

        assertEquals(str(R.string.create_site_success), Screen.lastToast());
        JsonObject site = Screen.server().state().find("sites", "plantName", "Lake Booster");
        assertEquals("868739050000902", site.get("imei").getAsString());
        // The city and cityCode are the values the app stored from the location step; the city
        // comes from the PdgGeocoder shadow.
        assertEquals("5770", site.get("cityCode").getAsString());
        assertEquals("Dali", site.get("city").getAsString());
        // the new site is listed on the Sites tab
        assertTrue(s.click("Sites").has("Lake Booster"));
    }
}
