/*
 * Fetches install-rate information for one plant and delivers its data to an
 * IPdsDeviceInstallRateInfoView. getInstallRateInfo marks the start on the view, then sends the
 * user's uid and token with the plant uid to the platform's installRateInfo call on the IO
 * scheduler. Results come back on the main thread as either a success carrying the response data
 * or a failure carrying a message. The one subscription field prevents overlapping requests and is
 * released in onDestroy.
 */
package com.norverio.pump.ui.pds.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetPdsInstallRateInfoPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pds.view.IPdsDeviceInstallRateInfoView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsDeviceInstallRateInfoPresenter extends IPresenter<IPdsDeviceInstallRateInfoView> {

    /**
     * Non-null and still subscribed while an install-rate request is pending.
     */
    private Subscription getInstallRateInfoSubscription;

    public PdsDeviceInstallRateInfoPresenter(IPdsDeviceInstallRateInfoView View) {
        super(View);
    }

    /**
     * The lookup is keyed by a plant uid, not a device uid, so it returns plant-level figures.
     */
    public void getInstallRateInfo(String plantUid) {
        // Calls made while the previous request is still running return without any view callback.
        if (null != getInstallRateInfoSubscription && !getInstallRateInfoSubscription.isUnsubscribed()) {
            return;
        }
        iView.getPdsInstallRateInfoStarted();
        getInstallRateInfoSubscription = JsonHttpClient.getInstance()
                .getPlatformPdsApiService()
                .installRateInfo(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), plantUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPdsInstallRateInfoPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // An empty string marks a transport or parsing failure, so the view can
                        // tell it apart from a server message.
                        iView.getPdsInstallRateInfoFailed("");
                    }

                    @Override
                    public void onNext(GetPdsInstallRateInfoPlatformResponse response) {
                        // Treated as success only when the response is non-null and its error code
                        // is "0".
                        if (null != response && response.getErrorCode().equals("0")) {
                            iView.getPdsInstallRateInfoSuccess(response.getData());
                        } else {
                            iView.getPdsInstallRateInfoFailed(response.getErrorMsg());
                        }
                    }
                });
        // Registered with the base presenter as well as stored for the re-entry check.
        addSubscription(getInstallRateInfoSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getInstallRateInfoSubscription);
    }

}
