/*
 * Stand-in for MPAndroidChart's LineDataSet (not served on Maven Central; a renderer): the entries
 * of one line series.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }
}
