/*
 * Stand-in for MPAndroidChart's BarDataSet (not served on Maven Central; a renderer): the entries
 * of one bar series.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
