/*
 * Checks with the server whether a plant name can be used and reports the outcome to the bound
 * view. checkPlantName sends the current user's uid, token and the name on an IO thread, handles
 * the reply on the Android main thread, and turns it into the view's started, success or failed
 * callbacks. onDestroy cancels a check that is still running.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetCheckPlantNamePlatformResponse;
import com.norverio.pump.ui.common.view.ICheckSiteNameView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckSiteNamePresenter extends IPresenter<ICheckSiteNameView> {

    /**
     * Holds the current check request. It is never passed to addSubscription, so only onDestroy
     * here cancels it.
     */
    private Subscription checkPlantNameSubscription;

    public CheckSiteNamePresenter(ICheckSiteNameView iView) {
        super(iView);
    }

    public void checkPlantName(String plantName) {
        // A call made while an earlier check is still running is ignored. RxJava unsubscribes a
        // Subscriber after onError or onCompleted, so once a request finishes the next call goes
        // through.
        if (checkPlantNameSubscription == null || checkPlantNameSubscription.isUnsubscribed()) {
            iView.checkPlantNameStarted();
            checkPlantNameSubscription = JsonHttpClient.getInstance().getJsonApiService()
                    .checkPlantName(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), plantName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GetCheckPlantNamePlatformResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            AppLog.e(e.toString());
                            // Network and parsing errors reach the view with an empty message; the
                            // detail goes only to the log.
                            iView.checkPlantNameFailed("");
                        }

                        @Override
                        public void onNext(GetCheckPlantNamePlatformResponse getCheckPlantNamePlatformResponse) {
                            // The request succeeded only if errorCode is the string "0". The name
                            // is accepted only if checkResult is then 0; any other checkResult
                            // sends the server's data message to the view as the reason.
                            if (getCheckPlantNamePlatformResponse != null && getCheckPlantNamePlatformResponse.getErrorCode().equals("0")) {
                                if (getCheckPlantNamePlatformResponse.getData().getCheckResult() == 0) {
                                    iView.checkPlantNameSuccess();
                                } else {
                                    iView.checkPlantNameFailed(getCheckPlantNamePlatformResponse.getData().getMsg());
                                }

                            } else {
                                iView.checkPlantNameFailed(getCheckPlantNamePlatformResponse.getErrorMsg());
                            }

                        }
                    });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(checkPlantNameSubscription);
    }
}
