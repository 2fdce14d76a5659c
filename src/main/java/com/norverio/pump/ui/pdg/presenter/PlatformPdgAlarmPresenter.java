/*
 * Requests a list of alarms from the platform API and passes the whole response to the platform
 * alarm view. A call is ignored while the previous request is unfinished. Otherwise the view is
 * told the request started, and the request is sent on the IO scheduler with the user's uid and
 * token. The result is handled on the main thread, where errorCode "0" is success and other codes
 * report errorMsg.
 */
package com.norverio.pump.ui.pdg.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetAlarmListPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.common.view.IPlatformAlarmView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlatformPdgAlarmPresenter extends IPresenter<IPlatformAlarmView> {
    public PlatformPdgAlarmPresenter(IPlatformAlarmView view) {
        super(view);
    }

    private Subscription alarmListSubscription;

    /**
     * The four parameters are forwarded by position after the uid and token, and the constant "10"
     * is always appended as the last argument, so callers cannot change it.
     */
    public void alarmList(String param1, String param2, String param3, String param4) {
        if (alarmListSubscription != null && !alarmListSubscription.isUnsubscribed()) {
            return;
        }
        iView.alarmListStarted();
        alarmListSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                .alarmList(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        param1,
                        param2,
                        param3,
                        param4,
                        "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAlarmListPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.alarmListFailed("");
                    }

                    @Override
                    public void onNext(GetAlarmListPlatformResponse response) {
                        // The full response goes to the view on success, and on a thrown error the
                        // view gets an empty message while the exception is logged.
                        if (response != null
                                && response.getErrorCode().equals("0")) {
                            iView.alarmListSuccess(response);
                        } else {
                            assert response != null;
                            iView.alarmListFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(alarmListSubscription);
    }

    /**
     * After the base cleanup, the alarm-list handle is handed to unSubscribe.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(alarmListSubscription);
    }
}
