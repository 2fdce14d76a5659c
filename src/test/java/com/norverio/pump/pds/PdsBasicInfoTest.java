/*
 * Robolectric tests that drive a site's basic info screens and check the results both on the views
 * and in the server state's rows. Each test first builds its own site with PdsSites.site, copied
 * from the east seed, and opens it from the Sites tab. A save is checked by reading the row back,
 * so the request must finish before the assertion. later and pause advance the main looper so
 * delayed posts and the one-click-a-second debounce get through. editDevice is the shared way into
 * the device edit screen for the rating and replace tests.
 */
package com.norverio.pump.pds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norverio.pump.R;
import com.norverio.pump.Screen;
import com.norverio.pump.ui.pds.device_info.EditPdsDeviceInfoActivity;
import com.norverio.pump.ui.pds.device_info.PdsBasicInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.State;

/** PDS basic info, edit site, edit device, replace device. */
@RunWith(RobolectricTestRunner.class)
public class PdsBasicInfoTest {

    /**
     * Reads a string resource from the Robolectric application, so the expected toast text is the
     * one the app resolves in the current locale.
     */
    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The site's device edit screen, reached from the module tab of its basic info. */
    static Screen editDevice(String name) {
        Screen screen = PdsSites.openSite(name).click("iv_edit").click("tv_info_module");
        // The edit control is looked up by id inside the fragment container and clicked directly.
        // settle then runs the main thread, so the started activity is the one whose class is
        // asserted.
        screen.find("fragment_container_view").findViewById(R.id.layout_edit).performClick();
        screen.settle();
        assertEquals(EditPdsDeviceInfoActivity.class, screen.activity().getClass());
        return screen;
    }

    @Test
    public void basicInfoShowsTheSiteModuleAndDevices() {
        String uid = PdsSites.site(PdsSites.TESTER, "Info Pump", PdsSites.EAST_IMEI);
        Screen screen = PdsSites.openSite("Info Pump").click("iv_edit");
        assertEquals(PdsBasicInfoActivity.class, screen.activity().getClass());
        assertTrue(screen.has("Info Pump"));
        assertTrue(screen.has("0.80USD/kWh"));

        // The tab's content arrives through a delayed task, so the clock runs a second before the
        // check. screen.text() is the failure message, so a miss shows what was rendered.
        PdsSites.later(screen.click("tv_info_module"), 1000);
        // The IMEI comes from the site row, not a constant, because site() gives every copy a
        // fresh random module.
        assertTrue(screen.text(), screen.has(PdsSites.row(uid).get("imei").getAsString()));
        PdsSites.later(screen.click("tv_info_device"), 1000);
        assertTrue(screen.text(), screen.has("PDS51-4T7R5-E"));
    }

    @Test
    public void editSiteRefusesAnEmptyNameAndSavesANewOne() {
        String uid = PdsSites.site(PdsSites.TESTER, "Edit Pump", PdsSites.EAST_IMEI);
        Screen screen = PdsSites.openSite("Edit Pump").click("iv_edit").click("layout_edit");

        // With an empty name, save only toasts. The row still holding the old name shows that
        // nothing was sent.
        screen.type("et_site_name", "").click("btn_save");
        assertEquals("The site name must not be empty", Screen.lastToast());
        assertEquals("Edit Pump", PdsSites.row(uid).get("plantName").getAsString());

        // Without this pause the second btn_save click would fall inside the debounce second and
        // be ignored.
        PdsSites.pause(screen);
        screen.type("et_site_name", "Edited Pump").click("btn_save");
        assertEquals("Edited Pump", PdsSites.row(uid).get("plantName").getAsString());
        // A successful save leaves the basic info activity on top, showing the new name.
        assertEquals(PdsBasicInfoActivity.class, screen.activity().getClass());
        assertTrue(screen.has("Edited Pump"));
    }

    @Test
    public void editDeviceRefusesAnEmptyRatingAndSavesANewOne() {
        String uid = PdsSites.site(PdsSites.TESTER, "Rated Pump", PdsSites.EAST_IMEI);
        Screen screen = editDevice("Rated Pump");

        // The clock runs 400 ms after the click so work the screen posts with a delay finishes
        // before the toast is read.
        PdsSites.later(screen.type("et_rated_flow", "").click("btn_save"), 400);
        assertEquals(string(R.string.input_pump_info), Screen.lastToast());

        PdsSites.pause(screen);
        PdsSites.later(screen.type("et_rated_flow", "72").click("btn_save"), 400);
        // The saved rating is read from the server state: the module found by the site's IMEI,
        // then the first entry of its devices array.
        JsonObject device = State.arr(PdsSites.state().find("modules", "imei", PdsSites.row(uid).get("imei").getAsString()), "devices").get(0).getAsJsonObject();
        assertEquals(72.0, device.get("ratedFlow").getAsDouble(), 0.001);
    }

    @Test
    public void replaceDeviceBindsTheNewModule() {
        String uid = PdsSites.site(PdsSites.TESTER, "Replaced Pump", PdsSites.EAST_IMEI);
        String oldImei = PdsSites.row(uid).get("imei").getAsString();
        // An unbound copy of the east module with its own new IMEI is the replacement target.
        String newImei = PdsSites.freeModule(PdsSites.EAST_IMEI).get("imei").getAsString();
        Screen screen = editDevice("Replaced Pump").click("layout_edit");

        PdsSites.pause(screen);
        // Choosing PDS51, typing the new IMEI as the SN and confirming must put that IMEI into
        // tv_imei before the rating fields are filled.
        screen.click("tv_type").click("PDS51").type("et_sn", newImei).click("btn_confirm");
        assertEquals(screen.text(), newImei, ((TextView) screen.find("tv_imei")).getText().toString());
        screen.type("et_rated_power", "7.5").type("et_rated_current", "17").type("et_rated_flow", "60")
                .type("et_rated_delivery", "60");
        PdsSites.later(screen.click("btn_save"), 400);

        assertEquals(newImei, PdsSites.row(uid).get("imei").getAsString());
        // The replaced module stays in modules but is left with an empty plantUid.
        assertEquals("", PdsSites.state().find("modules", "imei", oldImei).get("plantUid").getAsString());
    }

    @Test
    public void replaceDeviceRefusesAnUnknownModule() {
        String uid = PdsSites.site(PdsSites.TESTER, "Unknown Module Pump", PdsSites.EAST_IMEI);
        Screen screen = editDevice("Unknown Module Pump").click("layout_edit");

        PdsSites.pause(screen);
        // "999" matches no module row.
        screen.click("tv_type").click("PDS51").type("et_sn", "999").click("btn_confirm");

        assertEquals("The module SN 999 does not exist", Screen.lastToast());
        // et_sn still being present shows the SN step stayed open after the refusal.
        assertTrue(screen.has("et_sn"));
    }
}
