/*
 * Converts between dp, sp and pixels with the system display metrics, reports the screen size and
 * wraps small view chores: a per-row child view cache, a one-button dialog, hiding the keyboard
 * and two status bar styles. Every method is static and keeps no state of its own; the view cache
 * lives in the tag of the row view passed in.
 */
package com.norverio.pump.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.norverio.pump.R;

/**
 * View helpers: unit conversion with the system display metrics, screen size, keyboard, status
 * bar and row view lookup.
 */
public class ViewUtils {

    /**
     * Reads the system resources, not an activity's, so the result ignores any per-context display
     * override.
     */
    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive input: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density() + 0.5f);
    }

    /**
     * Same result as dp2px.
     */
    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int getPxFromDp(float dp) {
        return dp2px(dp);
    }

    public static int sp2px(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Inverse of sp2px with the same rounding: 42px at scaledDensity 3 gives 14.
     */
    public static int px2sp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getDeviceScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * The measured size for a view that prefers size under the given measure spec.
     */
    public static int resolveView(int size, int measureSpec) {
        return View.resolveSize(size, measureSpec);
    }

    /**
     * Looks a child view up once per row and keeps it in the row's tag for later calls.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        // The row's tag must be unused or set only by this method, or this cast throws
        // ClassCastException.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // A missing id stores null, so the next call for that id searches the row again.
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }

    public static void hiddenKeyBoard(Activity activity) {
        // Delegates to HideUtil.
        HideUtil.hideSoftKeyboard(activity);
    }

    public static AlertDialog buildSimpleDialog(Context context, String title, String message,
                                                DialogInterface.OnClickListener listener) {
        // The dialog has only a confirm button, and it is returned unshown.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, listener)
                .create();
    }

    public static void setStatusBarWhite(Activity activity) {
        // White status bar with dark icons; init applies the settings to the activity.
        ImmersionBar.with(activity).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    public static void setTransparentStatusBar(Activity activity) {
        ImmersionBar.with(activity).transparentStatusBar().init();
    }
}
