/*
 * Fetches the base information of a site for the device info view. baseInfo calls baseInfoStarted
 * and requests baseInfo with the user's uid and token and the site uid on the io scheduler. On the
 * main thread it passes the reply's data to baseInfoSuccess or reports baseInfoFailed. onDestroy
 * cancels the request.
 */
package com.norverio.pump.ui.pdg.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetBaseInfoPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pdg.view.IPdgDeviceInfoView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdgDeviceInfoPresenter extends IPresenter<IPdgDeviceInfoView> {

    private Subscription baseInfoSubscription;

    public PdgDeviceInfoPresenter(IPdgDeviceInfoView iView) {
        super(iView);
    }

    public void baseInfo(String plantUid) {
        // Calls made while a fetch is in flight are ignored. Once that fetch ends, RxJava marks
        // the subscription unsubscribed and a new fetch can start.
        if (this.baseInfoSubscription != null && !this.baseInfoSubscription.isUnsubscribed()) {
            return;
        }
        iView.baseInfoStarted();
        this.baseInfoSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService().baseInfo(
                        AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        plantUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetBaseInfoPlatformResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Errors are logged and reported with empty text.
                        iView.baseInfoFailed("");
                    }

                    @Override
                    public void onNext(GetBaseInfoPlatformResponse response) {
                        // Code "0" is success, and its data is passed on without a null check,
                        // unlike the alarm list, which rejects null data.
                        if (response != null && response.getErrorCode().equals("0")) {
                            iView.baseInfoSuccess(response.getData());
                        } else {
                            iView.baseInfoFailed(response.getErrorMsg());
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
