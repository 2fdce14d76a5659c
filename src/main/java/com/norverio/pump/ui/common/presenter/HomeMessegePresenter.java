/*
 * Loads one page of notices for the logged-in user, with curPage passed straight to the API
 * alongside the token and user uid from AuthManager. The view gets started, then either success
 * with the whole response or a failure without a message. Requests run on the io scheduler and
 * report on the main thread, and the stored Subscription is released in onDestroy.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.GetNoticeListResponse;
import com.norverio.pump.ui.common.view.IMessageView;
import com.norverio.pump.utils.AppLog;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeMessegePresenter extends IPresenter<IMessageView> {
    private Subscription getNoticeListSubscription;
    public HomeMessegePresenter(IMessageView iView) {
        super(iView);
    }

    public void getNoticeList(int curPage) {
        // While a page load is still pending, further calls are dropped, even for a different
        // curPage, so a rapid page change is ignored rather than queued.
        if (null != getNoticeListSubscription && !getNoticeListSubscription.isUnsubscribed()) {
            return;
        }

        iView.getNoticeListStarted();

        getNoticeListSubscription = JsonHttpClient.getInstance()
                .getJsonApiService()
                .getNoticeList(AuthManager.getInstance().getUser().getToken(),AuthManager.getInstance().getUser().getUserUid(),curPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetNoticeListResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.getNoticeListFailed();
                    }

                    @Override
                    public void onNext(GetNoticeListResponse response) {
                        // Success is only the code "0"; the null-safe comparison sends a missing
                        // code to the failure branch.
                        if ("0".equals(response.getErrorCode())) {
                            iView.getNoticeListSuccess(response);
                        } else {
                            iView.getNoticeListFailed();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getNoticeListSubscription);
    }
}
