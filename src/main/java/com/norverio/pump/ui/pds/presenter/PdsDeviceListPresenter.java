/*
 * Loads the device list of one plant, filtered by name and type, and hands the resulting list to
 * an IDevicePdsListView. getDeviceList notifies the view, then sends the user's uid and token, the
 * plant uid, both filters and a fixed "100" to the platform on the IO scheduler. It reports on the
 * main thread. A single subscription field stops a second list request while one is pending and is
 * released in onDestroy.
 */
package com.norverio.pump.ui.pds.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetDevicePdsListPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pds.view.IDevicePdsListView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsDeviceListPresenter extends IPresenter<IDevicePdsListView> {

    /**
     * Non-null and still subscribed while a list request is in flight.
     */
    private Subscription getDeviceListSubscription;

    public PdsDeviceListPresenter(IDevicePdsListView View) {
        super(View);
    }

    public void getDeviceList(String plantUid, String deviceName, String deviceType) {
        // A new search started during a pending one is ignored, so its filter values are not
        // applied.
        if (null != getDeviceListSubscription && !getDeviceListSubscription.isUnsubscribed()) {
            return;
        }
        iView.getDeviceListStarted();
        // deviceName and deviceType are forwarded as given; the last argument is always the fixed
        // string "100".
        getDeviceListSubscription = JsonHttpClient.getInstance()
                .getPlatformPdsApiService()
                .getDeviceList(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), plantUid, deviceName, deviceType, "100")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetDevicePdsListPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // An empty message means the request failed before the server could
                        // answer.
                        iView.getDeviceListFailed("");
                    }

                    @Override
                    public void onNext(GetDevicePdsListPlatformResponse response) {
                        if (null != response && response.getErrorCode().equals("0")) {
                            // Passes response.getList() to the view, not a data field, when the
                            // error code is "0".
                            iView.getDeviceListSuccess(response.getList());
                        } else {
                            iView.getDeviceListFailed(response.getErrorMsg());
                        }
                    }
                });
        // Also registered with the base presenter after the request has been started.
        addSubscription(getDeviceListSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getDeviceListSubscription);
    }

}
