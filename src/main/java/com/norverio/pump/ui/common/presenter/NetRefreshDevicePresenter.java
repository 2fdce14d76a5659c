/*
 * Asks the server to refresh a device's parameter data and reports start, success or failure to
 * the view. refreshParaData identifies the user by uid rather than id, runs on the IO scheduler
 * and answers on the main thread. It ignores calls while the previous request is still subscribed.
 * The subscription is both registered through addSubscription and passed to unSubscribe in
 * onDestroy.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.ui.pdg.view.INetRefreshDeviceView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 刷新设备参数刷新
 */
public class NetRefreshDevicePresenter extends IPresenter<INetRefreshDeviceView> {
    public NetRefreshDevicePresenter(INetRefreshDeviceView view) {
        super(view);
    }

    private Subscription refreshParaDataSubscription;

    public void refreshParaData(String sn) {
        if (refreshParaDataSubscription != null && !refreshParaDataSubscription.isUnsubscribed()) return;
        iView.refreshParaDataStarted();
        refreshParaDataSubscription = JsonHttpClient.getInstance().getJsonApiService()
                .refreshParaData(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(),
                        sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.refreshParaDataFailed("");
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // A null response counts as a failure with an empty message. Otherwise
                        // only errorCode "0" is success, and the server's errorMsg is forwarded
                        // for any other code.
                        if (response != null && response.getErrorCode().equals("0")) {
                            iView.refreshParaDataSuccess();
                        } else {
                            iView.refreshParaDataFailed(response == null ? "" : response.getErrorMsg());
                        }
                    }
                });
        addSubscription(refreshParaDataSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(refreshParaDataSubscription);
    }
}
