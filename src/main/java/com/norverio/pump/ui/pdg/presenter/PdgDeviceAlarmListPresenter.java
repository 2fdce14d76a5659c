/*
 * Loads the alarm list of one device for the bound view. deviceAlarmList calls
 * deviceAlarmListStarted, then requests the list with the user's uid and token, the device and
 * site uids and a fixed "10" argument on the io scheduler. On the main thread it hands the data to
 * deviceAlarmListSuccess or reports deviceAlarmListFailed. onDestroy cancels the request.
 */
package com.norverio.pump.ui.pdg.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetDeviceAlarmListPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.common.view.IDeviceAlarmListView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdgDeviceAlarmListPresenter extends IPresenter<IDeviceAlarmListView> {

    private Subscription deviceAlarmListSubscription;

    public PdgDeviceAlarmListPresenter(IDeviceAlarmListView iView) {
        super(iView);
    }

    public void deviceAlarmList(String deviceUid, String plantUid) {
        // Overlapping loads are refused until the current one finishes or fails, at which point
        // RxJava has already unsubscribed it.
        if (this.deviceAlarmListSubscription != null && !this.deviceAlarmListSubscription.isUnsubscribed()) {
            return;
        }
        iView.deviceAlarmListStarted();
        // deviceUid is passed before plantUid here, unlike the other platform calls, which take
        // plantUid first.
        this.deviceAlarmListSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService().deviceAlarmList(
                        AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        deviceUid,
                        plantUid,
                        "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetDeviceAlarmListPlatformResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Transport failures are logged and reported with an empty message.
                        iView.deviceAlarmListFailed("");
                    }

                    @Override
                    public void onNext(GetDeviceAlarmListPlatformResponse response) {
                        // Success needs a non-null response, code "0" and non-null data. A "0"
                        // reply with no data is reported as a failure that carries the reply's
                        // errorMsg.
                        if (response != null && response.getErrorCode().equals("0") && response.getData() != null) {
                            iView.deviceAlarmListSuccess(response.getData());
                        } else {
                            iView.deviceAlarmListFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(deviceAlarmListSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(deviceAlarmListSubscription);
    }

}
