/*
 * Handles the incoming intent by passing it to an IWXAPI created for WeChatPayTools.APP_ID, with
 * this activity as the handler, then finishes without showing anything.
 */
package com.norverio.pump.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.norverio.pump.wxapi.pay.WeChatPayEvent;
import com.norverio.pump.wxapi.pay.WeChatPayTools;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The WeChat app calls this screen back after paying; the response's code goes on to WeChatPayTools.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WeChatPayTools.APP_ID).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only the error code goes on, posted to the default EventBus for whichever subscriber is
        // waiting on the payment.
        EventBus.getDefault().post(new WeChatPayEvent(baseResp.errCode));
    }
}
