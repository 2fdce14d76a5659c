/*
 * Loads one notice by id for the logged-in user and passes the full response to the view. Token
 * and user uid are read from AuthManager when the request is made and sent in that order ahead of
 * the id. Work runs on the io scheduler and callbacks on the main thread; a single Subscription
 * prevents a second load while one is pending and is released in onDestroy.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.GetNoticeInfoResponse;
import com.norverio.pump.ui.common.view.IDetailMessageView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeMessegeDetailPresenter extends IPresenter<IDetailMessageView> {
    private Subscription getNoticeInfoSubscription;

    public HomeMessegeDetailPresenter(IDetailMessageView iView) {
        super(iView);
    }

    public void getNoticeInfo(String id) {
        if (null != getNoticeInfoSubscription && !getNoticeInfoSubscription.isUnsubscribed()) {
            return;
        }

        iView.getNoticeInfoStarted();

        getNoticeInfoSubscription = JsonHttpClient.getInstance()
                .getJsonApiService()
                .getNoticeInfo(AuthManager.getInstance().getUser().getToken(),AuthManager.getInstance().getUser().getUserUid(),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetNoticeInfoResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Failures carry no message here, so the view cannot tell a network error
                        // from a server rejection.
                        iView.getNoticeInfoFailed();
                    }

                    @Override
                    public void onNext(GetNoticeInfoResponse response) {
                        // Comparing with the literal first means a null error code is treated as
                        // failure instead of throwing.
                        if ("0".equals(response.getErrorCode())) {
                            iView.getNoticeInfoSuccess(response);
                        } else {
                            iView.getNoticeInfoFailed();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getNoticeInfoSubscription);
    }
}
