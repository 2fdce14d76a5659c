/*
 * Reads and writes the current user's alarm push settings. Each has its own subscription and
 * guard, so one read and one write can run together but neither can run twice. Both use the user
 * id and token from AuthManager, run on an IO thread and call back on the main thread. Error code
 * "0" is success, any other code passes the server message, and a thrown error passes null.
 * Neither request is added through addSubscription; both are released in onDestroy.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.AlarmSettingResponse;
import com.norverio.pump.net.response.GetAlarmSettingResponse;
import com.norverio.pump.ui.common.view.IAlarmPushSetView;
import com.norverio.pump.utils.AppLog;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlarmPushSetPresenter extends IPresenter<IAlarmPushSetView> {

    private Subscription getAlarmSettingSubscription;
    private Subscription alarmSettingSubscription;

    public AlarmPushSetPresenter(IAlarmPushSetView iView) {
        super(iView);
    }

    //获取告警设置
    public void getAlarmSetting() {
        if (getAlarmSettingSubscription != null && !getAlarmSettingSubscription.isUnsubscribed()) {
            return;
        }
        iView.getAlarmSettingStarted();
        // Uses getUserId, where AlarmHandRecordPresenter sends getUserUid.
        getAlarmSettingSubscription = JsonHttpClient.getInstance().getJsonApiService()
                .getAlarmSetting(AuthManager.getInstance().getUser().getUserId(), AuthManager.getInstance().getUser().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAlarmSettingResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // The message is null here, as opposed to the server's message on a
                        // rejected reply.
                        iView.getAlarmSettingFailed(null);
                    }

                    @Override
                    public void onNext(GetAlarmSettingResponse getAlarmSettingResponse) {
                        if (getAlarmSettingResponse.getErrorCode().equals("0")) {
                            iView.getAlarmSettingSuccess(getAlarmSettingResponse.getBean());
                        } else {
                            iView.getAlarmSettingFailed(getAlarmSettingResponse.getErrorMsg());
                        }
                    }
                });
    }

    //设置告警信息
    public void alarmSetting(String pushType, String pushValue, String phone, String email) {
        // A second save while one is pending is dropped without any callback.
        if (alarmSettingSubscription != null && !alarmSettingSubscription.isUnsubscribed()) {
            return;
        }
        iView.alarmSettingStarted();
        alarmSettingSubscription = JsonHttpClient.getInstance().getJsonApiService()
                .alarmSetting(AuthManager.getInstance().getUser().getUserId(),
                        AuthManager.getInstance().getUser().getToken(),
                        "APP",
                        pushType,
                        pushValue,
                        phone,
                        email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AlarmSettingResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.alarmSettingFailed(null);
                    }

                    @Override
                    public void onNext(AlarmSettingResponse alarmSettingResponse) {
                        if (alarmSettingResponse.getErrorCode().equals("0")) {
                            // The view only gets true on success; the saved values are the ones
                            // passed in, not read back from the reply.
                            iView.alarmSettingSuccess(true);
                        } else {
                            iView.alarmSettingFailed(alarmSettingResponse.getErrorMsg());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both subscriptions are released, whether or not they have finished.
        unSubscribe(getAlarmSettingSubscription);
        unSubscribe(alarmSettingSubscription);
    }

}
