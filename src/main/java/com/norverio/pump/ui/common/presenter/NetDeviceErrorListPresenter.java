/*
 * Fetches the parameter-setting error list for one device serial, dev_sn, using the logged-in
 * user's id and token from AuthManager. The request runs on the io scheduler and reports on the
 * main thread as started, then success with the response data or failed with a message. A single
 * Subscription ignores repeat calls while one is pending, even for a different dev_sn, and is
 * released in onDestroy.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.GetParaSettingErrorListResponse;
import com.norverio.pump.ui.common.view.INetDeviceErrorListView;
import com.norverio.pump.utils.AppLog;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetDeviceErrorListPresenter extends IPresenter<INetDeviceErrorListView> {

    private Subscription getParaSettingErrorListSubscribe;

    public NetDeviceErrorListPresenter(INetDeviceErrorListView view) {
        super(view);
    }

    public void getParaSettingErrorList(String dev_sn){
        if (getParaSettingErrorListSubscribe != null && !getParaSettingErrorListSubscribe.isUnsubscribed()) {
            return;
        }
        iView.getParaSettingErrorListStart();
        getParaSettingErrorListSubscribe = JsonHttpClient.getInstance()
                .getJsonApiService()
                .getParaSettingErrorList(AuthManager.getInstance().getUser().getUserId(), AuthManager.getInstance().getUser().getToken(),dev_sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetParaSettingErrorListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets an empty message before the error is logged, which
                        // separates transport failures from server rejections that carry text.
                        iView.getParaSettingErrorListFailed("");
                        AppLog.e(e.toString());
                    }

                    @Override
                    public void onNext(GetParaSettingErrorListResponse getParaSettingErrorListResponse) {
                        // Success is only the error code "0"; then just getData() reaches the
                        // view.
                        if (getParaSettingErrorListResponse.getErrorCode().equals("0")) {
                            iView.getParaSettingErrorListSuccess(getParaSettingErrorListResponse.getData());
                        } else {
                            iView.getParaSettingErrorListFailed(getParaSettingErrorListResponse.getErrorMsg());
                        }

                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getParaSettingErrorListSubscribe);
    }
}
