/*
 * Loads one order's details and closes an order through the PDG API service, reporting each to the
 * view. Both methods build the request map the same way: order number, the user uid as passKey, a
 * millisecond timestamp and the token, then a signature and signParams computed from that same
 * timestamp. Each operation has its own subscription field that drops repeat calls while a request
 * is running. Each started subscription is passed to addSubscription, and onDestroy passes both to
 * unSubscribe. Results arrive on the main thread.
 */
package com.norverio.pump.ui.common.presenter;

import com.google.gson.internal.LinkedHashTreeMap;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.GetOrderDetailResponse;
import com.norverio.pump.ui.common.view.IOrderDetailView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.SignatureUtil;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailPresenter extends IPresenter<IOrderDetailView> {
    public OrderDetailPresenter(IOrderDetailView view) {
        super(view);
    }

    /**
     * Get and close have separate guards, so a close can be sent while a detail load is still
     * running.
     */
    private Subscription getOrderDetailSubscription;
    private Subscription closeOrderSubscription;

    public void getOrderDetail(String orderNo) {
        if (getOrderDetailSubscription != null && !getOrderDetailSubscription.isUnsubscribed())
            return;
        // One timestamp feeds both the timeStamp field and the signature inputs. For example, 1234
        // ms becomes "1234" in both; reading the clock twice could make them differ.
        String ts = String.valueOf(System.currentTimeMillis());
        // LinkedHashTreeMap iterates in insertion order, so the fields keep the order in which
        // they are put.
        Map<String, Object> map = new LinkedHashTreeMap<>();
        map.put("orderNo", orderNo);
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("timeStamp", ts);
        map.put("token", AuthManager.getInstance().getUser().getToken());

        String signature = SignatureUtil.signature(SignatureUtil.getParamMap(ts));
        String signParams = SignatureUtil.signatureParam(SignatureUtil.getParamMap(ts));
        map.put("signature", signature);
        map.put("signParams", signParams);

        iView.getOrderDetailStarted();

        getOrderDetailSubscription = JsonHttpClient.getInstance().getPdgApiService()
                .getOrderDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetOrderDetailResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.getOrderDetailFailed("");
                    }

                    @Override
                    public void onNext(GetOrderDetailResponse response) {
                        // Success needs a non-null response, errorCode "0" and non-null data. A
                        // "0" reply without data is reported as a failure with the server's
                        // message.
                        if (response != null && response.getErrorCode().equals("0") && response.getData() != null) {
                            iView.getOrderDetailSuccess(response.getData());
                        } else {
                            iView.getOrderDetailFailed(response == null ? "" : response.getErrorMsg());
                        }
                    }
                });
        addSubscription(getOrderDetailSubscription);
    }

/**
 * Builds the same map as getOrderDetail with the same fields and signature steps, but posts it to
 * closeOrder and expects only a BaseResponse.
 */
public void closeOrder(String orderNo) {
    if (closeOrderSubscription != null && !closeOrderSubscription.isUnsubscribed())
        return;
    String ts = String.valueOf(System.currentTimeMillis());
    Map<String, Object> map = new LinkedHashTreeMap<>();
    map.put("orderNo", orderNo);
    map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
    map.put("timeStamp", ts);
    map.put("token", AuthManager.getInstance().getUser().getToken());

    String signature = SignatureUtil.signature(SignatureUtil.getParamMap(ts));
    String signParams = SignatureUtil.signatureParam(SignatureUtil.getParamMap(ts));
    map.put("signature", signature);
    map.put("signParams", signParams);

    iView.closeOrderStarted();

    closeOrderSubscription = JsonHttpClient.getInstance().getPdgApiService()
            .closeOrder(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BaseResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    AppLog.e(e.toString());
                    iView.closeOrderFailed("");
                }

                @Override
                public void onNext(BaseResponse response) {
                    // A null response fails with an empty message. errorCode "0" is success, and
                    // any other code forwards errorMsg.
                    if (response != null && response.getErrorCode().equals("0")) {
                        iView.closeOrderSuccess();
                    } else {
                        iView.closeOrderFailed(response == null ? "" : response.getErrorMsg());
                    }
                }
            });
    addSubscription(closeOrderSubscription);
}

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getOrderDetailSubscription);
        unSubscribe(closeOrderSubscription);
    }
}
