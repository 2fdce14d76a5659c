/*
 * Forwards both debounce helpers unchanged to the utilcode library, so the app's code calls this
 * class instead of the library.
 */
package com.norverio.pump.utils;

import android.view.View;

/**
 * Click listeners that ignore repeated taps, handed on to the utilcode debouncing.
 */
public class ClickUtils {

    /**
     * Ignores taps on this view that follow its last accepted tap too closely.
     */
    public static void applySingleDebouncing(View view, View.OnClickListener listener) {
        // Fully qualified because the library class has the same simple name as this one.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(view, listener);
    }

    /**
     * Ignores taps that follow any globally debounced tap too closely.
     */
    public static void applyGlobalDebouncing(View view, View.OnClickListener listener) {
        com.blankj.utilcode.util.ClickUtils.applyGlobalDebouncing(view, listener);
    }
}
