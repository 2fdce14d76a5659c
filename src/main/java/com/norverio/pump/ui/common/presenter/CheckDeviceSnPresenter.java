/*
 * Looks up a device serial number through the cloud link request and keeps a local list of the
 * serial numbers the user has checked. The lookup follows the same guarded pattern as the other
 * presenters and passes the serial back with the reply data on success. saveScanSn is separate and
 * synchronous. It reads a JSON array of SnAccount entries from GlobalSharedPreference, appends the
 * serial if it is new, and writes the whole list back.
 */
package com.norverio.pump.ui.common.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.SnAccount;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.GetCloudLinkDeviceResponse;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.ui.common.view.ICheckDeviceSnView;
import com.norverio.pump.utils.AppLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckDeviceSnPresenter extends IPresenter<ICheckDeviceSnView> {

    private Subscription checkDeviceSnSubscribe;

    public CheckDeviceSnPresenter(ICheckDeviceSnView iView) {
        super(iView);
    }

    /**
     * 云连设备
     *
     * @param deviceSn 设备sn码
     */
    public void checkDeviceSn(String deviceSn) {
        if (checkDeviceSnSubscribe != null && !checkDeviceSnSubscribe.isUnsubscribed()) {
            return;
        }
        iView.checkDeviceSnStart();
        checkDeviceSnSubscribe = JsonHttpClient.getInstance().getJsonApiService()
                .cloudLinkDevice(AuthManager.getInstance().getUser().getUserId(),
                        AuthManager.getInstance().getUser().getToken(), deviceSn)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetCloudLinkDeviceResponse>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error passes an empty message; the log line comes after the
                        // view callback.
                        iView.checkDeviceSnFailed("");
                        AppLog.e(e.toString());
                    }

                    @Override
                    public void onNext(GetCloudLinkDeviceResponse response) {
                        if (response.getErrorCode().equals("0")) {
                            // String.valueOf turns a null data field into the text "null" rather
                            // than null.
                            iView.checkDeviceSnSuccess(deviceSn, String.valueOf(response.getData()));
                        } else {
                            iView.checkDeviceSnFailed(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * 保存查询过的sn码和用户账号
     *
     * @param sn 设备sn码
     */
    public void saveScanSn(String sn) {
        GlobalSharedPreference globalSharedPreference = new GlobalSharedPreference();
        List<SnAccount> list = null;
        String scanSnAccounts = globalSharedPreference.getScanSnAccounts();
        // Gson returns null for a missing or empty stored value, which starts a fresh list below.
        list = new Gson().fromJson(scanSnAccounts, new TypeToken<ArrayList<SnAccount>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>();
            // Each new entry pairs the serial with the current user's uid from AuthManager.
            list.add(new SnAccount(sn, AuthManager.getInstance().getUser().getUserUid()));
        } else {
            boolean isNewSn = true;
            // Duplicates are matched by serial only, so a serial already saved under another
            // account is not added again. For example, a stored [A] with sn A leaves the list as
            // it is, but it is still written back.
            for (SnAccount snAccount : list) {
                if (snAccount.getSN().equals(sn))
                    isNewSn = false;
            }
            if (isNewSn) {
                list.add(new SnAccount(sn, AuthManager.getInstance().getUser().getUserUid()));
            }
        }
        globalSharedPreference.setScanSnAccounts(new Gson().toJson(list));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(checkDeviceSnSubscribe);
    }
}
