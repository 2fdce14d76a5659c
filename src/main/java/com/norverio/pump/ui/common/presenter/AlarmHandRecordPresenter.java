/*
 * Loads the alarm handling records for a time range and reports start, success or failure to the
 * view, one request at a time. The subscription is also registered with the base presenter and
 * released again in onDestroy.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetAlarmProcessListPlatformResponse;
import com.norverio.pump.ui.common.view.IAlarmHandRecordView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlarmHandRecordPresenter extends IPresenter<IAlarmHandRecordView> {

    private Subscription alarmProcessListSubscription;

    public AlarmHandRecordPresenter(IAlarmHandRecordView iView) {
        super(iView);
    }

    public void alarmProcessList(String startTime, String endTime) {
        // A call made while a request is still running is dropped, so the view gets no second
        // started callback.
        if (alarmProcessListSubscription != null && !alarmProcessListSubscription.isUnsubscribed()) {
            return;
        }
        iView.alarmProcessListStarted();
        alarmProcessListSubscription = JsonHttpClient.getInstance().getJsonApiService()
                .alarmProcessList(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), startTime, endTime, "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAlarmProcessListPlatformResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Network or parsing errors are logged and then pass an empty message.
                        iView.alarmProcessListFailed("");
                    }

                    @Override
                    public void onNext(GetAlarmProcessListPlatformResponse alarmProcessListPlatformResponse) {
                        // Only error code "0" counts as success; any other code forwards the
                        // server's error message.
                        if (alarmProcessListPlatformResponse == null || !alarmProcessListPlatformResponse.getErrorCode().equals("0")) {
                            iView.alarmProcessListFailed(alarmProcessListPlatformResponse.getErrorMsg());
                            return;
                        }
                        iView.alarmProcessListSuccess(alarmProcessListPlatformResponse);
                    }
                });

        addSubscription(alarmProcessListSubscription);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(alarmProcessListSubscription);
    }
}
