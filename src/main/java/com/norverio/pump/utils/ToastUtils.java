/*
 * Forwards every short, long and plain show call, by text or resource id, to show in the toast
 * package's ToastUtils, so the short and long variants here behave alike. setGravity is forwarded
 * the same way.
 */
package com.norverio.pump.utils;

public final class ToastUtils {

    public static void showShort(final CharSequence text) {
        show(text);
    }

    public static void showShort(final int resId) {
        show(resId);
    }

    public static void showShort(final String text) {
        show(text);
    }

    public static void showLong(final CharSequence text) {
        show(text);
    }

    public static void showLong(final int resId) {
        show(resId);
    }

    public static void showLong(final String text) {
        show(text);
    }

    /**
     * The int overloads route here and the text overloads route to show(CharSequence).
     */
    public static void show(final int id) {
        com.norverio.pump.utils.toast.ToastUtils.show(id);
    }

    public static void show(final CharSequence text) {
        com.norverio.pump.utils.toast.ToastUtils.show(text);
    }

    public static void setGravity(final int gravity, final int xOffset, final int yOffset) {
        com.norverio.pump.utils.toast.ToastUtils.setGravity(gravity, xOffset, yOffset);
    }
}
