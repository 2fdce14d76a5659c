/*
 * Stand-in for AndroidAutoSize's AutoSize (not served on Maven Central): screen adaptation is left
 * off, so every screen keeps the system's density.
 */
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {

    private AutoSize() {
    }

    /** Nothing to set up: no density is changed. */
    public static void initCompatMultiProcess(Context context) {
    }
}
