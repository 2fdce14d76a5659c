/*
 * Stand-in for MPAndroidChart's PieData (not served on Maven Central; a renderer): the data sets of
 * a PieChart.
 */
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet... dataSets) {
        super(dataSets);
    }
}
