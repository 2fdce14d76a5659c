/*
 * Stand-in for MPAndroidChart's PieDataSet (not served on Maven Central; a renderer): the slices of
 * a pie and how they are set apart and labelled.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition { INSIDE_SLICE }

    private float selectionShift, sliceSpace, valueLinePart1OffsetPercentage, valueLinePart1Length,
            valueLinePart2Length;
    private ValuePosition yValuePosition;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }

    public void setSliceSpace(float space) {
        // Stored as given; the library clamps it to 0 to 20 dp and converts it to pixels.
        sliceSpace = space;
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
        valueLinePart1OffsetPercentage = percent;
    }

    public void setValueLinePart1Length(float length) {
        valueLinePart1Length = length;
    }

    public void setValueLinePart2Length(float length) {
        valueLinePart2Length = length;
    }

    public void setYValuePosition(ValuePosition position) {
        yValuePosition = position;
    }
}
