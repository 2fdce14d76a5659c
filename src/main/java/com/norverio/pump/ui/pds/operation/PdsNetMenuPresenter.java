/*
 * Fetches the first-level network menu for one device IMEI and reports the result to the view.
 * getNetMenu builds an ordered parameter map from the IMEI, the logged-in user's uid and token, a
 * millisecond timestamp and a signature pair. It runs the platform request on the IO scheduler and
 * handles the callbacks on the Android main thread. The one subscription field blocks overlapping
 * requests and is released in onDestroy.
 */
package com.norverio.pump.ui.pds.operation;

import com.google.gson.internal.LinkedHashTreeMap;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.GetParaFirstMenuResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pdg.view.IPdgNetMenuView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.SignatureUtil;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsNetMenuPresenter extends IPresenter<IPdgNetMenuView> {


    /**
     * Holds the menu request; while it is non-null and still subscribed, getNetMenu returns at
     * once.
     */
    private Subscription netMenuViewSnSubscribe;

    public PdsNetMenuPresenter(IPdgNetMenuView View) {
        super(View);
    }


    //获取网络一级菜单
    public void getNetMenu(String imei) {
        // A call made while a request is pending is dropped, not queued, so the view gets no
        // second netMenuStart.
        if (null != netMenuViewSnSubscribe && !netMenuViewSnSubscribe.isUnsubscribed()) return;
        // One timestamp string feeds both the map entry and the signature input, so both carry the
        // same instant.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        Map<String, Object> m = new LinkedHashTreeMap<>();

        m.put("imei", imei);
        m.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        m.put("timeStamp", timeStamp);
        m.put("token", AuthManager.getInstance().getUser().getToken());


        // signature and signParams are both computed from SignatureUtil.getParamMap of the
        // timestamp alone, not from the map m built above.
        String signature = SignatureUtil.signature(SignatureUtil.getParamMap(timeStamp));
        String signParams = SignatureUtil.signatureParam(SignatureUtil.getParamMap(timeStamp));
        m.put("signature", signature);
        m.put("signParams", signParams);


        // Runs before subscribing, so the view can show its loading state before any callback can
        // arrive.
        iView.netMenuStart();
        netMenuViewSnSubscribe = JsonHttpClient.getInstance()
                .getPlatformPdgApiService()
                .getParaFirstMenu(m)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetParaFirstMenuResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An empty message marks a transport or parsing failure; server-side
                        // failures pass getErrorMsg instead.
                        iView.netMenuFailed("");
                        AppLog.e(e.toString());
                    }

                    @Override
                    public void onNext(GetParaFirstMenuResponse getParaFirstMenuResponse) {
                        // Only an error code of exactly "0" counts as success; any other code goes
                        // to netMenuFailed with the server's message.
                        if (getParaFirstMenuResponse.getErrorCode().equals("0")) {
                            iView.netMenuSuccess(getParaFirstMenuResponse);
                        } else {
                            iView.netMenuFailed(getParaFirstMenuResponse.getErrorMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, then the menu subscription is handed to the base class's
        // unSubscribe.
        unSubscribe(netMenuViewSnSubscribe);
    }
}
