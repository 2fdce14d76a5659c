/*
 * Drives the add, edit and load-details flows for a PDS device by turning view calls into platform
 * API requests and reporting back through IEditPdsDeviceView. Each public request method follows
 * one path: return early if its own request is still running, tell the view it started, build the
 * call with the current user's uid and token from AuthManager, run it on the IO scheduler, and
 * deliver the outcome on the Android main thread. The three requests keep separate subscription
 * fields, so different kinds can run side by side but the same kind never runs twice at once.
 * onDestroy releases all three.
 */
package com.norverio.pump.ui.pds.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetAddPdsDevicePlatformResponse;
import com.norverio.pump.net.response.platform.GetBindPdsDeviceInfoPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsEditDevicePlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pds.view.IEditPdsDeviceView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsEditDevicePresenter extends IPresenter<IEditPdsDeviceView> {

    public PdsEditDevicePresenter(IEditPdsDeviceView iView) {
        super(iView);
    }

    /**
     * There is one field per request kind. A non-null field that is still subscribed marks that
     * kind as in flight, and the gate at the top of each method then blocks a repeat.
     */
    private Subscription addDeviceSubscription;
    private Subscription editDeviceSubscription;
    private Subscription getDeviceInfoSubscription;

    /**
     * Sends the edited fields to the platform unchanged and in the order given. Position and
     * description travel as strings, with no parsing or checks here.
     */
    public void editDevice(String deviceId,String deviceName,String deviceType,String deviceAddress
    ,String xAxis,String yAxis,String description){
        // RxJava's subscribe wraps the subscriber so that it is unsubscribed after onError or
        // onCompleted, which reopens this gate. A second tap while the first edit is pending
        // returns silently, without a second editDeviceStarted.
        if (editDeviceSubscription != null && !editDeviceSubscription.isUnsubscribed()) {
            return;
        }

        // The started signal is sent before the request is built, so the view learns of the
        // attempt at once, while the outcome arrives later on the main thread.
        iView.editDeviceStarted();

        // The user's uid and token are read from AuthManager at call time rather than cached, so
        // each request carries whatever credentials are current when it is made.
        this.editDeviceSubscription = JsonHttpClient.getInstance()
                .getPlatformPdsApiService()
                .editDevice(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(), deviceId,
                        deviceName,deviceType,deviceAddress,xAxis,yAxis,
                        description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPdsEditDevicePlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Transport or parsing failures reach the view with an empty message.
                        // Server rejections, handled in onNext, carry the server's own text
                        // instead.
                        iView.editDeviceFailed("");
                    }

                    @Override
                    public void onNext(GetPdsEditDevicePlatformResponse editDeviceResponse) {
                        // Only an error code of "0" counts as success. Any other code, for example
                        // "1", sends the server's error message to editDeviceFailed.
                        if (editDeviceResponse == null || !editDeviceResponse.getErrorCode().equals("0")) {
                            iView.editDeviceFailed(editDeviceResponse.getErrorMsg());
                            return;
                        }
                        iView.editDeviceSuccess();
                    }
                });
        // The subscription is registered with the base presenter and also kept in the field that
        // the gate above reads.
        addSubscription(this.editDeviceSubscription);
    }

    /**
     * Loads one device's details by device id and plant id. On success only the response's data
     * part, not the whole response, is handed to getDeviceInfoSuccess.
     */
    public void getDeviceInfo(String deviceId,String plantId) {

        if (getDeviceInfoSubscription != null && !getDeviceInfoSubscription.isUnsubscribed()) {
            return;
        }

        iView.getDeviceInfoStarted();
        getDeviceInfoSubscription = JsonHttpClient.getInstance().getPlatformPdsApiService()
                .getDeviceInfo(
                        AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        deviceId, plantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetBindPdsDeviceInfoPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.getDeviceInfoFailed("");
                    }

                    @Override
                    public void onNext(GetBindPdsDeviceInfoPlatformResponse userDeviceListPlateFormResponse) {
                        if (userDeviceListPlateFormResponse == null || !userDeviceListPlateFormResponse.getErrorCode().equals("0")) {
                            iView.getDeviceInfoFailed(userDeviceListPlateFormResponse.getErrorMsg());
                            return;
                        }
                        iView.getDeviceInfoSuccess(userDeviceListPlateFormResponse.getData());
                    }
                });
        addSubscription(this.getDeviceInfoSubscription);
    }

    /**
     * Adds a device identified by serial number, with capacity, type, plant, address, coordinates
     * and remark. Success carries no payload; the view only gets addDeviceSuccess.
     */
    public void addDevice(String sn,String capacity,String deviceType,String plantId,
                          String address,String x,String y,String remark) {

        if (addDeviceSubscription != null && !addDeviceSubscription.isUnsubscribed()) {
            return;
        }

        iView.addDeviceStarted();
        addDeviceSubscription = JsonHttpClient.getInstance().getPlatformPdsApiService()
                .addDevice(
                        AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        sn, capacity, deviceType, plantId, address, x, y, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAddPdsDevicePlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.addDeviceFailed("");
                    }

                    @Override
                    public void onNext(GetAddPdsDevicePlatformResponse addUserDevicePlateFormResponse) {
                        if (addUserDevicePlateFormResponse == null || !addUserDevicePlateFormResponse.getErrorCode().equals("0")) {
                            iView.addDeviceFailed(addUserDevicePlateFormResponse.getErrorMsg());
                            return;
                        }
                        iView.addDeviceSuccess();
                    }
                });
        addSubscription(this.addDeviceSubscription);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Then every request field is passed to unSubscribe, whether
        // or not that request was ever started.
        super.onDestroy();
        unSubscribe(addDeviceSubscription);
        unSubscribe(editDeviceSubscription);
        unSubscribe(getDeviceInfoSubscription);
    }
}
