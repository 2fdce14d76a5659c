/*
 * Fetches home-screen information for a site and passes the whole response to the home view. A
 * call is ignored while the previous one has not finished. Otherwise the request is sent with the
 * user's uid and token on the IO scheduler and handled on the main thread. error_code "0" is
 * success, any other code reports error_msg, and a thrown error is logged and reported with an
 * empty message.
 */
package com.norverio.pump.ui.pdg.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetHomeInfoPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pdg.view.ISitePdgHomeView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdgSiteHomePresenter extends IPresenter<ISitePdgHomeView> {
    public PdgSiteHomePresenter(ISitePdgHomeView view) {
        super(view);
    }

    /**
     * Reopens for new calls once RxJava unsubscribes it after onError or onCompleted.
     */
    private Subscription getHomeInfoSubscription;

    /**
     * siteUid is forwarded unchanged after the uid and token.
     */
    public void getHomeInfo(String siteUid) {
        if (getHomeInfoSubscription != null && !getHomeInfoSubscription.isUnsubscribed()) {
            return;
        }
        iView.getHomeInfoStarted();
        getHomeInfoSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                .getHomeInfo(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        siteUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetHomeInfoPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.getHomeInfoFailed("");
                    }

                    @Override
                    public void onNext(GetHomeInfoPlatformResponse response) {
                        // This response type exposes error_code and error_msg rather than
                        // errorCode and errorMsg.
                        if (response != null
                                && response.getError_code().equals("0")) {
                            iView.getHomeInfoSuccess(response);
                        } else {
                            assert response != null;
                            iView.getHomeInfoFailed(response.getError_msg());
                        }
                    }
                });
        addSubscription(getHomeInfoSubscription);
    }

    /**
     * The base cleanup runs first, then the home-info handle is handed to unSubscribe.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getHomeInfoSubscription);
    }
}
