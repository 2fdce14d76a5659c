/*
 * Sends add, edit and device-info requests for a device to the platform API and reports each
 * outcome to the edit-device view. Each public method follows the same path. It returns early if
 * its own request is still running, tells the view the request started, and calls the API with the
 * logged-in user's uid and token ahead of its own arguments. The call runs on the IO scheduler and
 * its result is delivered on the Android main thread. An errorCode of "0" counts as success, any
 * other code passes the server's errorMsg to the view, and a thrown error is logged and reported
 * with an empty message.
 */
package com.norverio.pump.ui.pdg.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetAddDevicePlatformResponse;
import com.norverio.pump.net.response.platform.GetDeviceInfoPlatformResponse;
import com.norverio.pump.net.response.platform.GetEditDevicePlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pdg.view.IEditPdgDeviceView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdgEditDevicePresenter extends IPresenter<IEditPdgDeviceView> {
    public PdgEditDevicePresenter(IEditPdgDeviceView view) {
        super(view);
    }

    /**
     * Each request kind has its own handle, so an edit, an info query and an add can be in flight
     * at the same time. A handle that is non-null and still subscribed blocks only a second call
     * of its own kind.
     */
    private Subscription editDeviceSubscription;
    private Subscription getDeviceInfoSubscription;
    private Subscription addDeviceSubscription;

    /**
     * currentSn goes before siteUid and deviceSn goes last. The argument order here must match the
     * editDevice signature of the platform API service.
     */
    public void editDevice(String currentSn,
                           String siteUid,
                           String deviceName,
                           String deviceModel,
                           String nominalPower,
                           String modelUid,
                           String deviceSn) {
        // RxJava's subscribe wraps the subscriber so that it unsubscribes after onError or
        // onCompleted. This check therefore blocks only while the previous edit is unfinished, and
        // such a blocked call returns silently without editDeviceStarted.
        if (editDeviceSubscription != null && !editDeviceSubscription.isUnsubscribed()) {
            return;
        }
        // Runs on the caller's thread before the request is built. The matching success or failed
        // callback arrives later on the main thread.
        iView.editDeviceStarted();
        editDeviceSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                .editDevice(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        currentSn,
                        siteUid,
                        deviceName,
                        deviceModel,
                        nominalPower,
                        modelUid,
                        deviceSn
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetEditDevicePlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Errors raised by the call carry no server message, so the view receives
                        // an empty string and the exception text goes only to the log.
                        iView.editDeviceFailed("");
                    }

                    @Override
                    public void onNext(GetEditDevicePlatformResponse response) {
                        // For example, errorCode "0" calls editDeviceSuccess with no payload,
                        // while errorCode "5" with errorMsg "bad sn" calls editDeviceFailed("bad
                        // sn").
                        if (response != null
                                && response.getErrorCode().equals("0")) {
                            iView.editDeviceSuccess();
                        } else {
                            assert response != null;
                            iView.editDeviceFailed(response.getErrorMsg());
                        }
                    }
                });
        // The handle is given to the base presenter's addSubscription and is also kept in the
        // field that the guard above reads.
        addSubscription(editDeviceSubscription);
    }
    /**
     * deviceSn and queryDeviceInfoType are passed through unchanged after the uid and token. On
     * success the view receives only the response's data, not the whole response.
     */
    public void getDeviceInfo(String deviceSn,String queryDeviceInfoType) {
        if (getDeviceInfoSubscription != null && !getDeviceInfoSubscription.isUnsubscribed()) {
            return;
        }
        iView.getDeviceInfoStarted();
        getDeviceInfoSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                .getDeviceInfo(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        deviceSn,
                        queryDeviceInfoType
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetDeviceInfoPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.getDeviceInfoFailed("");
                    }

                    @Override
                    public void onNext(GetDeviceInfoPlatformResponse response) {
                        if (response != null
                                && response.getErrorCode().equals("0")) {
                            iView.getDeviceInfoSuccess(response.getData());
                        } else {
                            assert response != null;
                            iView.getDeviceInfoFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(getDeviceInfoSubscription);
    }
    /**
     * Unlike editDevice, currentSn and deviceSn come last here, after modelUid, in the order the
     * addDevice call takes them.
     */
    public void addDevice(String siteUid,
                          String deviceName,
                          String deviceModel,
                          String nominalPower,
                                     String modelUid,String currentSn,String deviceSn) {
        if (addDeviceSubscription != null && !addDeviceSubscription.isUnsubscribed()) {
            return;
        }
        iView.addDeviceStarted();
        addDeviceSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                .addDevice(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        siteUid,
                        deviceName,
                        deviceModel,
                        nominalPower,
                        modelUid,currentSn,deviceSn
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAddDevicePlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.addDeviceFailed("");
                    }

                    @Override
                    public void onNext(GetAddDevicePlatformResponse response) {
                        if (response != null
                                && response.getErrorCode().equals("0")) {
                            iView.addDeviceSuccess();
                        } else {
                            assert response != null;
                            iView.addDeviceFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(addDeviceSubscription);
    }
    /**
     * After the base cleanup, each of the three request handles (add, edit and info) is handed to
     * unSubscribe.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(addDeviceSubscription);
        unSubscribe(editDeviceSubscription);
        unSubscribe(getDeviceInfoSubscription);
    }
}
