/*
 * Loads the alarm list for one device within a plant and passes the list data to
 * IDeviceAlarmListView. The request uses the platform PDS service with the current user's uid and
 * token plus a fixed "10" argument. It runs on the IO scheduler and answers on the main thread. A
 * single subscription field keeps only one load running at a time, and onDestroy releases it.
 */
package com.norverio.pump.ui.pds.presenter;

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

public class PdsSiteAlarmListPresenter extends IPresenter<IDeviceAlarmListView> {

    public PdsSiteAlarmListPresenter(IDeviceAlarmListView iView) {
        super(iView);
    }

    private Subscription deviceAlarmListSubscription;

    /**
     * Calling again while a load is pending does nothing, not even deviceAlarmListStarted. The
     * gate reopens once RxJava unsubscribes after the terminal event.
     */
    public void deviceAlarmList(String deviceId, String plantId) {
        if (deviceAlarmListSubscription != null && !deviceAlarmListSubscription.isUnsubscribed()) {
            return;
        }
        iView.deviceAlarmListStarted();
        deviceAlarmListSubscription = JsonHttpClient.getInstance()
                .getPlatformPdsApiService()
                .deviceAlarmList(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        deviceId, plantId,"10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetDeviceAlarmListPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Transport or parsing failures reach the view with an empty message.
                        iView.deviceAlarmListFailed("");
                    }

                    @Override
                    public void onNext(GetDeviceAlarmListPlatformResponse response) {
                        // This check is stricter than in the sibling presenters: a "0" code with
                        // no data also counts as failure. As a result, deviceAlarmListSuccess
                        // receives data only when it is non-null.
                        if (response == null || !response.getErrorCode().equals("0")||response.getData() == null) {
                            iView.deviceAlarmListFailed(response.getErrorMsg());
                            return;
                        }
                        iView.deviceAlarmListSuccess(response.getData());
                    }
                });
        addSubscription(deviceAlarmListSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the list request is handed to unSubscribe.
        unSubscribe(deviceAlarmListSubscription);
    }
}
