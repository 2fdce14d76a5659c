/*
 * Deletes a site on the platform through a signed request map. deleteSite builds the map from the
 * logged-in user's uid and token from AuthManager, the site uid and a timestamp, then adds a
 * signature pair. It then calls deleteSiteStarted and sends the map on the io scheduler. On the
 * main thread the reply becomes deleteSiteSuccess or deleteSiteFailed. onDestroy cancels any
 * pending delete.
 */
package com.norverio.pump.ui.pdg.presenter;

import com.google.gson.internal.LinkedHashTreeMap;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetDeleteSitePlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.common.view.IDeleteView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.SignatureUtil;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeletePdgSitePresenter extends IPresenter<IDeleteView> {

    private Subscription deleteSiteSubscription;

    public DeletePdgSitePresenter(IDeleteView iView) {
        super(iView);
    }

    public void deleteSite(String plantUid) {
        // Repeat calls are ignored while a delete is pending. The subscription counts as
        // unsubscribed after the response or error arrives, so a later call can retry.
        if (this.deleteSiteSubscription != null && !this.deleteSiteSubscription.isUnsubscribed()) {
            return;
        }
        // One timestamp string serves both as the timeStamp field and as the signature input, so
        // the two agree. For example, a clock reading of 12345 ms is sent as "12345" in both
        // places.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // Keys are put in alphabetical order, with signature and signParams appended last.
        Map<String, Object> map = new LinkedHashTreeMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("plantUid", plantUid);
        map.put("timeStamp", timeStamp);
        map.put("token", AuthManager.getInstance().getUser().getToken());
        // Both signature and signParams come from SignatureUtil.getParamMap(timeStamp), not from
        // the request map built above.
        String signature = SignatureUtil.signature(SignatureUtil.getParamMap(timeStamp));
        String signParams = SignatureUtil.signatureParam(SignatureUtil.getParamMap(timeStamp));
        map.put("signature", signature);
        map.put("signParams", signParams);
        iView.deleteSiteStarted();
        this.deleteSiteSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService().deleteSite(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetDeleteSitePlatformResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Network or parsing failures are logged and reported with an empty
                        // message, because there is no server text to pass on.
                        iView.deleteSiteFailed("");
                    }

                    @Override
                    public void onNext(GetDeleteSitePlatformResponse response) {
                        // Only the string error code "0" counts as success; any other code hands
                        // the server's errorMsg to the view.
                        if (response != null && response.getErrorCode().equals("0")) {
                            iView.deleteSiteSuccess();
                        } else {
                            iView.deleteSiteFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(deleteSiteSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(deleteSiteSubscription);
    }
}
