/*
 * Requests a verification SMS for a phone number and reports start, success and failure to the
 * view. The request carries the user's uid and token only when a stored user has non-empty values,
 * so it can be sent before login as well as after. Only one send runs at a time.
 */
package com.norverio.pump.ui.common.presenter;

import android.text.TextUtils;

import com.google.gson.internal.LinkedHashTreeMap;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.SendSMSCodePlatformResponse;
import com.norverio.pump.ui.common.view.ISmsView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.SignatureUtil;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SmsPresenter extends IPresenter<ISmsView> {

    public SmsPresenter(ISmsView iView) {
        super(iView);
    }

    /**
     * Held for the in-flight guard and released in onDestroy.
     */
    private Subscription sendSmsSubscription;

    /**
     * 发送短信
     *
     * @param phone      手机号,不加其他符号比如0,+
     * @param nationCode 手机号国家代码
     * @param type       发送短信的类型
     */
    public void sendSms(String phone, String nationCode, String type) {
        if (sendSmsSubscription != null && !sendSmsSubscription.isUnsubscribed())
            return;
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // Keys go in alphabetical order and the map keeps that order; for example, a call with no
        // stored user sends nationCode, phone, timeStamp and type, followed by signature and
        // signParams.
        Map<String, Object> map = new LinkedHashTreeMap<>();
        map.put("nationCode", nationCode);
        // Each optional entry checks both that a user exists and that the value is non-empty, so
        // an empty uid or token is left out rather than sent.
        if (AuthManager.getInstance().getUser() != null &&
                !TextUtils.isEmpty(AuthManager.getInstance().getUser().getUserUid())) {
            map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        }
        map.put("phone", phone);
        map.put("timeStamp", timeStamp);
        if (AuthManager.getInstance().getUser() != null &&
                !TextUtils.isEmpty(AuthManager.getInstance().getUser().getToken())) {
            map.put("token", AuthManager.getInstance().getUser().getToken());
        }
        map.put("type", type);
        // The signature pair depends only on the timestamp and is computed twice from the same
        // timeStamp string.
        String signature = SignatureUtil.signature(SignatureUtil.getParamMap(timeStamp));
        String signParams = SignatureUtil.signatureParam(SignatureUtil.getParamMap(timeStamp));
        map.put("signature", signature);
        map.put("signParams", signParams);
        iView.sendSmsStarted();
        sendSmsSubscription = JsonHttpClient.getInstance()
                .getJsonApiService()
                .sendSMSCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SendSMSCodePlatformResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.sendSmsFailed("");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(SendSMSCodePlatformResponse response) {
                        // Error code "0" is success; otherwise the server message, or an empty
                        // string for a null body, goes to the view.
                        if (null == response || !response.getErrorCode().equals("0")) {
                            iView.sendSmsFailed(null == response ? "" : response.getErrorMsg());
                        } else {
                            iView.sendSmsSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(sendSmsSubscription);
    }
}
