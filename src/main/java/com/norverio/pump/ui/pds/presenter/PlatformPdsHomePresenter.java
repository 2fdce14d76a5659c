/*
 * Loads three independent counters for the PDS platform home screen: the plant count, user flow
 * and energy figures, and the alarm count. Each has its own public method, its own Subscription
 * field and its own started, success and failure callbacks on IPdsPlatformHomeView, so the three
 * can run at the same time. Every request runs on an IO thread and reports on the main thread, and
 * onDestroy releases all three subscriptions.
 */
package com.norverio.pump.ui.pds.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetFlowAndEnergyPlatformResponse;
import com.norverio.pump.net.response.platform.GetIndexAlarmNumPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsIndexPlantNumPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pds.view.IPdsPlatformHomeView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlatformPdsHomePresenter extends IPresenter<IPdsPlatformHomeView> {

    /**
     * Each field guards only its own request. For example, a running plant-count load does not
     * block getIndexUserFlow or getIndexAlarmNum.
     */
    private Subscription getIndexPlantNumSubscription;
    private Subscription getIndexUserFlowNumSubscription;
    private Subscription getIndexAlarmNumSubscription;

    public PlatformPdsHomePresenter(IPdsPlatformHomeView iView) {
        super(iView);
    }

    /**
     * Requests the plant count using the current user's uid and token, and returns at once if a
     * previous plant-count load has not finished.
     */
    public void getIndexPlantNum() {
        if (null != getIndexPlantNumSubscription && !getIndexPlantNumSubscription.isUnsubscribed()) {
            return;
        }
        iView.getIndexPlantNumStarted();
        getIndexPlantNumSubscription = JsonHttpClient.getInstance().getPlatformPdsApiService().getIndexPlantNum(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetPdsIndexPlantNumPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The method name is prefixed to each logged error so that the three
                        // concurrent requests can be told apart in the log.
                        AppLog.e("getIndexPlantNum:" + e.toString());
                        iView.getIndexPlantNumFailed("");
                    }

                    @Override
                    public void onNext(GetPdsIndexPlantNumPlatformResponse response) {
                        // Only error code "0" is required. Unlike the site presenters,
                        // response.getData() goes to the view without a null check.
                        if (null != response && response.getErrorCode().equals("0")) {
                            iView.getIndexPlantNumSuccess(response.getData());
                        } else {
                            iView.getIndexPlantNumFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(getIndexPlantNumSubscription);
    }

    /**
     * Fetches flow and energy totals through getIndexUserFlowAndEnergy. The result is stored in
     * getIndexUserFlowNumSubscription and reported through the getIndexUserFlow callbacks.
     */
    public void getIndexUserFlow() {
        // A repeat call during an unfinished flow request is ignored. RxJava unsubscribes the
        // subscriber once onError or onCompleted has run, which reopens the guard.
        if (null != getIndexUserFlowNumSubscription && !getIndexUserFlowNumSubscription.isUnsubscribed()) {
            return;
        }
        iView.getIndexUserFlowStarted();
        getIndexUserFlowNumSubscription = JsonHttpClient.getInstance().getPlatformPdsApiService().getIndexUserFlowAndEnergy(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetFlowAndEnergyPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e("getIndexUserFlow:" + e.toString());
                        // An empty message means a transport or parsing error rather than a
                        // server-side error code.
                        iView.getIndexUserFlowFailed("");
                    }

                    @Override
                    public void onNext(GetFlowAndEnergyPlatformResponse response) {
                        if (null != response && response.getErrorCode().equals("0")) {
                            iView.getIndexUserFlowSuccess(response.getData());
                        } else {
                            iView.getIndexUserFlowFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(getIndexUserFlowNumSubscription);
    }

    /**
     * Requests the alarm count, following the same guard, start, request and report steps as the
     * other two counters.
     */
    public void getIndexAlarmNum() {
        if (null != getIndexAlarmNumSubscription && !getIndexAlarmNumSubscription.isUnsubscribed()) {
            return;
        }
        iView.getIndexAlarmNumStarted();
        getIndexAlarmNumSubscription = JsonHttpClient.getInstance().getPlatformPdsApiService().getIndexAlarmNum(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetIndexAlarmNumPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e("getIndexAlarmNum:" + e.toString());
                        iView.getIndexAlarmNumFailed("");
                    }

                    @Override
                    public void onNext(GetIndexAlarmNumPlatformResponse response) {
                        // On code "0" the data goes to the view as-is. On any other code, the
                        // server's error message goes to the failure callback.
                        if (null != response && response.getErrorCode().equals("0")) {
                            iView.getIndexAlarmNumSuccess(response.getData());
                        } else {
                            iView.getIndexAlarmNumFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(getIndexAlarmNumSubscription);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. Each of the three fields is then passed to unSubscribe,
        // including any that were never started and are still null.
        super.onDestroy();
        unSubscribe(getIndexPlantNumSubscription);
        unSubscribe(getIndexUserFlowNumSubscription);
        unSubscribe(getIndexAlarmNumSubscription);
    }
}
