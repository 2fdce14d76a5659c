/*
 * Deletes one device from a site on the platform for the bound view. deleteDevice calls
 * deleteDeviceStarted, then sends the user's uid and token from AuthManager with the site and
 * device uids through deleteDevice on the io scheduler. On the main thread it calls
 * deleteDeviceSuccess or deleteDeviceFailed. onDestroy cancels a pending delete.
 */
package com.norverio.pump.ui.pdg.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GerdeleteDevicePlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.common.view.IDeleteDeviceView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdgDeleteDevicePresenter extends IPresenter<IDeleteDeviceView> {

    private Subscription deleteDeviceSubscription;

    public PdgDeleteDevicePresenter(IDeleteDeviceView iView) {
        super(iView);
    }

    public void deleteDevice(String plantUid, String deviceUid) {
        // While a delete is pending, further calls return at once. After the response or error the
        // subscription is unsubscribed, and a new call goes through.
        if (this.deleteDeviceSubscription != null && !this.deleteDeviceSubscription.isUnsubscribed()) {
            return;
        }
        iView.deleteDeviceStarted();
        // The argument order is user uid, token, plantUid, deviceUid, and it must match the
        // service method's parameter order.
        this.deleteDeviceSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService().deleteDevice(
                        AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        plantUid,
                        deviceUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GerdeleteDevicePlatformResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Errors from the call are logged and surface as a failure with an empty
                        // message.
                        iView.deleteDeviceFailed("");
                    }

                    @Override
                    public void onNext(GerdeleteDevicePlatformResponse response) {
                        // The server's string code "0" means the device was removed; otherwise the
                        // reply's errorMsg goes to the view.
                        if (response != null && response.getErrorCode().equals("0")) {
                            iView.deleteDeviceSuccess();
                        } else {
                            iView.deleteDeviceFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(deleteDeviceSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(deleteDeviceSubscription);
    }

}
