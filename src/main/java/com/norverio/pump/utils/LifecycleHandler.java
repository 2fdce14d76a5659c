/*
 * Handler that clears its own queue on the owner's ON_DESTROY, so delayed posts never run after
 * the owner is gone.
 */
package com.norverio.pump.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Handler tied to a lifecycle: pending messages and callbacks are dropped when the owner is
 * destroyed.
 */
public class LifecycleHandler extends Handler {

    public LifecycleHandler(Looper looper, LifecycleOwner owner) {
        super(looper);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // A null token removes every pending callback and message; removing the
                    // observer afterwards frees the lifecycle's reference to it.
                    removeCallbacksAndMessages(null);
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }
}
