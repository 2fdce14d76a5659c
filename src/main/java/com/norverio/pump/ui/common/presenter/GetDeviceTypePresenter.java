/*
 * Fetches the device type information for one device_type value for the logged-in user and hands
 * the data to the view. The user id and token are read from AuthManager at call time, so a user
 * must already be set there; the request runs on the io scheduler and reports back on the main
 * thread. One stored Subscription prevents overlapping requests and is released in onDestroy.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetDeviceTypeResponse;
import com.norverio.pump.ui.common.view.IGetDeviceTypeView;
import com.norverio.pump.utils.AppLog;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetDeviceTypePresenter extends IPresenter<IGetDeviceTypeView> {

    private Subscription getDeviceTypeSubscribe;

    public GetDeviceTypePresenter(IGetDeviceTypeView view) {
        super(view);
    }

    public void getDeviceType(String device_type) {
        // Ignores the call while a previous request is still pending; the subscription becomes
        // unsubscribed once that request terminates.
        if (getDeviceTypeSubscribe != null && !getDeviceTypeSubscribe.isUnsubscribed()) {
            return;
        }
        iView.getDeviceTypeStart();
        getDeviceTypeSubscribe = JsonHttpClient.getInstance()
                .getJsonApiService()
                .getDeviceType(AuthManager.getInstance().getUser().getUserId(),
                        AuthManager.getInstance().getUser().getToken(),
                        device_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetDeviceTypeResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors give an empty message, and the view is told
                        // before the error is logged.
                        iView.getDeviceTypeFailed("");
                        AppLog.e(e.toString());
                    }

                    @Override
                    public void onNext(GetDeviceTypeResponse getDeviceTypeResponse) {
                        // Only error code "0" counts as success, and then only getData() is passed
                        // on, not the whole response.
                        if (getDeviceTypeResponse.getErrorCode().equals("0")) {
                            iView.getDeviceTypeSuccess(getDeviceTypeResponse.getData());
                        } else {
                            iView.getDeviceTypeFailed(getDeviceTypeResponse.getErrorMsg());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getDeviceTypeSubscribe);
    }
}
