/*
 * Process-wide uncaught exception handler kept as an eagerly created singleton; init installs it
 * and remembers the previous default, and uncaughtException logs and then hands on to that
 * previous handler.
 */
package com.norverio.pump.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * Logs any uncaught exception with its stack trace, then hands it on to the handler that was in
 * place before init.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * A single instance, so the current != this check in init recognises an earlier install.
     */
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * A second call keeps the handler found by the first, so the chain never points at itself.
     */
    public void init(Context context, Application application) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e("CrashHandler", "uncaught exception in " + t.getName(), e);
        // Without a previous handler the exception is only logged.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        }
    }
}
