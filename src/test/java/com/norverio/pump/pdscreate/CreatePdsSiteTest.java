/*
 * Walks the three-step create-site flow from the home add menu through Steps, with location faked.
 * Permissions are granted, a GPS fix is set on the shadow LocationManager, and the PlaceGeocoder
 * shadow answers with a fixed address. The test checks the new row's country code, time zone id,
 * position and address, and that the module is bound to it. It then removes the site and unbinds
 * the module, because both the tester and that module belong to the shared seed. A second test
 * shows that an unknown module SN keeps the flow on its first step.
 */
package com.norverio.pump.pdscreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.norverio.pump.R;
import com.norverio.pump.Screen;
import com.norverio.pump.service.country.SelectCountryActivity;
import com.norverio.pump.service.country.SelectTimeZoneActivity;
import com.norverio.pump.ui.common.activity.GetLocationActivity;
import com.norverio.pump.ui.pds.create_site.CreatePdsSiteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

/** Creating a PDS site from the main screen's add menu, with country, time zone and place. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceGeocoder.class)
public class CreatePdsSiteTest {

    @Test
    public void newSiteWithCountryZoneAndPlaceShowsInTheList() {
        Context app = RuntimeEnvironment.getApplication();
        // Grants fine and coarse location so the location screen can read the fix set below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.405);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "Unter den Linden 1");
        address.setLocality("Berlin");
        address.setLatitude(52.52);
        address.setLongitude(13.405);
        // PlaceGeocoder is registered as a shadow in the class's @Config and is given this address
        // through its static field.
        PlaceGeocoder.address = address;

        Steps s = Steps.login("tester", "Pump1234");
        Screen screen = s.screen;
        screen.click("iv_action_2");
        // Each Steps call names the activity it expects, so the action runs on that activity.
        s.tap(CreatePdsSiteActivity.class, "tv_type").tap(CreatePdsSiteActivity.class, "PDS51");
        // This SN is a seeded module's IMEI, so btn_next accepts it and moves on to the rating
        // step.
        s.type(CreatePdsSiteActivity.class, "et_sn", "865016050000901").tap(CreatePdsSiteActivity.class, "btn_next");
        s.type(CreatePdsSiteActivity.class, "et_rated_power", "5.5").type(CreatePdsSiteActivity.class, "et_rated_current", "12")
                .type(CreatePdsSiteActivity.class, "et_rated_delivery", "40").type(CreatePdsSiteActivity.class, "et_rated_flow", "30")
                .tap(CreatePdsSiteActivity.class, "btn_next");
        // A name made only of spaces is entered first. It is checked further down to keep btn_next
        // from being clickable.
        s.type(CreatePdsSiteActivity.class, "et_site_name", "   ").type(CreatePdsSiteActivity.class, "et_price", "0.5");
        // pick types "Ger" into the search and then chooses the "Germany" row.
        s.tap(CreatePdsSiteActivity.class, "tv_country").pick(SelectCountryActivity.class, "Ger", "Germany");
        s.tap(CreatePdsSiteActivity.class, "tv_timezone").pick(SelectTimeZoneActivity.class, "Berlin",
                "(UTC+01:00) Amsterdam, Berlin, Bern, Rome, Stockholm, Vienna");
        s.tap(CreatePdsSiteActivity.class, "iv_position");
        // The location screen is confirmed repeatedly until no GetLocationActivity remains open.
        while (s.on(GetLocationActivity.class) != null) {
            s.tap(GetLocationActivity.class, "iv_action_2");
        }
        screen.settle();
        // The address detail field is filled from the geocoder's answer.
        assertEquals("Unter den Linden 1", s.textOf(CreatePdsSiteActivity.class, R.id.et_address_detail));
        // A blank site name keeps the last step from being sent.
        assertFalse(s.on(CreatePdsSiteActivity.class).findViewById(R.id.btn_next).isClickable());
        try {
            s.type(CreatePdsSiteActivity.class, "et_site_name", "Hill Well").tap(CreatePdsSiteActivity.class, "btn_next");

            assertEquals("Site created", Screen.lastToast());
            JsonObject site = Screen.server().state().find("sites", "plantName", "Hill Well");
            // The country picked by name is stored as the code "DE", and the zone's label as the
            // id "W. Europe Standard Time".
            assertEquals("DE", site.get("countryCode").getAsString());
            assertEquals("W. Europe Standard Time", site.get("timeZoneId").getAsString());
            assertEquals(52.52, site.get("latitude").getAsDouble(), 1e-6);
            assertEquals("Unter den Linden 1", site.get("address").getAsString());
            // The module's plantUid must equal the new site's, which shows that the module was
            // bound.
            assertEquals(site.get("plantUid").getAsString(),
                    Screen.server().state().find("modules", "imei", "865016050000901").get("plantUid").getAsString());
            screen.click("Sites");
            assertTrue(screen.has("Hill Well"));
        } finally {
            // The seed's user and module are shared with other tests: the new site goes again.
            Screen.server().state().remove("sites", Screen.server().state().find("sites", "plantName", "Hill Well"));
            // Clearing plantUid unbinds the module again, so later runs can create a site on it.
            Screen.server().state().find("modules", "imei", "865016050000901").addProperty("plantUid", "");
        }
    }

    @Test
    public void unknownModuleSnStaysOnTheFirstStep() {
        Steps s = Steps.login("tester", "Pump1234");
        Screen screen = s.screen;
        screen.click("iv_action_2");
        s.tap(CreatePdsSiteActivity.class, "tv_type").tap(CreatePdsSiteActivity.class, "PDS51");
        // This SN matches no module row, so the flow toasts the error.
        s.type(CreatePdsSiteActivity.class, "et_sn", "865016059999999").tap(CreatePdsSiteActivity.class, "btn_next");
        assertEquals("The module SN 865016059999999 does not exist", Screen.lastToast());
        // et_sn still being shown means the flow did not leave its first step.
        assertTrue(s.on(CreatePdsSiteActivity.class).findViewById(R.id.et_sn).isShown());
    }
}
