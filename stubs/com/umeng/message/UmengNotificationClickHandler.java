/*
 * Stand-in for Umeng push's UmengNotificationClickHandler (not served on Maven Central): called
 * when the user taps a push notification. The stand-in has no default action of its own.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /**
     * This is empty in the stub, while Umeng's default opens the app or the message's target.
     */
    public void handleMessage(Context context, UMessage message) {
    }
}
