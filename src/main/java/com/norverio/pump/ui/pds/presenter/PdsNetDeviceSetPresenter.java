/*
 * Fetches a remote-control second-level menu and parameter setting options for a device serial
 * number, and reports them to IPdsNetDeviceSetView. Both requests go through the JSON API service
 * with the user id (not the uid used by the platform presenters) and the token from AuthManager.
 * They run on the IO scheduler and call back on the main thread. Each has its own subscription
 * field acting as a one-at-a-time gate. Neither is registered through addSubscription; onDestroy
 * hands both to unSubscribe.
 */
package com.norverio.pump.ui.pds.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.GetParaSettingOptionsResponse;
import com.norverio.pump.net.response.GetRCSecondMenuResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pds.view.IPdsNetDeviceSetView;
import com.norverio.pump.utils.AppLog;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsNetDeviceSetPresenter extends IPresenter<IPdsNetDeviceSetView> {

    public PdsNetDeviceSetPresenter(IPdsNetDeviceSetView iView) {
        super(iView);
    }

    private Subscription netDeviceSetSubscribe;

    private Subscription getParaSettingOptionsSubscribe;

    /**
     * The menu type is passed through untouched. The whole response object, not just a data part,
     * goes to getRCSecondMenuSuccess.
     */
    public void getRCSecondMenu(String sn, String menuType) {

        // Blocks a second menu request while one is running. The gate reopens once RxJava
        // unsubscribes the observer after its terminal event.
        if (netDeviceSetSubscribe != null && !netDeviceSetSubscribe.isUnsubscribed()) {
            return;
        }

        iView.getRCSecondMenuStart();
        netDeviceSetSubscribe = JsonHttpClient.getInstance().getJsonApiService()
                .getRCSecondMenu(AuthManager.getInstance().getUser().getUserId(),
                        AuthManager.getInstance().getUser().getToken(), sn, menuType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetRCSecondMenuResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors give the view an empty message. The view is
                        // told before the error is logged.
                        iView.getRCSecondMenuFailed("");
                        AppLog.e(e.toString());
                    }

                    @Override
                    public void onNext(GetRCSecondMenuResponse response) {
                        // Success is decided solely by error code "0". Any other code passes the
                        // server's message to getRCSecondMenuFailed.
                        if (response.getErrorCode().equals("0")) {
                            iView.getRCSecondMenuSuccess(response);
                        } else {
                            iView.getRCSecondMenuFailed(response.getErrorMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Requests the options for the parameters named in ids, which arrives as a single string. Its
     * gate is separate from the menu request, so both can be in flight together.
     */
    public void getParaSettingOptions(String sn, String ids) {
        if (getParaSettingOptionsSubscribe != null && !getParaSettingOptionsSubscribe.isUnsubscribed()) {
            return;
        }
        iView.getParaSettingOptionsStart();
        getParaSettingOptionsSubscribe = JsonHttpClient.getInstance().getJsonApiService()
                .getParaSettingOptions(AuthManager.getInstance().getUser().getUserId(),
                        AuthManager.getInstance().getUser().getToken(), sn, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetParaSettingOptionsResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        iView.getParaSettingOptionsFailed("");
                        AppLog.e(e.toString());
                    }

                    @Override
                    public void onNext(GetParaSettingOptionsResponse response) {
                        if (response.getErrorCode().equals("0")) {
                            iView.getParaSettingOptionsSuccess(response);
                        } else {
                            iView.getParaSettingOptionsFailed(response.getErrorMsg());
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
        // Both request fields are handed to unSubscribe after the base teardown, whether or not
        // they were started.
        unSubscribe(netDeviceSetSubscribe);
        unSubscribe(getParaSettingOptionsSubscribe);
    }
}
