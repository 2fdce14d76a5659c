/*
 * Opens the history chart of River Inlet and checks that the last point of the chart's first data
 * set, the newest reading, is 22 Hz.
 */
package com.norverio.pump.vm;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.charts.LineChart;
import com.norverio.pump.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Today's run-frequency curve of a site's first drive. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h1600dp")
public class VmChartTest {

    @Test
    public void todaysCurveEndsAtTheReadingNow() {
        Screen screen = Vm.waitFor(Vm.site("River Inlet").click("History chart"), "line_chart");
        // Waiting for the Hz unit as well as the chart view keeps getData from being read before
        // the chart has data, when it would still be null.
        Vm.waitFor(screen, "Hz");
        LineChart chart = (LineChart) screen.find("line_chart");
        java.util.List<?> entries = chart.getData().getDataSets().get(0).getEntries();
        // Since y is a float, 22.0 is compared within 0.01.
        assertEquals(22.0f, ((com.github.mikephil.charting.data.Entry) entries.get(entries.size() - 1)).getY(), 0.01f);
    }
}
