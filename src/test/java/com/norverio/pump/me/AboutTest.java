/*
 * Opens About from the me tab of the tester account and asserts the name and version text.
 * screen.text() is the failure message, so a mismatch shows everything on the screen.
 */
package com.norverio.pump.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About, from the user center, shows the app's name and version. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutShowsTheVersion() {
        Screen screen = Me.meTab("tester").click("ll_user").click("layout_about_us");
        assertEquals(AboutActivity.class, screen.activity().getClass());
        assertTrue(screen.text(), screen.has("Pump V1.0.0"));
    }
}
