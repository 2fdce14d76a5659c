/*
 * Forwards every message to the wrapped handler's handleMessage inside a try block; only
 * window-token and illegal-state failures are caught, and any other exception still propagates.
 */
package com.norverio.pump.utils.toast;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

/**
 * 安全的 Handler
 */
final class SafeHandler extends Handler {

    private final Handler mHandler;

    SafeHandler(Handler handler) {
        mHandler = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            mHandler.handleMessage(msg);
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            // 窗口失效等异常只打印，不让应用崩溃
            e.printStackTrace();
        }
    }
}
