/*
 * Requests one page of platform alarms for the given stations and time window, and passes the
 * outcome to an IPlatformAlarmView. alarmList marks the start, sends the request with a fixed page
 * size on an IO thread, and reports back on the main thread. One Subscription prevents overlapping
 * page loads and is released when the presenter is destroyed.
 */
package com.norverio.pump.ui.pds.presenter;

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

public class PlatformPdsAlarmPresenter extends IPresenter<IPlatformAlarmView> {

    /**
     * The in-flight alarm page request. Its subscribed state decides whether alarmList may start a
     * new one.
     */
    private Subscription alarmListSubscription;

    public PlatformPdsAlarmPresenter(IPlatformAlarmView iView) {
        super(iView);
    }

    /**
     * All arguments are strings passed to the service unchanged. pageNo selects the page, and the
     * page size is always "10".
     */
    public void alarmList(String stationsId, String startTime, String endTime, String pageNo) {
        // A page requested while the previous page is still loading is ignored rather than queued,
        // so the caller must request it again later.
        if (alarmListSubscription != null && !alarmListSubscription.isUnsubscribed()) {
            return;
        }
        iView.alarmListStarted();
        alarmListSubscription = JsonHttpClient.getInstance().getPlatformPdsApiService().alarmList(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), stationsId, startTime, endTime, pageNo, "10")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetAlarmListPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Transport failures are reported with an empty message. The details are
                        // written only to the log.
                        iView.alarmListFailed("");
                    }

                    @Override
                    public void onNext(GetAlarmListPlatformResponse response) {
                        // Only the error code is checked here, not the data. On code "0" the whole
                        // response object goes to the view.
                        if (null != response && response.getErrorCode().equals("0")) {
                            iView.alarmListSuccess(response);
                        } else {
                            iView.alarmListFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(alarmListSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, then the stored alarm request is passed to unSubscribe.
        unSubscribe(alarmListSubscription);
    }
}
