/*
 * Drives the VM site screens against the test server's State. The tests add a free module by
 * serial, read its drive from the device dialog, pick a place on the map and create the site; they
 * also refuse a module that is already bound and rename a site. Results are checked in State
 * rather than on screen, and every read of State holds its lock. The @Before step turns on GPS,
 * grants location permissions and sets a last known fix, so the map has a place to pick.
 */
package com.norverio.pump.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.GetLocationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import standin.State;

/** Creating a VM site on the free module, with its drive from the device dialog; editing a site. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h1600dp")
public class VmCreateSiteTest {

    @Test
    public void createSiteOnTheFreeModule() {
        // On the home screen iv_action_2 opens the add-module flow; this serial is a free module,
        // unlike the one refused in boundModuleIsRefused.
        Screen screen = Vm.home().click("iv_action_2");
        screen.type("et_sn", "328002130000903").click("tv_add");
        // view_bg appears only once the module is accepted; boundModuleIsRefused checks that it is
        // absent.
        Vm.waitFor(screen, "view_bg").click("view_bg");
        ((Spinner) screen.find("spinner_product")).setSelection(0);
        ((Spinner) screen.find("spinner_device_address")).setSelection(0);
        // The first product and device address are chosen before the device info is fetched, so
        // the query goes out with both set.
        Vm.frame(screen).click("tv_get_device_info");
        // btn_add is clicked only after the drive's serial shows, so a drive that was actually
        // read is the one added.
        Vm.waitFor(screen, "U110100034KD00903J2064").click("btn_add");

        screen.type("et_site_name", "Lake Pump");
        // pickPlace returns once the map screen is left; the place comes from the fix set in
        // locationOn.
        pickPlace(screen.click("tv_address"));
        screen.type("tv_address_detail", "Lake Road");
        // btn_create opens a confirmation that Create site answers.
        screen.click("btn_create").click("Create site");
        State state = Screen.server().state();
        // Creation does not finish at once, so frames keep running for up to 20 seconds until the
        // site appears in State; if it never does, assertNotNull below fails and shows the last
        // toast.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && !created(state); ) {
            Vm.frame(screen);
        }
        synchronized (state) {
            JsonObject site = state.find("sites", "plantName", "Lake Pump");
            assertNotNull("last toast: " + Screen.lastToast(), site);
            // The site stores the module's imei, not the serial typed, and the module with that
            // imei must point back to the same plantUid.
            assertEquals("868739050000903", State.str(site, "imei"));
            assertEquals(State.str(site, "plantUid"), State.str(state.find("modules", "imei", "868739050000903"), "plantUid"));
            // countyCode is the area code the map gives for the picked place.
            assertEquals("607443", State.str(site, "countyCode"));
        }
    }

    @Test
    public void boundModuleIsRefused() {
        Screen screen = Vm.home().click("iv_action_2");
        screen.type("et_sn", "328002130000301").click("tv_add");
        // A bound module is refused with a toast only, and the device dialog's view_bg never
        // opens.
        assertEquals("The module 328002130000301 is already bound to a site", Screen.lastToast());
        assertFalse(screen.has("view_bg"));
    }

    @Test
    public void editSiteName() {
        // newSite returns the plantUid, so the site can be found in State whatever its name
        // becomes.
        String uid = Vm.newSite("Edit Pond");
        Screen screen = Vm.waitFor(Vm.sitesTab(Vm.home()), "River Inlet");
        // The list is filtered by the new name so that its row is the one whose menu is opened.
        screen.click("rl_choose").type("et_site_name", "Edit Pond").click("btn_confirm");
        Vm.waitFor(screen, "Edit Pond").click("ll_more").click("Edit");
        Vm.waitFor(screen, "et_site_name").type("et_site_name", "Edit Pond Two").click("btn_save");
        State state = Screen.server().state();
        synchronized (state) {
            assertEquals("Edit Pond Two", State.str(state.find("sites", "plantUid", uid), "plantName"));
        }
    }

    /**
     * Stop condition of the creation loop; it takes the state's lock for each look, like every
     * other read of State here.
     */
    private static boolean created(State state) {
        synchronized (state) {
            return state.find("sites", "plantName", "Lake Pump") != null;
        }
    }

    /** The place on the map is where the device is (Tongling, Anhui); the map answers its area code. */
    private static void pickPlace(Screen screen) {
        // On the map screen iv_action_2 confirms the place; the loop has no limit, so it ends only
        // once another activity is current.
        while (screen.activity() instanceof GetLocationActivity) {
            screen.click("iv_action_2");
        }
    }

    /**
     * AMapLocationClient.startLocation reports the newest last known fix of the enabled providers
     * and reports nothing without one, so all three steps are needed before each test.
     */
    @Before
    public void locationOn() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.9);
        here.setLongitude(117.6);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }
}
