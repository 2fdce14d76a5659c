/*
 * Fetches second-level parameter menu data for a group and reports each outcome to the view,
 * either from a bundled JSON string in demo mode or from the platform API. Both request methods
 * follow the same steps. In demo mode they answer from mockData at once. Otherwise they drop the
 * call if their own request is still running, then build a parameter map with the user's uid,
 * token, a millisecond timestamp and a signature. They subscribe on the IO scheduler and deliver
 * results on the main thread. In demo mode getMockData must run before either request.
 */
package com.norverio.pump.ui.common.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.internal.LinkedHashTreeMap;
import com.google.gson.reflect.TypeToken;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.GetParaSecondMenuResponse;
import com.norverio.pump.ui.common.view.IPdgNetDeviceSetView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.SignatureUtil;
import com.norverio.pump.utils.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdgNetDeviceSetPresenter extends IPresenter<IPdgNetDeviceSetView> {
    /**
     * Maps a group name to its menu entries for demo mode; it starts empty, so a lookup before
     * getMockData returns null and the demo response carries null data.
     */
    private HashMap<String, List<GetParaSecondMenuResponse.DataBean>> mockData = new HashMap<>();

    public PdgNetDeviceSetPresenter(IPdgNetDeviceSetView iView) {
        super(iView);
    }

    public void getMockData() {
        if (Utils.isDemo()) {
            Type type = new TypeToken<HashMap<String, List<GetParaSecondMenuResponse.DataBean>>>() {
            }.getType();
            // Replaces the whole map with the parsed resource string; outside demo mode the field
            // stays the empty map.
            mockData = GsonUtils.fromJson(AppContext.getInstance().getString(R.string.pdg_debug_detail), type);
        }
    }

    private Subscription netDeviceSetSubscribe;

    public void getParaSecondMenuWithoutData(String group) {
        if (Utils.isDemo()) {
            // Demo reply: wraps the group's mock list in a response with error code "0" and hands
            // it straight to the success callback, skipping the start callback and the network.
            List<GetParaSecondMenuResponse.DataBean> data = mockData.get(group);
            GetParaSecondMenuResponse getParaSecondMenuResponse = new GetParaSecondMenuResponse();
            getParaSecondMenuResponse.setErrorCode("0");
            getParaSecondMenuResponse.setData(data);
            iView.getParaSecondMenuWithoutDataSuccess(getParaSecondMenuResponse);
            return;
        }
        // While the last request is still running the call is dropped with no callback; once the
        // observer reaches onError or onCompleted the subscription reports unsubscribed and a new
        // call goes through.
        if (netDeviceSetSubscribe != null && !netDeviceSetSubscribe.isUnsubscribed())
            return;
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // Keys are put in alphabetical order and this Gson map keeps insertion order, so a new
        // parameter belongs at its alphabetical place.
        Map<String, Object> map = new LinkedHashTreeMap<>();
        map.put("group", group);
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("timeStamp", timeStamp);
        map.put("token", AuthManager.getInstance().getUser().getToken());
        // Both signature values are derived only from the timestamp, not from the group or token,
        // so the same timeStamp string must feed the map entry and the signature.
        String signature = SignatureUtil.signature(SignatureUtil.getParamMap(timeStamp));
        String signParams = SignatureUtil.signatureParam(SignatureUtil.getParamMap(timeStamp));
        map.put("signature", signature);
        map.put("signParams", signParams);
        iView.getParaSecondMenuWithoutDataStart();
        netDeviceSetSubscribe = JsonHttpClient.getInstance()
                .getPlatformPdgApiService()
                .getParaSecondMenuWithoutData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetParaSecondMenuResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        iView.getParaSecondMenuWithoutDataFailed("");
                        AppLog.e(e.toString());
                    }

                    @Override
                    public void onNext(GetParaSecondMenuResponse response) {
                        // The server signals success with error code "0"; any other code passes
                        // the server's message to the failure callback, while transport errors
                        // pass an empty one.
                        if (response.getErrorCode().equals("0")) {
                            iView.getParaSecondMenuWithoutDataSuccess(response);
                        } else {
                            iView.getParaSecondMenuWithoutDataFailed(response.getErrorMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private Subscription getParaSecondMenuSubscribe;

    /**
     * Same flow as getParaSecondMenuWithoutData but for one device, adding deviceType, imei and
     * slaveAddr; it has its own subscription, so it can run alongside the group-only request.
     */
    public void getParaSecondMenu(String group, String imei, String slaveAddr, String deviceType) {
        if (Utils.isDemo()) {
            List<GetParaSecondMenuResponse.DataBean> data = mockData.get(group);
            GetParaSecondMenuResponse getParaSecondMenuResponse = new GetParaSecondMenuResponse();
            getParaSecondMenuResponse.setErrorCode("0");
            getParaSecondMenuResponse.setData(data);
            iView.getParaSecondMenuSuccess(getParaSecondMenuResponse);
            return;
        }
        if (getParaSecondMenuSubscribe != null && !getParaSecondMenuSubscribe.isUnsubscribed())
            return;
        String timeStamp = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new LinkedHashTreeMap<>();
        map.put("deviceType", deviceType);
        map.put("group", group);
        map.put("imei", imei);
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("slaveAddr", slaveAddr);

        map.put("timeStamp", timeStamp);
        map.put("token", AuthManager.getInstance().getUser().getToken());
        String signature = SignatureUtil.signature(SignatureUtil.getParamMap(timeStamp));
        String signParams = SignatureUtil.signatureParam(SignatureUtil.getParamMap(timeStamp));
        map.put("signature", signature);
        map.put("signParams", signParams);
        // Signals the start through getParaSecondMenuWithoutDataStart, the same view callback the
        // group-only request uses.
        iView.getParaSecondMenuWithoutDataStart();
        getParaSecondMenuSubscribe = JsonHttpClient.getInstance()
                .getPlatformPdgApiService()
                .getParaSecondMenu(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetParaSecondMenuResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        iView.getParaSecondMenuFailed("");
                        AppLog.e(e.toString());
                    }

                    @Override
                    public void onNext(GetParaSecondMenuResponse response) {
                        if (response.getErrorCode().equals("0")) {
                            iView.getParaSecondMenuSuccess(response);
                        } else {
                            iView.getParaSecondMenuFailed(response.getErrorMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both request subscriptions through the base presenter's unSubscribe after the
        // base cleanup.
        unSubscribe(netDeviceSetSubscribe);
        unSubscribe(getParaSecondMenuSubscribe);
    }
}
