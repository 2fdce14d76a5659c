/*
 * Fetches the first-level menu for a device serial number and passes the whole response to the
 * view on success. getNetMenu signals start, then sends user id, token and sn on the IO scheduler
 * and reports on the main thread. The single subscription field drops repeat calls while one
 * request is still running, and onDestroy passes it to unSubscribe.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.GetRCFirstMenuResponse;
import com.norverio.pump.ui.common.view.INetMenuView;
import com.norverio.pump.utils.AppLog;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetMenuPresenter extends IPresenter<INetMenuView> {
    public NetMenuPresenter(INetMenuView view) {
        super(view);
    }

    private Subscription netMenuViewSnSubscribe;

    public void getNetMenu(String sn) {
        if (netMenuViewSnSubscribe != null && !netMenuViewSnSubscribe.isUnsubscribed())
            return;
        iView.netMenuStart();
        netMenuViewSnSubscribe = JsonHttpClient.getInstance().getJsonApiService()
                .getRCFirstMenu(AuthManager.getInstance().getUser().getUserId(), AuthManager.getInstance().getUser().getToken(),
                        sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetRCFirstMenuResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.netMenuFailed("");
                        AppLog.e(e.toString());
                    }

                    @Override
                    public void onNext(GetRCFirstMenuResponse response) {
                        // On errorCode "0" the full response object, not just its data, goes to
                        // netMenuSuccess. Other codes pass the server message, while errors
                        // reaching onError pass an empty string.
                        if (response.getErrorCode().equals("0")) {
                            iView.netMenuSuccess(response);
                        } else {
                            iView.netMenuFailed(response.getErrorMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(netMenuViewSnSubscribe);
    }
}
