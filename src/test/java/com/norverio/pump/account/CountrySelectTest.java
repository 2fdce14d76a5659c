/*
 * Exercises the country and time-zone pickers against the list loaded at program start. The first
 * test waits until GlobalDataManager holds the country list, then opens CountrySelectActivity for
 * a result. It filters the list by name and checks the extras returned when a row is clicked. The
 * second test runs searchThenTurn on two PDS pickers to check that a search survives an activity
 * recreate and still narrows the reloaded list.
 */
package com.norverio.pump.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norverio.pump.Screen;
import com.norverio.pump.manager.GlobalDataManager;
import com.norverio.pump.service.country.SelectCountryActivity;
import com.norverio.pump.service.country.SelectTimeZoneActivity;
import com.norverio.pump.ui.common.activity.CountrySelectActivity;
import com.norverio.pump.ui.common.activity.WelComeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Country choice: the list the start loads, searched by name; the chosen country goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class CountrySelectTest {

    @After
    public void closeScreens() {
        StandIn.closeAll();
    }

    @Test
    public void aCountryFoundByNameGoesBackWithItsCodes() {
        Screen screen = StandIn.open(Screen.launch(WelComeActivity.class, null));
        // tv_done is not shown on every start, so it is clicked only when present.
        if (screen.has("tv_done")) {
            screen.click("tv_done");
        }
        // The picker reads the store list filled during the start, so opening it before that list
        // is loaded would search an empty list.
        StandIn.until(screen, () -> !GlobalDataManager.getInstance().getCountryStoreList().isEmpty());

        // As the site screens start it, in the running program.
        screen.activity().startActivityForResult(new Intent(screen.activity(), CountrySelectActivity.class), 12);
        screen.settle();
        assertEquals(CountrySelectActivity.class, screen.activity().getClass());
        screen.type("country_et_search", "ger");
        ListView list = (ListView) screen.find("country_lv_list");
        // Exactly one row must match "ger", so the row clicked at position 0 is the one whose
        // extras are checked below.
        assertEquals(1, list.getAdapter().getCount());
        // The picker is kept before the click, since after a selection screen.activity() may point
        // at the caller rather than at the activity that set the result.
        Activity picker = screen.activity();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("Germany", result.getStringExtra("countryName"));
        assertEquals("49", result.getStringExtra("phoneCode"));
        assertEquals("DE", result.getStringExtra("countryCode"));
    }

    @Test
    public void aSearchKeptOverATurnOfThePhoneStillFiltersTheReloadedList() {
        // Logging in first places the test where the site screens start these pickers from.
        Screen screen = StandIn.open(Screen.login("tester", "Pump1234"));

        // As the PDS site screens start them, for a new site.
        searchThenTurn(screen, SelectTimeZoneActivity.class, "Berlin");
        searchThenTurn(screen, SelectCountryActivity.class, "Ger");
    }

    /** Searches the picker's list, then the phone turns: the screen is made anew, loads its list again and keeps the search. */
    private static void searchThenTurn(Screen screen, Class<? extends Activity> picker, String search) {
        screen.activity().startActivity(new Intent(screen.activity(), picker));
        screen.settle();
        int all = rows(screen);
        screen.type("et_search", search);
        int found = rows(screen);
        // found must lie between one and the full count, which proves the search matches something
        // and also filters.
        assertTrue(found > 0 && found < all);

        // recreate() stands for the phone turning: Android destroys and rebuilds the activity, so
        // the field and the list below come from the new instance.
        screen.activity().recreate();
        screen.settle();

        assertEquals(search, ((TextView) screen.find("et_search")).getText().toString());
        // The same row count after the rebuild shows the kept search was applied to the reloaded
        // list, and is not only shown in the field.
        assertEquals(found, rows(screen));
        // Going back returns to the calling screen, so the next picker starts from the same place.
        screen.back();
    }

    private static int rows(Screen screen) {
        RecyclerView list = (RecyclerView) screen.find("rv_content");
        // Rows are counted from the adapter's data, so the count is the filtered list itself and
        // does not depend on what is laid out on screen.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
