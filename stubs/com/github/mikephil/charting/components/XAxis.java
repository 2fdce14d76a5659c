/*
 * Stand-in for MPAndroidChart's XAxis (not served on Maven Central; a renderer): holds the
 * formatter that turns an x value into its label.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis extends ComponentBase {

    private ValueFormatter valueFormatter;

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        // May return null, where the library supplies a default formatter.
        return valueFormatter;
    }
}
