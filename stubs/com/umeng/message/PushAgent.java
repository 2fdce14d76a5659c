/*
 * Stand-in for Umeng push's PushAgent (not served on Maven Central; a push service): registering
 * hands over a device token made on this machine (a random UUID kept for the process). No message
 * arrives by itself; a tapped message reaches the app through getNotificationClickHandler().
 */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

public class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();
    private static final String DEVICE_TOKEN = UUID.randomUUID().toString().replace("-", "");

    private boolean registered;
    private String resourcePackageName;
    private int notificationPlaySound;
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent() {
    }

    /**
     * This does nothing here, while Umeng's setup records the app key and message secret for later
     * registration.
     */
    public static void setup(Context context, String appKey, String messageSecret) {
    }

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void setNotificationPlaySound(int mode) {
        notificationPlaySound = mode;
    }

    /** The token is handed over on the main thread, after the call returns. */
    public void register(UPushRegisterCallback callback) {
        // This always succeeds with this process's token; Umeng calls onFailure when registration
        // fails.
        new Handler(Looper.getMainLooper()).post(() -> {
            registered = true;
            callback.onSuccess(DEVICE_TOKEN);
        });
    }

    /** The device token, or "" before registration has succeeded. */
    public String getRegistrationId() {
        return registered ? DEVICE_TOKEN : "";
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void onAppStart() {
    }
}
