/*
 * Stand-in for MPAndroidChart's ColorTemplate (not served on Maven Central; a renderer): the colour
 * the code asks for by name.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** Android's holo blue (android.R.color.holo_blue_light). */
    public static int getHoloBlue() {
        return Color.rgb(0x33, 0xb5, 0xe5);
    }
}
