/*
 * Loads the device list for the logged-in user through the service from getPlatformPdgApiService
 * rather than getJsonApiService, filtered by sub_uid and keyword. User uid and token come from
 * AuthManager, and the literal "100" is always sent as the last argument. The view hears started,
 * then success with getList() or failure with the server message, on the main thread.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetRClistPlatformResponse;
import com.norverio.pump.ui.common.view.INetDeviceListView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetDeviceListPresenter extends IPresenter<INetDeviceListView> {

    private Subscription getDeviceListSubscription;

    public NetDeviceListPresenter(INetDeviceListView view) {
        super(view);
    }

    public void getNetDeviceList(String sub_uid, String keyword) {
        if (getDeviceListSubscription != null && !getDeviceListSubscription.isUnsubscribed()) {
            return;
        }
        iView.getDeviceListStarted();
        // The subscription is both stored in the field, which the guard above checks to drop
        // overlapping loads, and registered through the inherited addSubscription; onDestroy still
        // unsubscribes the field directly.
        addSubscription(getDeviceListSubscription = JsonHttpClient.getInstance()
                .getPlatformPdgApiService()
                .getRClist(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(),
                        sub_uid, keyword, "100")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRClistPlatformResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // An empty message is used for network or parsing errors.
                        iView.getDeviceListFailed("");
                    }

                    @Override
                    public void onNext(GetRClistPlatformResponse response) {
                        if (response != null && response.getErrorCode().equals("0")) {
                            iView.getDeviceListSuccess(response.getList());
                        } else {
                            iView.getDeviceListFailed(response.getErrorMsg());
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getDeviceListSubscription);
    }
}
