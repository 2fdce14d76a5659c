/*
 * Robolectric tests that log in, enter a device serial on the Me tab's remote-control screen, pick
 * the PDS51 entry and a menu, then check the parameter screen's et_content value. A saved 45 reads
 * back after reopening, an out-of-range 150 is refused with a toast and leaves 30 in place, and a
 * typed value survives picking another row. openMenu drives the navigation, reopen backs out to
 * the menus and enters Protection again, and value reads the field.
 */
package com.norverio.pump.remote;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.norverio.pump.R;
import com.norverio.pump.Screen;
import com.norverio.pump.ui.pds.operation.PdsNetDeviceSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A device SN typed on the me tab opens its menus; a parameter set there reads back. */
@RunWith(RobolectricTestRunner.class)
public class RemoteOperationTest {

    /**
     * Logs in afresh on each call, then goes through Me, remote control, the typed SN, Next and
     * PDS51 before opening the named menu.
     */
    private static Screen openMenu(String sn, String menu) {
        Screen screen = Screen.login("tester", "Pump1234");
        screen.click("Me").click("layout_remote_control");
        screen.type("et_sn", sn).click("btn_next").click("PDS51");
        return screen.click(menu);
    }

    /** Back to the menus (Screen may have a screen twice on its stack), then into the menu again. */
    private static void reopen(Screen screen) {
        // Backing out in a loop rather than once keeps a second copy of the parameter screen from
        // leaving the test still on it.
        while (screen.activity() instanceof PdsNetDeviceSettingActivity) {
            screen.back();
        }
        // Always reopens Protection, so reopen fits only tests that started on that menu.
        screen.click("Protection");
    }

    private static String value(Screen screen) {
        return ((EditText) screen.find("et_content")).getText().toString();
    }

    @Test
    public void parameterSetOnTheDeviceReadsBackChanged() {
        Screen screen = openMenu("L110101160KE00101Y3001", "Protection");
        assertEquals(PdsNetDeviceSettingActivity.class, screen.activity().getClass());
        assertEquals("30", value(screen));
        screen.type("et_content", "45").click("tv_save");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.save_success), Screen.lastToast());
        reopen(screen);
        assertEquals("45", value(screen));
    }

    @Test
    public void valueOutOfRangeIsRefusedAndNotSaved() {
        Screen screen = openMenu("865016050000102", "Protection");
        screen.type("et_content", "150").click("tv_save");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.parameter_out_of_range), Screen.lastToast());
        reopen(screen);
        assertEquals("30", value(screen));
    }

    @Test
    public void typedValueStaysWhenAnotherRowIsPicked() {
        Screen screen = openMenu("L110101160KE00101Y3001", "Basic parameters");
        // Choosing "1 : Terminal" from the tv_content picker must not overwrite the 55 typed into
        // et_content.
        screen.type("et_content", "55").click("tv_content").click("1 : Terminal");
        assertEquals("55", value(screen));
    }
}
