/*
 * Loads the current user's list of plant cities from one of two platform services and hands it to
 * the bound view. getPdgPlantCityList builds a signed field map for the pdg service: the uid as
 * passKey, a timestamp, the token, a signature and signParams. getPdsPlantCityList sends only the
 * uid and token to the pds service. Both run on an IO thread, answer on the main thread, share the
 * view's started, success and failed callbacks, and are cancelled in onDestroy.
 */
package com.norverio.pump.ui.common.presenter;

import com.google.gson.internal.LinkedHashTreeMap;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetPlantCityListPlatformResponse;
import com.norverio.pump.ui.common.view.ICityListView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.SignatureUtil;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityListPresenter extends IPresenter<ICityListView> {

    /**
     * Each service has its own guard, so a pdg load and a pds load can be pending at the same
     * time.
     */
    private Subscription getPlantCityListSubscription;
    private Subscription getPdsPlantCityListSubscription;

    public CityListPresenter(ICityListView iView) {
        super(iView);
    }


    //获取地址列表
    public void getPdgPlantCityList() {
        // A call made while the pdg load is pending is dropped with no callback.
        if (getPlantCityListSubscription == null || getPlantCityListSubscription.isUnsubscribed()) {
            // Epoch milliseconds as text. This one string goes into the fields and into both
            // signature inputs below.
            String timeStamp = String.valueOf(System.currentTimeMillis());
            // Gson's LinkedHashTreeMap iterates in insertion order, so the fields come out in the
            // order they are put.
            Map<String, Object> fields = new LinkedHashTreeMap<String, Object>();
            fields.put("passKey", AuthManager.getInstance().getUser().getUserUid());
            fields.put("timeStamp", timeStamp);
            fields.put("token", AuthManager.getInstance().getUser().getToken());

            // signature and signParams are both built from getParamMap, using the same timeStamp
            // that is sent in the fields.
            String signature = SignatureUtil.signature(SignatureUtil.getParamMap(timeStamp));
            String signParams = SignatureUtil.signatureParam(SignatureUtil.getParamMap(timeStamp));
            fields.put("signature", signature);
            fields.put("signParams", signParams);

            iView.getPlantCityListStarted();
            addSubscription(getPlantCityListSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                    .getPlantCityList(fields)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GetPlantCityListPlatformResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            AppLog.e(e.toString());
                            iView.getPlantCityListFailed("");
                        }

                        @Override
                        public void onNext(GetPlantCityListPlatformResponse getPlantCityListPlatformResponse) {
                            // Only an error_code of "0" counts as success. The data goes to the
                            // view as it is, without a null check.
                            if (getPlantCityListPlatformResponse != null && getPlantCityListPlatformResponse.getError_code().equals("0")) {
                                //获取成功
                                iView.getPlantCityListSuccess(getPlantCityListPlatformResponse.getData());
                            } else {
                                iView.getPlantCityListFailed(getPlantCityListPlatformResponse.getError_msg());
                            }

                        }
                    }));
        }
    }

    //获取地址列表
    public void getPdsPlantCityList() {
        // This variant is unsigned: it sends no timestamp and no signature, only the uid and
        // token.
        if (getPdsPlantCityListSubscription == null || getPdsPlantCityListSubscription.isUnsubscribed()) {
            // Both methods use the same view callbacks, so the view cannot tell which service a
            // result came from.
            iView.getPlantCityListStarted();
            addSubscription(getPdsPlantCityListSubscription = JsonHttpClient.getInstance().getPlatformPdsApiService()
                    .getPlantCityList(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GetPlantCityListPlatformResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            AppLog.e(e.toString());
                            iView.getPlantCityListFailed("");
                        }

                        @Override
                        public void onNext(GetPlantCityListPlatformResponse getPlantCityListPlatformResponse) {
                            if (getPlantCityListPlatformResponse != null && getPlantCityListPlatformResponse.getError_code().equals("0")) {
                                //获取成功
                                iView.getPlantCityListSuccess(getPlantCityListPlatformResponse.getData());
                            } else {
                                iView.getPlantCityListFailed(getPlantCityListPlatformResponse.getError_msg());
                            }

                        }
                    }));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels whichever of the two city-list loads is still pending.
        unSubscribe(getPlantCityListSubscription);
        unSubscribe(getPdsPlantCityListSubscription);
    }
}
