/*
 * Requests and updates a device's multi-function switch parameters over the JSON API, reporting
 * each stage to the bound view. Each public method first calls the view's start callback. It then
 * sends the user's id, token and the device sn on the IO scheduler and delivers the outcome on the
 * Android main thread as a success, tip or failure callback. Two subscription fields keep at most
 * one get and one set request running at a time, and onDestroy passes both to unSubscribe.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.GetSwitchParaStatusResponse;
import com.norverio.pump.ui.common.view.INetDeviceMainView;
import com.norverio.pump.utils.AppLog;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetDeviceMainPresenter extends IPresenter<INetDeviceMainView> {
    public NetDeviceMainPresenter(INetDeviceMainView view) {
        super(view);
    }

    /**
     * Holds the running get request. A call that finds it non-null and still subscribed is
     * dropped. RxJava's subscribe wrapper unsubscribes it after onError or onCompleted, so a later
     * call can proceed.
     */
    private Subscription getRcSettingDeviceSubscribe;
    /**
     * Same in-flight guard for the set request, independent of the get guard, so a get and a set
     * can overlap.
     */
    private Subscription setRcSettingDeviceSubscribe;

    // 获取多功能开关量参数状态
    public void getSwitchParaStatus(String sn) {
        // A duplicate call returns silently, with no start or failure callback to the view.
        if (getRcSettingDeviceSubscribe != null && !getRcSettingDeviceSubscribe.isUnsubscribed())
            return;
        iView.getSwitchParaStatusStart();
        getRcSettingDeviceSubscribe = JsonHttpClient.getInstance().getJsonApiService()
                .getSwitchParaStatus(AuthManager.getInstance().getUser().getUserId(), AuthManager.getInstance().getUser().getToken(),
                        sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetSwitchParaStatusResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing errors pass an empty message, while server-side
                        // failures in onNext carry the server's errorMsg.
                        iView.getSwitchParaStatusFailed("");
                        AppLog.e(e.toString());
                    }

                    @Override
                    public void onNext(GetSwitchParaStatusResponse response) {
                        // The server reports success as the string "0" in errorCode; any other
                        // code goes to the failure callback with its message.
                        if (response.getErrorCode().equals("0")) {
                            iView.getSwitchParaStatusSuccess(response.getData());
                        } else {
                            iView.getSwitchParaStatusFailed(response.getErrorMsg());
                        }
                    }
                });
    }

    // 修改多功能开关量参数状态
    public void setRcSettingDevice(String sn, String message) {
        if (setRcSettingDeviceSubscribe != null && !setRcSettingDeviceSubscribe.isUnsubscribed())
            return;
        iView.setRcSettingDeviceStart();
        setRcSettingDeviceSubscribe = JsonHttpClient.getInstance().getJsonApiService()
                .setRcSettingDevice(AuthManager.getInstance().getUser().getUserId(), AuthManager.getInstance().getUser().getToken(),
                        sn, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.setRcSettingDeviceFailed("");
                        AppLog.e(e.toString());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Three outcomes: "0" is success, "10009" is routed to
                        // setRcSettingDeviceTips with the server message instead of the failure
                        // callback, and every other code is a failure.
                        if (response.getErrorCode().equals("0")) {
                            iView.setRcSettingDeviceSuccess();
                        } else if (response.getErrorCode().equals("10009")) {
                            iView.setRcSettingDeviceTips(response.getErrorMsg());
                        } else {
                            iView.setRcSettingDeviceFailed(response.getErrorMsg());
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getRcSettingDeviceSubscribe);
        unSubscribe(setRcSettingDeviceSubscribe);
    }
}
