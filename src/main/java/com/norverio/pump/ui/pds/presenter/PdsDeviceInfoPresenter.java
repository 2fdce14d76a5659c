/*
 * Loads base information for one device by its uid and passes the response data to an
 * IPdsDeviceInfoView. baseInfo notifies the view that loading has started, then sends the user's
 * uid and token with the device uid on the IO scheduler. It delivers the outcome on the main
 * thread. A single subscription field keeps overlapping loads from being sent and is released when
 * the presenter is destroyed.
 */
package com.norverio.pump.ui.pds.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetPdsDeviceInfoPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pds.view.IPdsDeviceInfoView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsDeviceInfoPresenter extends IPresenter<IPdsDeviceInfoView> {

    /**
     * Non-null and still subscribed while a base-info load is in flight.
     */
    private Subscription baseInfoSubscription;

    public PdsDeviceInfoPresenter(IPdsDeviceInfoView View) {
        super(View);
    }

    public void baseInfo(String deviceUid) {
        // Extra calls during a pending load are dropped; the view keeps waiting for the first
        // result.
        if (null != baseInfoSubscription && !baseInfoSubscription.isUnsubscribed()) {
            return;
        }
        iView.basePdsInfoStarted();
        baseInfoSubscription = JsonHttpClient.getInstance()
                .getPlatformPdsApiService()
                .baseInfo(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), deviceUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPdsDeviceInfoPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Network or parsing failures reach the view with an empty message.
                        iView.basePdsInfoFailed("");
                    }

                    @Override
                    public void onNext(GetPdsDeviceInfoPlatformResponse response) {
                        // Error code "0" on a non-null response is the success case; other codes
                        // report the server's error message.
                        if (null != response && response.getErrorCode().equals("0")) {
                            // Only the data payload is passed to the view; the error fields are
                            // read only in the failure branch.
                            iView.basePdsInfoSuccess(response.getData());
                        } else {
                            iView.basePdsInfoFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(baseInfoSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(baseInfoSubscription);
    }

}
