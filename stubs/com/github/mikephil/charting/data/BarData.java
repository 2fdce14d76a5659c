/*
 * Stand-in for MPAndroidChart's BarData (not served on Maven Central; a renderer): the data sets of
 * a BarChart.
 */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
