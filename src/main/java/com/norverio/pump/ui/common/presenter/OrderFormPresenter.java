/*
 * Pages through the user's orders, optionally filtered by status, and closes an order, both
 * through the JSON API service. Each call builds a parameter map with the user uid as passKey, a
 * millisecond timestamp and the token, plus signature and signParams derived from that timestamp.
 * It then tells the view it started and reports the result on the main thread. The list and close
 * requests each have their own guard field that ignores repeat calls while one is running. Both
 * subscriptions go to addSubscription and are passed to unSubscribe in onDestroy.
 */
package com.norverio.pump.ui.common.presenter;

import android.text.TextUtils;

import com.google.gson.internal.LinkedHashTreeMap;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.GetOrderListResponse;
import com.norverio.pump.ui.common.view.IOrderFormView;
import com.norverio.pump.utils.SignatureUtil;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderFormPresenter extends IPresenter<IOrderFormView> {
    public OrderFormPresenter(IOrderFormView view) {
        super(view);
    }

    private Subscription getOrderListSubscription;
    private Subscription closeOrderSubscription;

    public void getOrderList(String status, int page) {
        if (getOrderListSubscription != null && !getOrderListSubscription.isUnsubscribed())
            return;
        String ts = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new LinkedHashTreeMap<>();
        // An empty or null status omits orderStatus entirely. For example, getOrderList("", 2)
        // sends pageNo 2 plus the credential and signature fields, with no status key.
        if (!TextUtils.isEmpty(status)) {
            map.put("orderStatus", status);
        }
        // The page number goes in as an Integer, while the timestamp is converted to a String.
        map.put("pageNo", page);
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("timeStamp", ts);
        map.put("token", AuthManager.getInstance().getUser().getToken());

        // The signature inputs come from SignatureUtil.getParamMap(ts), using the same ts that is
        // sent as timeStamp, so both carry one moment.
        String signature = SignatureUtil.signature(SignatureUtil.getParamMap(ts));
        String signParams = SignatureUtil.signatureParam(SignatureUtil.getParamMap(ts));
        map.put("signature", signature);
        map.put("signParams", signParams);

        iView.getOrderListStarted();

        getOrderListSubscription = JsonHttpClient.getInstance().getJsonApiService()
                .getOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetOrderListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors report an empty message to the view.
                        iView.getOrderListFailed("");
                    }

                    @Override
                    public void onNext(GetOrderListResponse response) {
                        // Success requires errorCode "0" and non-null data. A "0" reply with null
                        // data goes to getOrderListFailed with the server's message.
                        if (response.getErrorCode().equals("0") && response.getData() != null) {
                            iView.getOrderListSuccess(response.getData());
                        } else {
                            iView.getOrderListFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(getOrderListSubscription);
    }

    /**
     * Sends the same fields as the order detail close (orderNo, passKey, timeStamp, token,
     * signature, signParams), but through the JSON API service rather than the PDG one.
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

        closeOrderSubscription = JsonHttpClient.getInstance().getJsonApiService()
                .closeOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.closeOrderFailed("");
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Only errorCode "0" is success; other codes forward errorMsg to
                        // closeOrderFailed.
                        if (response.getErrorCode().equals("0")) {
                            iView.closeOrderSuccess();
                        } else {
                            iView.closeOrderFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(closeOrderSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getOrderListSubscription);
        unSubscribe(closeOrderSubscription);
    }
}
