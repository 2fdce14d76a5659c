/*
 * Backs the site alarm detail screen. It loads a device's alarm detail, loads a list of
 * descriptions for an alarm code, and saves how an alarm was processed, reporting each step to
 * ISiteAlarmDetailView through started, success and failed callbacks. Alarm detail and saving use
 * the platform PDS service with the current user's uid and token. The description list uses the
 * JSON API service and sends only the code. Each request has its own subscription field that
 * blocks repeats while it runs. All three are registered with the base presenter and released in
 * onDestroy.
 */
package com.norverio.pump.ui.pds.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetAlarmDetailPlatformResponse;
import com.norverio.pump.net.response.platform.GetDescriptionListPlatformResponse;
import com.norverio.pump.net.response.platform.GetSaveAlarmProcessPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.common.view.ISiteAlarmDetailView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsSiteAlarmDetailPresenter extends IPresenter<ISiteAlarmDetailView> {

    public PdsSiteAlarmDetailPresenter(ISiteAlarmDetailView iView) {
        super(iView);
    }

    private Subscription alarmDetailSubscription;
    private Subscription descriptionListSubscription;
    private Subscription saveAlarmProcessSubscription;

    /**
     * These responses expose getError_code and getError_msg rather than getErrorCode and
     * getErrorMsg. The whole response goes to alarmDetailSuccess.
     */
    public void alarmDetail(String deviceId) {
        // Repeated calls while the detail request is pending return without signalling the view.
        // The gate reopens after RxJava unsubscribes the subscriber on its terminal event.
        if (alarmDetailSubscription != null && !alarmDetailSubscription.isUnsubscribed()) {
            return;
        }
        iView.alarmDetailStarted();
        alarmDetailSubscription = JsonHttpClient.getInstance()
                .getPlatformPdsApiService()
                .alarmDetail(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAlarmDetailPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Transport or parsing errors report an empty message, while server
                        // rejections carry the server's text.
                        iView.alarmDetailFailed("");
                    }

                    @Override
                    public void onNext(GetAlarmDetailPlatformResponse response) {
                        if (response == null || !response.getError_code().equals("0")) {
                            iView.alarmDetailFailed(response.getError_msg());
                            return;
                        }
                        iView.alarmDetailSuccess(response);
                    }
                });
        addSubscription(alarmDetailSubscription);
    }

    /**
     * The int code is turned into its decimal string, so 1203 becomes "1203", and that string is
     * the only argument sent. No user uid or token accompanies this request.
     */
    public void descriptionList(int codeNo) {
        if (descriptionListSubscription != null && !descriptionListSubscription.isUnsubscribed()) {
            return;
        }
        iView.descriptionListStarted();
        descriptionListSubscription = JsonHttpClient.getInstance()
                .getJsonApiService()
                .descriptionList(String.valueOf(codeNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetDescriptionListPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.descriptionListFailed("");
                    }

                    @Override
                    public void onNext(GetDescriptionListPlatformResponse response) {
                        // Only error code "0" leads to descriptionListSuccess. Every other code
                        // routes the server message to descriptionListFailed.
                        if (response == null || !response.getError_code().equals("0")) {
                            iView.descriptionListFailed(response.getError_msg());
                            return;
                        }
                        iView.descriptionListSuccess(response);
                    }
                });
        addSubscription(descriptionListSubscription);
    }

    /**
     * Records a handling entry for an alarm on a device, with the processing user, the text and
     * the originating user, all passed through as given. The view receives only a success signal
     * and no data.
     */
    public void saveAlarmProcess(String deviceId, String processUseId, String processContent, String processFromUserId) {
        if (saveAlarmProcessSubscription != null && !saveAlarmProcessSubscription.isUnsubscribed()) {
            return;
        }
        // The started signal precedes building the request, so the view can show progress before
        // any network work begins.
        iView.saveAlarmProcessStarted();
        saveAlarmProcessSubscription = JsonHttpClient.getInstance()
                .getPlatformPdsApiService()
                .saveAlarmProcess(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        deviceId, processUseId, processContent,processFromUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSaveAlarmProcessPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.saveAlarmProcessFailed("");
                    }

                    @Override
                    public void onNext(GetSaveAlarmProcessPlatformResponse response) {
                        if (response == null || !response.getError_code().equals("0")) {
                            iView.saveAlarmProcessFailed(response.getError_msg());
                            return;
                        }
                        iView.saveAlarmProcessSuccess();
                    }
                });
        addSubscription(saveAlarmProcessSubscription);
    }

    @Override
    public void onDestroy() {
        // After the base teardown, all three request fields go to unSubscribe, including those
        // never started.
        super.onDestroy();
        unSubscribe(alarmDetailSubscription);
        unSubscribe(descriptionListSubscription);
        unSubscribe(saveAlarmProcessSubscription);
    }
}
