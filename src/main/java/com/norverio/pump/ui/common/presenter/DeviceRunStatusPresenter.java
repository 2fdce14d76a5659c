/*
 * Fetches a device's run status by serial number from the platform service, sending the logged-in
 * user's uid and token, and reports start, success or failure to the bound view. The request runs
 * on the io scheduler and its callbacks run on the Android main thread, so the view is updated on
 * the UI thread. Only one request runs at a time, tracked by one subscription that onDestroy
 * cancels.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetRunStatusPlatformResponse;
import com.norverio.pump.ui.common.view.IDeviceRunStatusView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceRunStatusPresenter extends IPresenter<IDeviceRunStatusView> {

    /**
     * Live while a request is pending; a non-null value that is still subscribed makes
     * getDeviceRunStatus return at once.
     */
    private Subscription getDeviceRunStatusSubscription;

    public DeviceRunStatusPresenter(IDeviceRunStatusView view) {
        super(view);
    }

    public void getDeviceRunStatus(String deviceSn) {
        // Repeat calls during a pending request are dropped, so rapid taps send one request and
        // fire one started event.
        if (getDeviceRunStatusSubscription != null && !getDeviceRunStatusSubscription.isUnsubscribed()) {
            return;
        }
        iView.getDeviceRunStatusStarted();
        getDeviceRunStatusSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                .getDeviceRunStatus(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(),deviceSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRunStatusPlatformResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Network or parse errors give the view an empty message; the error text
                        // only goes to the log.
                        iView.getDeviceRunStatusFailed("");
                    }

                    @Override
                    public void onNext(GetRunStatusPlatformResponse getRunStatusPlatformResponse) {
                        // Error code "0" is the only success value; any other code passes the
                        // server's message to the view.
                        if(getRunStatusPlatformResponse != null&&getRunStatusPlatformResponse.getErrorCode().equals("0")){
                            iView.getDeviceRunStatusSuccess(getRunStatusPlatformResponse.getData());
                        }else {
                            iView.getDeviceRunStatusFailed(getRunStatusPlatformResponse.getErrorMsg());
                        }
                    }
                });
        // Registered with the base presenter as well as kept in the field.
        addSubscription(getDeviceRunStatusSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getDeviceRunStatusSubscription);
    }
}
