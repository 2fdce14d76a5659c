/*
 * Stand-in for MPAndroidChart's LineData (not served on Maven Central; a renderer): the data sets of
 * a LineChart.
 */
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
