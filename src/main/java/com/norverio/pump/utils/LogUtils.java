/*
 * Each method forwards its message unchanged to the AppLog method of the same level.
 */
package com.norverio.pump.utils;

/**
 * Debug log; hands on to AppLog, so isPrint governs it too.
 */
public class LogUtils {

    public static void d(String msg) {
        AppLog.d(msg);
    }

    public static void e(String msg) {
        AppLog.e(msg);
    }
}
