/*
 * Loads an alarm's details, loads a description list for an alarm, and saves how an alarm was
 * handled, reporting each result to the site-alarm-detail view. Each request has its own
 * subscription field, so a second call of the same kind is ignored while the first is running.
 * Requests run on the IO scheduler and report on the main thread. Success is judged by error_code
 * equal to "0"; otherwise the server's error_msg goes to the view, and a thrown error is logged
 * and reported with an empty message. The description list comes from the general JSON API service
 * without user credentials, while the other two requests go to the platform service with the uid
 * and token.
 */
package com.norverio.pump.ui.pdg.presenter;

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

public class PdgSiteAlarmDetailPresenter extends IPresenter<ISiteAlarmDetailView> {
    public PdgSiteAlarmDetailPresenter(ISiteAlarmDetailView view) {
        super(view);
    }

    /**
     * Non-null and still subscribed means the matching request is in flight. RxJava unsubscribes
     * the subscriber after onError or onCompleted, which reopens the guard.
     */
    private Subscription alarmDetailSubscription;
    private Subscription descriptionListSubscription;
    private Subscription saveAlarmProcessSubscription;

    /**
     * The alarm id is taken as a String here, while descriptionList takes an int.
     */
    public void alarmDetail(String alarmId) {
        if (alarmDetailSubscription != null && !alarmDetailSubscription.isUnsubscribed()) {
            return;
        }
        iView.alarmDetailStarted();
        alarmDetailSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                .alarmDetail(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        alarmId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAlarmDetailPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.alarmDetailFailed("");
                    }

                    @Override
                    public void onNext(GetAlarmDetailPlatformResponse response) {
                        if (response != null
                                && response.getError_code().equals("0")) {
                            // The whole response, not just a data field, is handed to the view.
                            iView.alarmDetailSuccess(response);
                        } else {
                            assert response != null;
                            iView.alarmDetailFailed(response.getError_msg());
                        }
                    }
                });
        addSubscription(alarmDetailSubscription);
    }
    /**
     * The int id is converted with String.valueOf before sending, so 42 is sent as "42".
     */
    public void descriptionList(int alarmId) {
        if (descriptionListSubscription != null && !descriptionListSubscription.isUnsubscribed()) {
            return;
        }
        iView.descriptionListStarted();
        // This request uses getJsonApiService rather than the platform service and sends only the
        // alarm id, with no uid or token.
        descriptionListSubscription = JsonHttpClient.getInstance().getJsonApiService()
                .descriptionList(String.valueOf(alarmId))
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
                        if (response != null
                                && response.getError_code().equals("0")) {
                            iView.descriptionListSuccess(response);
                        } else {
                            assert response != null;
                            iView.descriptionListFailed(response.getError_msg());
                        }
                    }
                });
        addSubscription(descriptionListSubscription);
    }
    /**
     * All four values are forwarded unchanged after the uid and token. happenTime is sent in
     * whatever string format the caller supplies.
     */
    public void saveAlarmProcess(String alarmId,String alarmDesc,String solveMethod,String happenTime) {
        if (saveAlarmProcessSubscription != null && !saveAlarmProcessSubscription.isUnsubscribed()) {
            return;
        }
        iView.saveAlarmProcessStarted();
        saveAlarmProcessSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                .saveAlarmProcess(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        alarmId,alarmDesc,solveMethod,happenTime)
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
                        if (response != null
                                && response.getError_code().equals("0")) {
                            // Success carries no payload; the view only learns that the save was
                            // accepted.
                            iView.saveAlarmProcessSuccess();
                        } else {
                            assert response != null;
                            iView.saveAlarmProcessFailed(response.getError_msg());
                        }
                    }
                });
        addSubscription(saveAlarmProcessSubscription);
    }
    /**
     * After the base cleanup, each of the three request handles is handed to unSubscribe.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(alarmDetailSubscription);
        unSubscribe(descriptionListSubscription);
        unSubscribe(saveAlarmProcessSubscription);
    }
}
