package com.norverio.pump.pds;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.norverio.pump.Screen;
import com.norverio.pump.ui.pds.chart.PdsSiteChartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** Job 13: the PDS chart by day, month and year. */
@RunWith(RobolectricTestRunner.class)
public class PdsChartTest {

    @Test
    public void chartShowsTheDayMonthAndYear() {
        PdsSites.site(PdsSites.TESTER, "Chart Pump", PdsSites.EAST_IMEI);
        Screen screen = PdsSites.openSite("Chart Pump").click("History chart");
        assertEquals(PdsSiteChartActivity.class, screen.activity().getClass());

        LineChart line = (LineChart) screen.find("line_chart");
        assertEquals(1, line.getData().getDataSets().get(0).getEntries().size());
        assertEquals(68.58f, line.getData().getDataSets().get(0).getEntries().get(0).getY(), 0.001f);

        screen.click("tv_month");
        BarChart bar = (BarChart) screen.find("bar_chart");
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), bar.getData().getDataSets().get(0).getEntries().size());

        screen.click("tv_year");
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, bar.getData().getDataSets().get(0).getEntries().size());
    }
}
