/*
 * Loads device run information for a site. getDeviceRunInfo calls getDeviceRunInfoStarted and
 * requests getDeviceRunStatusByPlantUid with the user's uid and token and the site uid on the io
 * scheduler. On the main thread it calls getDeviceRunInfoSuccess with the reply's data or calls
 * getDeviceRunInfoFailed. onDestroy cancels a pending request.
 */
package com.norverio.pump.ui.pdg.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetDeviceRunStatusByPlantUidPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pdg.view.IDevicePdgRunInfoView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdgDeviceRunInfoListPresenter extends IPresenter<IDevicePdgRunInfoView> {

    private Subscription getDeviceRunStatusByPlantUidSubscription;

    public PdgDeviceRunInfoListPresenter(IDevicePdgRunInfoView iView) {
        super(iView);
    }

    public void getDeviceRunInfo(String plantUid) {
        // While a request is in flight, repeat calls return without doing anything. RxJava
        // unsubscribes the subscriber after onCompleted or onError, so the next call after that
        // goes through.
        if (this.getDeviceRunStatusByPlantUidSubscription != null && !this.getDeviceRunStatusByPlantUidSubscription.isUnsubscribed()) {
            return;
        }

        // The started callback fires before the request is built, so the view can show progress
        // before any network work begins.
        iView.getDeviceRunInfoStarted();
        // The service call is named getDeviceRunStatusByPlantUid, while the presenter and view use
        // getDeviceRunInfo names for the same request.
        this.getDeviceRunStatusByPlantUidSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService().getDeviceRunStatusByPlantUid(
                        AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        plantUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetDeviceRunStatusByPlantUidPlatformResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Network or parse errors are logged and reported with an empty message.
                        iView.getDeviceRunInfoFailed("");
                    }

                    @Override
                    public void onNext(GetDeviceRunStatusByPlantUidPlatformResponse response) {
                        // Only code "0" counts as success, and its data is passed on without a
                        // null check; other codes forward the server's errorMsg.
                        if (response != null && response.getErrorCode().equals("0")) {
                            iView.getDeviceRunInfoSuccess(response.getData());
                        } else {
                            iView.getDeviceRunInfoFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(getDeviceRunStatusByPlantUidSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getDeviceRunStatusByPlantUidSubscription);
    }
}
