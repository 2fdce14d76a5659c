/*
 * Fetches one page of the PDG site list using the caller's filters and reports it to the view. In
 * demo mode it returns a single fixed site for the first page and an empty list for later pages.
 * Otherwise it sends a signed, ordered parameter map on an IO thread and receives the response on
 * the main thread. A single Subscription field blocks overlapping requests and is cancelled in
 * onDestroy.
 */
package com.norverio.pump.ui.pdg.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.internal.LinkedHashTreeMap;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.GetPdgSiteListResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pdg.view.ISitePdgListView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.SignatureUtil;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SitePdgListPresenter extends IPresenter<ISitePdgListView> {

    /**
     * This field holds the latest list request; it is used both to drop overlapping calls and to
     * cancel the request in onDestroy.
     */
    private Subscription getSiteListForBSubscription;

    public SitePdgListPresenter(ISitePdgListView iView) {
        super(iView);
    }

    //获取电站列表
    public void getPdgSiteList(String plantName,
                               String moduleSn,
                               String cityCode,
                               String runStatus,
                               String deviceType,
                               String displayShared,
                               String orderByIndex,
                               String imei,
                               String pageNo,
                               String pageSize
    ) {
        // Every argument is passed through as a string into the request map unchanged; only pageNo
        // is parsed, and only in this demo branch.
        if(Utils.isDemo()) {
            GetPdgSiteListResponse response = GsonUtils.fromJson("{\n" +
                            "    \"error_msg\": \"0\",\n" +
                            "    \"data\": [\n" +
                            "        {\n" +
                            "            \"createDate\": \"2022-11-07 09:51:13\",\n" +
                            "            \"deviceType\": \"PDG10\",\n" +
                            "            \"enableDelete\": 1,\n" +
                            "            \"enableEdit\": 1,\n" +
                            "            \"eventRecord\": {\n" +
                            "                \"errorIndex\": \"\",\n" +
                            "                \"errorIndexDes\": \"\",\n" +
                            "                \"errorTime\": \"\",\n" +
                            "                \"errorType\": \"\",\n" +
                            "                \"errorTypeDes\": \"\"\n" +
                            "            },\n" +
                            "            \"imei\": \"868739059452213\",\n" +
                            "            \"isShared\": 0,\n" +
                            "            \"moduleSn\": \"328002135000013\",\n" +
                            "            \"plantName\": \"Demo\",\n" +
                            "            \"plantUid\": \"78209649-FABC-43C2-B770-DFBAA0EF23C7\",\n" +
                            "            \"runStatus\": 1,\n" +
                            "            \"totalElec\": 0,\n" +
                            "            \"totalFlow\": 0\n" +
                            "        }\n" +
                            "    ]\n" +
                            "}",
                    GetPdgSiteListResponse.class);

            // Pages after the first return an empty list so a paging list sees the end of the
            // data. For example, pageNo "1" yields the one demo site and "2" yields []. A
            // non-numeric pageNo throws NumberFormatException here.
            if (Integer.valueOf(pageNo) > 1){
                //分页无数据返回
                response.setData(new ArrayList<>());
                iView.getPdgSiteListForBSuccess(response);
            } else {
                iView.getPdgSiteListForBSuccess(response);
            }
            return;
        }

        // 排重操作 防止重复提交
        if (getSiteListForBSubscription != null) {
            // While the previous request has not terminated, its subscription stays subscribed, so
            // a repeated call returns here and the view gets no second Started.
            if (!getSiteListForBSubscription.isUnsubscribed()) return;
        }
        iView.getPdgSiteListForBStarted();
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Keys are inserted in alphabetical order, and LinkedHashTreeMap iterates in insertion
        // order, so the request carries them sorted, with signature and signParams appended last.
        Map<String, Object> params = new LinkedHashTreeMap<>();
        params.put("cityCode", cityCode);
        params.put("deviceType", deviceType);
        params.put("displayShared", displayShared);
        params.put("imei", imei);
        params.put("moduleSn", moduleSn);
        params.put("orderByIndex", orderByIndex);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("plantName", plantName);
        params.put("runStatus", runStatus);
        params.put("timeStamp", timestamp);
        params.put("token", AuthManager.getInstance().getUser().getToken());

        // The signature values come from a map built from the timestamp alone, so changing the
        // filter arguments does not change them.
        String sign = SignatureUtil.signature(SignatureUtil.getParamMap(timestamp));
        String signParams = SignatureUtil.signatureParam(SignatureUtil.getParamMap(timestamp));

        params.put("signature", sign);
        params.put("signParams", signParams);

        Subscription getPdgSiteListSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService().getPdgSiteList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPdgSiteListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.getPdgSiteListForBFailed("");
                    }

                    @Override
                    public void onNext(GetPdgSiteListResponse response) {
                        // On errorCode "0" the whole response object is passed to the view, not
                        // just its data list; any other code reports the server's errorMsg.
                        if (response != null && response.getErrorCode().equals("0")) {
                            iView.getPdgSiteListForBSuccess(response);
                        } else {
                            iView.getPdgSiteListForBFailed(response.getErrorMsg());
                        }
                    }
                });
        // The subscription is kept for the duplicate guard and onDestroy, and is also registered
        // through addSubscription.
        addSubscription(getSiteListForBSubscription = getPdgSiteListSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This cancels a list request still in flight so its callbacks never reach the destroyed
        // view; the field is null if no network request was ever made.
        unSubscribe(getSiteListForBSubscription);
    }
}
