/*
 * Stand-in for MPAndroidChart's DefaultAxisValueFormatter (not served on Maven Central; a
 * renderer): formats a value with the given number of decimal digits.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultAxisValueFormatter extends ValueFormatter {

    private final DecimalFormat format;

    public DefaultAxisValueFormatter(int digits) {
        format = new DecimalFormat();
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
