/*
 * Opens a seeded site's history chart and checks the MPAndroidChart datasets behind its day, month
 * and year views, then the date stepping of one pump's curve. Entry counts are compared against
 * today's calendar, so the expected count changes with the current date.
 */
package com.norverio.pump.pds;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.norverio.pump.Screen;
import com.norverio.pump.ui.pds.chart.PdsSiteChartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import standin.State;

/** The PDS chart by day, month and year. */
@RunWith(RobolectricTestRunner.class)
public class PdsChartTest {

    @Test
    public void chartShowsTheDayMonthAndYear() {
        PdsSites.site(PdsSites.TESTER, "Chart Pump", PdsSites.EAST_IMEI);
        Screen screen = PdsSites.openSite("Chart Pump").click("History chart");
        assertEquals(PdsSiteChartActivity.class, screen.activity().getClass());

        LineChart line = (LineChart) screen.find("line_chart");
        // The day view holds a single line entry, and its 68.58 value comes from the copied site's
        // data.
        assertEquals(1, line.getData().getDataSets().get(0).getEntries().size());
        assertEquals(68.58f, line.getData().getDataSets().get(0).getEntries().get(0).getY(), 0.001f);

        screen.click("tv_month");
        BarChart bar = (BarChart) screen.find("bar_chart");
        // One bar for each day of the current month up to today: on the 18th there are 18 entries.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), bar.getData().getDataSets().get(0).getEntries().size());

        screen.click("tv_year");
        // Calendar.MONTH counts from zero, hence the +1. In June, MONTH is 5 and the year view has
        // 6 bars.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, bar.getData().getDataSets().get(0).getEntries().size());
    }

    @Test
    public void aPumpsCurveStepsByDayAfterTheMonthView() {
        String uid = PdsSites.site(PdsSites.TESTER, "Step Pump", PdsSites.EAST_IMEI);
        // The SN is read from the site's module because freeModule rewrote the device SNs. The
        // device selector labels the device as that SN followed by "(1#)".
        String sn = State.arr(PdsSites.state().find("modules", "imei", PdsSites.row(uid).get("imei").getAsString()), "devices")
                .get(0).getAsJsonObject().get("deviceSn").getAsString();
        Screen screen = PdsSites.openSite("Step Pump").click("History chart");

        // the month view of the total flow, then the pump's power curve, which goes by day
        PdsSites.pause(screen.click("tv_month"));
        // Each click is preceded by a pause so the debounce does not swallow it.
        PdsSites.pause(screen.click("layout_device_sn").click(sn + "(1#)"));
        screen.click("tv_date").date(2023, 6, 18).click("OK");
        assertEquals("2023-06-18", ((TextView) screen.find("tv_date")).getText().toString());

        // iv_pre moves back one day and iv_next forward one day, which shows the curve now steps
        // by day rather than by month.
        PdsSites.pause(screen).click("iv_pre");
        assertEquals("2023-06-17", ((TextView) screen.find("tv_date")).getText().toString());
        PdsSites.pause(screen).click("iv_next");
        assertEquals("2023-06-18", ((TextView) screen.find("tv_date")).getText().toString());
    }
}
