/*
 * Sends a parameter-setting command for a device to the platform. saveParaTask packs the imei,
 * command address and value, slave address and device type, together with the user's uid and
 * token, into a signed map. It calls saveParaTaskStart and posts the map through saveParaSetting
 * on the io scheduler. On the main thread it then calls saveParaTaskSuccess or saveParaTaskFailed.
 * onDestroy cancels the stored subscription.
 */
package com.norverio.pump.ui.pdg.presenter;

import com.google.gson.internal.LinkedHashTreeMap;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pdg.view.INetPdgSaveParaView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.SignatureUtil;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetPdgSaveParaPresenter extends IPresenter<INetPdgSaveParaView> {

    private Subscription saveParaTaskSubscribe;

    public NetPdgSaveParaPresenter(INetPdgSaveParaView view) {
        super(view);
    }

    public void saveParaTask(String imei, String commandAddress, String commandValue, String slaveAddr, String deviceType) {
        // A call is dropped while an earlier save is still running. The guard lifts when that
        // request ends, because RxJava unsubscribes after onCompleted or onError.
        if (this.saveParaTaskSubscribe != null && !this.saveParaTaskSubscribe.isUnsubscribed()) {
            return;
        }
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // Entries are added in alphabetical key order, from commandAddress to token, with
        // signature and signParams appended last.
        Map<String, Object> map = new LinkedHashTreeMap<>();
        map.put("commandAddress", commandAddress);
        map.put("commandValue", commandValue);
        map.put("deviceType", deviceType);
        map.put("imei", imei);
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("slaveAddr", slaveAddr);
        map.put("timeStamp", timeStamp);
        map.put("token", AuthManager.getInstance().getUser().getToken());
        // The signature pair is computed from a param map built only from the same timeStamp value
        // already placed in the map.
        String signature = SignatureUtil.signature(SignatureUtil.getParamMap(timeStamp));
        String signParams = SignatureUtil.signatureParam(SignatureUtil.getParamMap(timeStamp));
        map.put("signature", signature);
        map.put("signParams", signParams);
        iView.saveParaTaskStart();
        // The returned subscription is stored for the re-entry guard above and for cancellation in
        // onDestroy.
        this.saveParaTaskSubscribe = JsonHttpClient.getInstance().getPlatformPdgApiService().saveParaSetting(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parse errors are logged and produce a failure with empty
                        // text.
                        iView.saveParaTaskFailed("");
                        AppLog.e(e.toString());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Success is the string code "0"; any other code forwards the server's
                        // errorMsg.
                        if (baseResponse.getErrorCode().equals("0")) {
                            iView.saveParaTaskSuccess();
                        } else {
                            iView.saveParaTaskFailed(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(saveParaTaskSubscribe);
    }
}
