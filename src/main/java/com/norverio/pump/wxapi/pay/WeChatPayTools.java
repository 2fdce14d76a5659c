/*
 * Starts a WeChat payment and reports its outcome through a callback. pay checks that WeChat is
 * installed and new enough, registers this object on the default EventBus, stores the callback and
 * sends the PayReq. onResult then takes the WeChatPayEvent, unregisters and maps the result code
 * to a callback method.
 */
package com.norverio.pump.wxapi.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeChatPayTools {
    /**
     * Overwritten with the bean's app ID on every pay call.
     */
    public static String APP_ID = "";

    private IWXAPI api;
    private WeChatPayResultCallback weChatPayResultCallback;

    public void pay(Context context, WeChatPayBean weChatPayBean, WeChatPayResultCallback weChatPayResultCallback) {
        APP_ID = weChatPayBean.appId;
        // IWXAPI是第三方app和微信通信的openApi接口
        api = WXAPIFactory.createWXAPI(context, null);
        // 微信版本需支持支付接口
        if (api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345) {
            // This check keeps repeated pay calls from registering twice, and a later call
            // replaces the stored callback.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
            this.weChatPayResultCallback = weChatPayResultCallback;
            // 将该app注册到微信
            api.registerApp(weChatPayBean.appId);
            PayReq req = new PayReq();
            req.appId = weChatPayBean.appId;
            req.partnerId = weChatPayBean.partnerId;
            req.prepayId = weChatPayBean.prepayId;
            req.packageValue = "Sign=WXPay";
            req.nonceStr = weChatPayBean.nonceStr;
            req.timeStamp = weChatPayBean.timeStamp;
            req.sign = weChatPayBean.sign;
            req.signType = weChatPayBean.signType;
            api.sendReq(req);
        } else {
            weChatPayResultCallback.onNotSupport();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(WeChatPayEvent weChatPayEvent) {
        // Events that arrive before any callback is stored are ignored and leave the subscription
        // in place.
        if (null == weChatPayResultCallback)
            return;
        // Unregisters on the first handled event, so each pay call delivers at most one result.
        EventBus.getDefault().unregister(this);
        int resultCode = weChatPayEvent.getResultCode();
        // 0=成功, -1=错误, -2=用户取消
        if (resultCode == BaseResp.ErrCode.ERR_USER_CANCEL) {  // 支付取消
            weChatPayResultCallback.onCancel();
        } else if (resultCode == BaseResp.ErrCode.ERR_COMM) { // 支付失败
            weChatPayResultCallback.onPayResult(false, weChatPayEvent.getResultCode());
        } else if (resultCode == BaseResp.ErrCode.ERR_OK) {  // 支付成功
            weChatPayResultCallback.onPayResult(true, weChatPayEvent.getResultCode());
        }
    }

    public interface WeChatPayResultCallback {
        void onPayResult(boolean success, int resultCode);

        void onCancel();

        void onNotSupport();
    }

    public static final class WeChatPayBean {
        public String appId;
        public String partnerId;
        public String prepayId;
        public String nonceStr;
        public String timeStamp;
        //  签名
        public String sign;
        // 签名方式
        public String signType;
    }
}
