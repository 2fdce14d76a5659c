/*
 * Loads the three figures for the platform home screen (plant counts, user flow totals and alarm
 * counts) and hands each result or failure to the view. Each loader follows the same path: it
 * returns early if its own earlier request is still live, tells the view it started, runs the HTTP
 * call on an IO thread and delivers the result on the Android main thread, then keeps the
 * Subscription in its own field. In demo mode the plant and flow loaders skip the network and
 * report fixed JSON at once. onDestroy cancels the subscriptions held in all three fields.
 */
package com.norverio.pump.ui.pdg.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.internal.LinkedHashTreeMap;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.GetPdgIndexPlantNumPlatformResponse;
import com.norverio.pump.net.response.GetPdgIndexUserFlowPlatformResponse;
import com.norverio.pump.net.response.platform.GetIndexAlarmNumPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pdg.view.IPdgPlatformHomeView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.SignatureUtil;
import com.norverio.pump.utils.Utils;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlatformPdgHomePresenter extends IPresenter<IPdgPlatformHomeView> {

    /**
     * Each field holds the latest subscription of one loader and serves two purposes: it is the
     * duplicate-request guard for that loader, and it is the handle onDestroy cancels.
     */
    private Subscription getIndexPlantNumSubscription;
    private Subscription getIndexUserFlowNumSubscription;
    private Subscription getIndexAlarmNumSubscription;

    public PlatformPdgHomePresenter(IPdgPlatformHomeView iView) {
        super(iView);
    }

    //获取首页电站数量
    public void getIndexPlantNum(){
        // Demo mode parses a fixed JSON body into a DataBean and reports success synchronously,
        // with no Started callback, no network call and no subscription stored.
        if(Utils.isDemo()) {
            GetPdgIndexPlantNumPlatformResponse.DataBean response = GsonUtils.fromJson("{\n" +
                            "        \"alarmPlantNum\": 0,\n" +
                            "        \"offlinePlantNum\": 0,\n" +
                            "        \"runningPlantNum\": 1,\n" +
                            "        \"stopPlantNum\": 0,\n" +
                            "        \"totalPlantNum\": 1,\n" +
                            "        \"totalSystemPower\": 1895.2\n" +
                            "    }",
                    GetPdgIndexPlantNumPlatformResponse.DataBean.class);
            iView.getIndexPlantNumSuccess(response);
            return;
        }

        //排重操作 防止重复提交
        if (getIndexPlantNumSubscription != null) {
            // A subscription that is not yet unsubscribed means the previous request is still
            // running, so this call is dropped. RxJava's subscribe unsubscribes the Subscriber
            // after onError or onCompleted, which reopens the guard. On the first call the field
            // is null and the request goes ahead.
            if (!getIndexPlantNumSubscription.isUnsubscribed()) return;
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        // LinkedHashTreeMap iterates in insertion order, so the fields go out as passKey,
        // timeStamp and token, followed by the two signature fields added below.
        Map<String, Object> params = new LinkedHashTreeMap<>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("timeStamp", timestamp);
        params.put("token", AuthManager.getInstance().getUser().getToken());

        // Both signature values are built from a parameter map derived only from this timestamp,
        // the same string sent as timeStamp, so they share one System.currentTimeMillis() read.
        String sign = SignatureUtil.signature(SignatureUtil.getParamMap(timestamp));
        String signParams = SignatureUtil.signatureParam(SignatureUtil.getParamMap(timestamp));

        params.put("signature", sign);
        params.put("signParams", signParams);

        // Started is reported before subscribing, so the view always receives it ahead of any
        // success or failure callback from this request.
        iView.getIndexPlantNumStarted();
        // subscribeOn moves the HTTP call to the IO scheduler, and observeOn brings the callbacks
        // back to the main thread so they may update the view.
        Subscription getPdgSiteListSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService().getIndexPlantNum(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPdgIndexPlantNumPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e("getIndexPlantNum:" + e.toString());
                        // Transport and parsing errors reach the view with an empty message, while
                        // server-side rejections in onNext carry the server's errorMsg.
                        iView.getIndexPlantNumFailed("");
                    }

                    @Override
                    public void onNext(GetPdgIndexPlantNumPlatformResponse response) {
                        // Only errorCode "0" counts as success, and then only the data part is
                        // passed on; any other code goes to the failure callback with the server's
                        // message.
                        if (response != null && response.getErrorCode().equals("0")) {
                            iView.getIndexPlantNumSuccess(response.getData());
                        } else {
                            iView.getIndexPlantNumFailed(response.getErrorMsg());
                        }
                    }
                });
        // The assignment stores the subscription for the duplicate guard and for onDestroy, and
        // the same subscription is also handed to addSubscription.
        addSubscription(getIndexPlantNumSubscription = getPdgSiteListSubscription);
    }

    //获取首页用户流量
    public void getIndexUserFlow(){
        // This is the same demo shortcut as the plant count, returning a fixed body of flow,
        // energy and profit figures.
        if(Utils.isDemo()) {
            GetPdgIndexUserFlowPlatformResponse.DataBean response = GsonUtils.fromJson("{\n" +
                            "        \"monthElec\": 0,\n" +
                            "        \"monthFlow\": 0,\n" +
                            "        \"profitUnit\": \"\",\n" +
                            "        \"todayElec\": 0,\n" +
                            "        \"todayFlow\": 0,\n" +
                            "        \"todayProfit\": 0,\n" +
                            "        \"totalElec\": 61332,\n" +
                            "        \"totalFlow\": 149179.32,\n" +
                            "        \"totalProfit\": 0,\n" +
                            "        \"yearElec\": 0\n" +
                            "    }",
                    GetPdgIndexUserFlowPlatformResponse.DataBean.class);
            iView.getIndexUserFlowSuccess(response);
            return;
        }

        // 排重操作 防止重复提交
        if (getIndexUserFlowNumSubscription != null) {
            if (!getIndexUserFlowNumSubscription.isUnsubscribed()) return;
        }
        // The request is signed the same way as in getIndexPlantNum: the timestamp, uid and token
        // go into an ordered map, and signature and signParams are derived from the timestamp
        // alone.
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, Object> params = new LinkedHashTreeMap<>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("timeStamp", timestamp);
        params.put("token", AuthManager.getInstance().getUser().getToken());

        String sign = SignatureUtil.signature(SignatureUtil.getParamMap(timestamp));
        String signParams = SignatureUtil.signatureParam(SignatureUtil.getParamMap(timestamp));

        params.put("signature", sign);
        params.put("signParams", signParams);

        iView.getIndexUserFlowStarted();
        Subscription getPdgSiteListSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService().getIndexUserFlow(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPdgIndexUserFlowPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e("getIndexUserFlow:" + e.toString());
                        iView.getIndexUserFlowFailed("");
                    }

                    @Override
                    public void onNext(GetPdgIndexUserFlowPlatformResponse response) {
                        // A successful response gives the view only getData(), not the wrapper.
                        if (response != null && response.getErrorCode().equals("0")) {
                            iView.getIndexUserFlowSuccess(response.getData());
                        } else {
                            iView.getIndexUserFlowFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(getIndexUserFlowNumSubscription = getPdgSiteListSubscription);
    }

    //获取首页告警数量
    public void getIndexAlarmNum(){
        // 排重操作 防止重复提交
        if (getIndexAlarmNumSubscription != null) {
            if (!getIndexAlarmNumSubscription.isUnsubscribed()) return;
        }

        // Unlike the other two loaders, this one has no demo branch and no signed map; the user's
        // uid and token are passed as two separate arguments to the API call.
        iView.getIndexAlarmNumStarted();
        Subscription getPdgSiteListSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService().getIndexAlarmNum(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetIndexAlarmNumPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e("getIndexAlarmNum:" + e.toString());
                        iView.getIndexAlarmNumFailed("");
                    }

                    @Override
                    public void onNext(GetIndexAlarmNumPlatformResponse response) {
                        if (response != null && response.getErrorCode().equals("0")) {
                            iView.getIndexAlarmNumSuccess(response.getData());
                        } else {
                            iView.getIndexAlarmNumFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(getIndexAlarmNumSubscription = getPdgSiteListSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These calls cancel any request still in flight so that no callback targets the destroyed
        // view. A field is still null if its loader never ran, or ran only in demo mode.
        unSubscribe(getIndexPlantNumSubscription);
        unSubscribe(getIndexUserFlowNumSubscription);
        unSubscribe(getIndexAlarmNumSubscription);
    }
}
