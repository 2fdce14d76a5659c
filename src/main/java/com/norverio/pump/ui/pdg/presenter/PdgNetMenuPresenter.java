/*
 * Loads the first-level parameter menu for a device and passes it to the net-menu view. In demo
 * mode it parses a menu bundled as a string resource and returns it at once, skipping the network,
 * the in-flight guard and netMenuStart. Otherwise it builds a signed parameter map from the device
 * id, the user's uid and token and a millisecond timestamp. It then sends that map on the IO
 * scheduler and delivers the result on the main thread.
 */
package com.norverio.pump.ui.pdg.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.internal.LinkedHashTreeMap;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.GetParaFirstMenuResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pdg.view.IPdgNetMenuView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.SignatureUtil;
import com.norverio.pump.utils.Utils;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdgNetMenuPresenter extends IPresenter<IPdgNetMenuView> {
    public PdgNetMenuPresenter(IPdgNetMenuView view) {
        super(view);
    }

    private Subscription netMenuViewSnSubscribe;

    public void getNetMenu(String deviceUid) {
        // The demo branch reports success synchronously on the caller's thread, so the view gets
        // netMenuSuccess without a preceding netMenuStart.
        if (Utils.isDemo()){
            GetParaFirstMenuResponse response=GsonUtils.fromJson(AppContext.getInstance().getString(R.string.pdg_debug_list),GetParaFirstMenuResponse.class);
            iView.netMenuSuccess(response);
            return;
        }
        if (netMenuViewSnSubscribe != null && !netMenuViewSnSubscribe.isUnsubscribed()) {
            return;
        }
        // One timestamp string feeds both the timeStamp entry and both SignatureUtil calls, so the
        // time that is signed and the time that is sent are the same value.
        String time = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new LinkedHashTreeMap<>();
        // The device id is sent under the imei key, and the user uid is sent under passKey.
        map.put("imei", deviceUid);
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("timeStamp", time);
        map.put("token", AuthManager.getInstance().getUser().getToken());
        String signature = SignatureUtil.signature(SignatureUtil.getParamMap(time));
        String signatureParam = SignatureUtil.signatureParam(SignatureUtil.getParamMap(time));
        map.put("signature", signature);
        map.put("signParams", signatureParam);
        iView.netMenuStart();
        netMenuViewSnSubscribe = JsonHttpClient.getInstance().getPlatformPdgApiService().getParaFirstMenu(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetParaFirstMenuResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.netMenuFailed("");
                        AppLog.e(e.toString());
                    }

                    @Override
                    public void onNext(GetParaFirstMenuResponse response) {
                        // errorCode "0" passes the whole response to the view. Any other code
                        // passes only its errorMsg.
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
