/*
 * Shows toasts from any thread by posting the work to the main looper, keeping one toast in a
 * static field so a newer text cancels the older one. init must be called first, since every show
 * reads the stored application. Gravity set once applies to all later toasts. On Android 7.1 each
 * toast's internal handler is swapped for SafeHandler before it is shown.
 */
package com.norverio.pump.utils.toast;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * @description : 吐司工具类. Shows one toast at a time on the main thread; a new text replaces the
 * toast still showing.
 */
public final class ToastUtils {

    /**
     * Lets show be called from any thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Null until init; show fails before then.
     */
    private static Application sApplication;
    private static Toast sToast;
    /**
     * Null means the platform's default placement.
     */
    private static Integer sGravity;
    private static int sXOffset;
    private static int sYOffset;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(int id) {
        show(sApplication.getResources().getText(id));
    }

    /**
     * Empty text shows nothing; text longer than 20 characters stays up for the long duration.
     */
    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Posted even on the main thread, so the toast appears after the current task.
        MAIN_HANDLER.post(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
            // A 21-character text gets LENGTH_LONG; a 20-character text gets LENGTH_SHORT.
            sToast = Toast.makeText(sApplication, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            if (sGravity != null) {
                sToast.setGravity(sGravity, sXOffset, sYOffset);
            }
            hookHandler(sToast);
            sToast.show();
        });
    }

    /**
     * Affects only toasts created after this call.
     */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    /**
     * Android 7.1 throws BadTokenException from the toast's own handler when the window is gone;
     * SafeHandler catches it there.
     */
    private static void hookHandler(Toast toast) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            return;
        }
        // Reflection on platform internals; any failure leaves the toast unhooked and shows it
        // anyway.
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            // SafeHandler wraps the original handler.
            handlerField.set(tn, new SafeHandler((Handler) handlerField.get(tn)));
        } catch (Exception ignored) {
        }
    }
}
