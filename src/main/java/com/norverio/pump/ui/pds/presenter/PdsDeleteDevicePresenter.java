/*
 * Removes one device, named by its plant uid and serial number, from the platform and tells an
 * IDeleteDeviceView how it went. deleteDevice signals the start, then sends the user's uid and
 * token with both identifiers on the IO scheduler. Callbacks switch back to the main thread. The
 * stored subscription stops a second delete while one is pending and is given to the base class
 * after subscribing and again in onDestroy.
 */
package com.norverio.pump.ui.pds.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetPdsDeleteDevicePlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.common.view.IDeleteDeviceView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsDeleteDevicePresenter extends IPresenter<IDeleteDeviceView> {

    /**
     * Tracks the pending delete; the re-entry check in deleteDevice reads it.
     */
    private Subscription deleteDeviceSubscription;

    public PdsDeleteDevicePresenter(IDeleteDeviceView View) {
        super(View);
    }

    /**
     * plantUid and deviceSn are forwarded unchanged, so the device is named within its plant in
     * the request.
     */
    public void deleteDevice(String plantUid, String deviceSn) {
        // A call while a delete is still running returns without notifying the view.
        if (null != deleteDeviceSubscription && !deleteDeviceSubscription.isUnsubscribed()) {
            return;
        }
        iView.deleteDeviceStarted();
        deleteDeviceSubscription = JsonHttpClient.getInstance()
                .getPlatformPdsApiService()
                .deleteDevice(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), plantUid, deviceSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPdsDeleteDevicePlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // An empty message means the request itself failed, not that the server
                        // refused the delete.
                        iView.deleteDeviceFailed("");
                    }

                    @Override
                    public void onNext(GetPdsDeleteDevicePlatformResponse response) {
                        // Only a non-null response with error code "0" leads to
                        // deleteDeviceSuccess, which receives no payload.
                        if (null != response && response.getErrorCode().equals("0")) {
                            iView.deleteDeviceSuccess();
                        } else {
                            iView.deleteDeviceFailed(response.getErrorMsg());
                        }
                    }
                });
        // Added to the base presenter after the call has been started.
        addSubscription(deleteDeviceSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(deleteDeviceSubscription);
    }
}
