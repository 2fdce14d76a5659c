/*
 * Fetches install-rate information for a site. getInstallRateInfo calls getInstallRateInfoStarted
 * and requests installRateInfo with the user's uid and token and the site uid on the io scheduler.
 * On the main thread it calls getInstallRateInfoSuccess with the reply's data or calls
 * getInstallRateInfoFailed. onDestroy cancels a pending request.
 */
package com.norverio.pump.ui.pdg.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetInstallRateInfoPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pdg.view.IPdgDeviceInstallRateInfoView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdgDeviceInstallRateInfoPresenter extends IPresenter<IPdgDeviceInstallRateInfoView> {

    private Subscription getInstallRateInfoSubscription;

    public PdgDeviceInstallRateInfoPresenter(IPdgDeviceInstallRateInfoView iView) {
        super(iView);
    }

    public void getInstallRateInfo(String plantUid) {
        // A request that is still running blocks new ones. After its response or error, RxJava
        // unsubscribes it and the next call proceeds.
        if (this.getInstallRateInfoSubscription != null && !this.getInstallRateInfoSubscription.isUnsubscribed()) {
            return;
        }
        iView.getInstallRateInfoStarted();
        // The service method here is installRateInfo, while the presenter and view callbacks use
        // the getInstallRateInfo names.
        this.getInstallRateInfoSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService().installRateInfo(
                        AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        plantUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetInstallRateInfoPlatformResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Transport or parse errors are logged and reported with an empty message.
                        iView.getInstallRateInfoFailed("");
                    }

                    @Override
                    public void onNext(GetInstallRateInfoPlatformResponse response) {
                        // The string code "0" means success and sends the data on unchecked; any
                        // other code passes the server's errorMsg to the view.
                        if (response != null && response.getErrorCode().equals("0")) {
                            iView.getInstallRateInfoSuccess(response.getData());
                        } else {
                            iView.getInstallRateInfoFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(getInstallRateInfoSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getInstallRateInfoSubscription);
    }

}
