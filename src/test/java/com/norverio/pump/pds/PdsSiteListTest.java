/*
 * Exercises the Sites tab list: the name search and city filter, delete behind a password check,
 * the item menu's pages, the per-row alarm marks, and paging. Names carry System.nanoTime, so rows
 * other tests left in the shared state cannot match. PdsSites.listed reads the names from the
 * adapter data, so rows scrolled off screen still count.
 */
package com.norverio.pump.pds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.share.ShareHostActivity;
import com.norverio.pump.ui.pds.alarm.AlarmLogActivity;
import com.norverio.pump.ui.pds.device_info.EditPdsSiteInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The PDS site list: search and filters, the item menu and its pages. */
@RunWith(RobolectricTestRunner.class)
public class PdsSiteListTest {

    @Test
    public void searchByNameAndFilterByCity() {
        long n = System.nanoTime();
        PdsSites.site(PdsSites.TESTER, "Lake Foshan " + n, PdsSites.WEST_IMEI);
        PdsSites.site(PdsSites.TESTER, "Lake Canton " + n, PdsSites.EAST_IMEI);
        Screen screen = PdsSites.sites();

        // Both sites match "Lake", so only the chosen city separates them. The west copy is
        // expected to pass the filter.
        screen.click("rl_choose").type("et_site_name", "Lake").click("Foshan").click("bnt_confirm");

        assertTrue(PdsSites.listed(screen).contains("Lake Foshan " + n));
        assertFalse(PdsSites.listed(screen).contains("Lake Canton " + n));
    }

    @Test
    public void deleteAsksForThePassword() {
        String uid = PdsSites.site(PdsSites.TESTER, "Old Pump " + System.nanoTime(), PdsSites.EAST_IMEI);
        String name = PdsSites.row(uid).get("plantName").getAsString();
        Screen screen = PdsSites.sites();

        // A wrong password only toasts the error, and the row stays in the state.
        screen.click("ll_more").click("Delete").type("et_input", "wrong").click("btn_pos");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_error), Screen.lastToast());
        assertNotNull(PdsSites.row(uid));

        // The right password deletes the site. A second on the clock lets the list reload before
        // it is read.
        PdsSites.later(screen.click("ll_more").click("Delete").type("et_input", "Pump1234").click("btn_pos"), 1000);
        assertNull(PdsSites.row(uid));
        // The name is captured before the delete because the row no longer exists afterwards.
        assertFalse(PdsSites.listed(screen).contains(name));
    }

    @Test
    public void itemMenuOpensEditVisitorsAndAlarms() {
        PdsSites.site(PdsSites.TESTER, "Menu Pump " + System.nanoTime(), PdsSites.WEST_IMEI);
        Screen screen = PdsSites.sites();

        screen.click("ll_more").click("Edit");
        assertEquals(EditPdsSiteInfoActivity.class, screen.activity().getClass());
        // back returns to the list before the next menu is opened.
        screen.back().click("ll_more").click("Visitors");
        assertEquals(ShareHostActivity.class, screen.activity().getClass());
        screen.back().click("rl_alarm");
        assertEquals(AlarmLogActivity.class, screen.activity().getClass());
    }

    /**
     * The tall screen qualifier gives room for both new rows to be laid out, so the isShown checks
     * run on real rows.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void onlyARowWithAnAlarmShowsItAndViewAlarmOpensTheLog() {
        long n = System.nanoTime();
        PdsSites.site(PdsSites.TESTER, "Quiet Pump " + n, PdsSites.EAST_IMEI);
        PdsSites.site(PdsSites.TESTER, "Alarm Pump " + n, PdsSites.WEST_IMEI);
        Screen screen = PdsSites.sites();

        View quiet = screen.find("Quiet Pump " + n);
        // Climbs from the name's text view up to the row, the RecyclerView's direct child, so the
        // next lookups stay inside that row.
        while (!(quiet.getParent() instanceof RecyclerView)) {
            quiet = (View) quiet.getParent();
        }
        assertFalse(quiet.findViewById(R.id.tv_in_the_alarm_name).isShown());
        assertFalse(quiet.findViewById(R.id.tv_view_alarm).isShown());

        // Only the alarm row shows "View alarm", so this click hits that row.
        screen.click("View alarm");
        assertEquals(AlarmLogActivity.class, screen.activity().getClass());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void pullingUpAtTheEndLoadsTheNextPage() {
        // Nine sites dated 2022-01-01 to 2022-01-09, which makes "Pds Page 1" the oldest of them.
        // createDate is changed under the state's lock, as site() does.
        for (int i = 1; i <= 9; i++) {
            String uid = PdsSites.site(PdsSites.TESTER, "Pds Page " + i, PdsSites.EAST_IMEI);
            synchronized (PdsSites.state()) {
                PdsSites.row(uid).addProperty("createDate", String.format("2022-01-%02d 00:00:00", i));
            }
        }
        // Waits up to 10 s for "West Well" to show, taken as the sign that page one has loaded.
        Screen screen = PdsSites.waitFor(PdsSites.sites(), "West Well");
        // Page one holds the ten newest; the oldest comes with page two.
        for (int i = 0; i < 8 && !PdsSites.listed(screen).contains("Pds Page 1"); i++) {
            screen.swipeUp("recyclerView");
        }
        assertTrue(PdsSites.listed(screen).contains("Pds Page 1"));
    }
}
