/*
 * Carries a payment result code on the EventBus to WeChatPayTools.onResult.
 */
package com.norverio.pump.wxapi.pay;

public class WeChatPayEvent {
    private final int resultCode;

    public WeChatPayEvent(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
