/*
 * Retrieves run information for one device by its uid and passes the response data to an
 * IDevicePdsRunInfoView. getDeviceRunInfo notifies the view, then calls the platform's runStatus
 * endpoint with the user's uid and token and the device uid on the IO scheduler. It reports the
 * result on the main thread. The stored subscription blocks overlapping requests, is registered
 * with the base presenter, and is released in onDestroy.
 */
package com.norverio.pump.ui.pds.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetPdsRunStatusPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pds.view.IDevicePdsRunInfoView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsDeviceRunInfoPresenter extends IPresenter<IDevicePdsRunInfoView> {

    /**
     * Holds the request made by getDeviceRunInfo, which sends a device uid; it is non-null and
     * subscribed while that request runs.
     */
    private Subscription getDeviceRunStatusByPlantUidSubscription;

    public PdsDeviceRunInfoPresenter(IDevicePdsRunInfoView View) {
        super(View);
    }

    /**
     * Sends a device uid to runStatus, so the result describes that device alone.
     */
    public void getDeviceRunInfo(String deviceUid) {
        // A repeat call while a request is pending returns silently, with no started callback.
        if (null != getDeviceRunStatusByPlantUidSubscription && !getDeviceRunStatusByPlantUidSubscription.isUnsubscribed()) {
            return;
        }
        iView.getDeviceRunInfoStarted();
        getDeviceRunStatusByPlantUidSubscription = JsonHttpClient.getInstance()
                .getPlatformPdsApiService()
                .runStatus(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), deviceUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPdsRunStatusPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Failures that never reached the server report an empty message.
                        iView.getDeviceRunInfoFailed("");
                    }

                    @Override
                    public void onNext(GetPdsRunStatusPlatformResponse response) {
                        // A non-null response with error code "0" is the only success path; its
                        // data goes to the view.
                        if (null != response && response.getErrorCode().equals("0")) {
                            iView.getDeviceRunInfoSuccess(response.getData());
                        } else {
                            iView.getDeviceRunInfoFailed(response.getErrorMsg());
                        }
                    }
                });
        // Registered with the base presenter in addition to the field used for the re-entry check.
        addSubscription(getDeviceRunStatusByPlantUidSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getDeviceRunStatusByPlantUidSubscription);
    }

}
