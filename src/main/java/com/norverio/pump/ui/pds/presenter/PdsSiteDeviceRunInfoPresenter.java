/*
 * Fetches the pump run information for one device from the platform PDS service and reports the
 * result to an ISitePdsPumpInfoView. getDevicePumpInfo tells the view that loading has started,
 * runs the request on an IO thread and delivers success or failure on the Android main thread. The
 * stored Subscription blocks overlapping requests, and onDestroy hands it to unSubscribe.
 */
package com.norverio.pump.ui.pds.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetPdsDevicePumpInfoPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pds.view.ISitePdsPumpInfoView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsSiteDeviceRunInfoPresenter extends IPresenter<ISitePdsPumpInfoView> {

    /**
     * The latest device request. While it is still subscribed, further calls to getDevicePumpInfo
     * do nothing.
     */
    private Subscription getDevicePumpInfoSubscription;

    public PdsSiteDeviceRunInfoPresenter(ISitePdsPumpInfoView iView) {
        super(iView);
    }

    public void getDevicePumpInfo(String deviceNo){
        // RxJava 1 unsubscribes a Subscriber after onError or onCompleted, so this only drops
        // calls made while a request is still in flight.
        if (null != getDevicePumpInfoSubscription && !getDevicePumpInfoSubscription.isUnsubscribed())
            return;

        // This runs on the caller's thread before the request is built, so the view can show a
        // loading state first.
        iView.getDevicePumpInfoStarted();
        getDevicePumpInfoSubscription = JsonHttpClient.getInstance().getPlatformPdsApiService().getDevicePumpInfo(
                AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(),deviceNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetPdsDevicePumpInfoPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Network and parsing errors reach the view with an empty message. The
                        // exception text goes only to the log.
                        iView.getDevicePumpInfoFailed("");
                    }

                    @Override
                    public void onNext(GetPdsDevicePumpInfoPlatformResponse response) {
                        // Success needs both error code "0" and a non-null data payload. A reply
                        // with code "0" but no data is reported as a failure with the server's
                        // message.
                        if (null != response && response.getErrorCode().equals("0") && response.getData() != null){
                            iView.getDevicePumpInfoSuccess(response.getData());
                        } else {
                            iView.getDevicePumpInfoFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(getDevicePumpInfoSubscription);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        unSubscribe(getDevicePumpInfoSubscription);
    }
}
