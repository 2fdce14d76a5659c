/*
 * Both methods share one tag and one public switch, so setting isPrint to false silences every
 * caller at once.
 */
package com.norverio.pump.utils;

import android.util.Log;

/**
 * App log under one tag. Nothing is printed while isPrint is false.
 */
public class AppLog {

    private static final String TAG = "PumpApp";
    public static boolean isPrint = true;

    public static void d(String msg) {
        if (isPrint) {
            // String.valueOf turns a null msg into the text "null".
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (isPrint) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
