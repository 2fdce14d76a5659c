/*
 * Requests device run-status counts for one plant and gives the response data to an
 * IDevicePdsRunStatusCountView. getDeviceRunStatusCount notifies the view, sends the user's uid
 * and token with the plant uid on the IO scheduler, and handles the outcome on the main thread.
 * Success delivers the data payload; a request error or a non-zero error code delivers a message
 * instead. The one subscription field prevents overlapping requests and is released in onDestroy.
 */
package com.norverio.pump.ui.pds.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetPdsDeviceRunStatusCountPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pds.view.IDevicePdsRunStatusCountView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsDeviceRunStatusCountPresenter extends IPresenter<IDevicePdsRunStatusCountView> {

    /**
     * Non-null and still subscribed while a count request is pending.
     */
    private Subscription getDeviceRunStatusCountSubscription;

    public PdsDeviceRunStatusCountPresenter(IDevicePdsRunStatusCountView View) {
        super(View);
    }

    /**
     * Counts are asked for per plant uid, covering that plant's devices rather than one device.
     */
    public void getDeviceRunStatusCount(String plantUid) {
        // Calls made while the previous count request is running return without touching the view.
        if (null != getDeviceRunStatusCountSubscription && !getDeviceRunStatusCountSubscription.isUnsubscribed()) {
            return;
        }
        iView.getDeviceRunStatusCountStarted();
        getDeviceRunStatusCountSubscription = JsonHttpClient.getInstance()
                .getPlatformPdsApiService()
                .getDeviceRunStatusCount(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), plantUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPdsDeviceRunStatusCountPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // An empty message marks a request or parsing failure, distinct from an
                        // error the server reports.
                        iView.getDeviceRunStatusCountFailed("");
                    }

                    @Override
                    public void onNext(GetPdsDeviceRunStatusCountPlatformResponse response) {
                        // Success requires a non-null response whose error code is "0"; otherwise
                        // the server's message goes to the view.
                        if (null != response && response.getErrorCode().equals("0")) {
                            iView.getDeviceRunStatusCountSuccess(response.getData());
                        } else {
                            iView.getDeviceRunStatusCountFailed(response.getErrorMsg());
                        }
                    }
                });
        // Added to the base presenter after the request is started, as well as kept in the field.
        addSubscription(getDeviceRunStatusCountSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup so the count request is also handed to unSubscribe.
        unSubscribe(getDeviceRunStatusCountSubscription);
    }

}
