/*
 * Drives a site's device list screen with two independent requests. getDeviceList fetches a page
 * of devices filtered by run status, and getDeviceRunStatusCount fetches run-status counts for the
 * same site. Each request has its own subscription field, its own started, success and failed view
 * callbacks and its own re-entry guard, so both can run at the same time. Both send the user's uid
 * and token from AuthManager, run on the io scheduler and report on the main thread. onDestroy
 * cancels both.
 */
package com.norverio.pump.ui.pdg.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetDeviceListPlatformResponse;
import com.norverio.pump.net.response.platform.GetDeviceRunStatusCountPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pdg.view.IDevicePdgListView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdgDeviceListPresenter extends IPresenter<IDevicePdgListView> {

    /**
     * The pending device-list request, which is also what the guard against overlapping list loads
     * checks.
     */
    private Subscription getDeviceListSubscription;
    /**
     * The pending run-status count request, guarded separately from the list request.
     */
    private Subscription getDeviceRunStatusCountSubscription;

    public PdgDeviceListPresenter(IDevicePdgListView iView) {
        super(iView);
    }

    public void getDeviceList(String plantUid, String pageNo, String runStatus) {
        // A page request made while another is loading is dropped, not queued, so a caller paging
        // quickly must call again after the current page arrives.
        if (this.getDeviceListSubscription != null && !this.getDeviceListSubscription.isUnsubscribed()) {
            return;
        }
        iView.getDeviceListStarted();
        // The arguments are user uid, token, plantUid, pageNo, runStatus and a fixed "100", in
        // that order. pageNo and runStatus pass through as strings unchanged.
        this.getDeviceListSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService().getDeviceList(
                        AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        plantUid,
                        pageNo,
                        runStatus,
                        "100")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetDeviceListPlatformResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Errors are logged and the view gets a list failure with an empty
                        // message.
                        iView.getDeviceListFailed("");
                    }

                    @Override
                    public void onNext(GetDeviceListPlatformResponse response) {
                        // On code "0" the view gets response.getList(), whereas the count call
                        // below passes getData().
                        if (response != null && response.getErrorCode().equals("0")) {
                            iView.getDeviceListSuccess(response.getList());
                        } else {
                            iView.getDeviceListFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(getDeviceListSubscription);
    }


    public void getDeviceRunStatusCount(String plantUid) {
        // This guard is independent of the list guard, so counts can refresh while a page is
        // loading.
        if (this.getDeviceRunStatusCountSubscription != null && !this.getDeviceRunStatusCountSubscription.isUnsubscribed()) {
            return;
        }
        iView.getDeviceRunStatusCountStarted();
        this.getDeviceRunStatusCountSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService().getDeviceRunStatusCount(
                        AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        plantUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetDeviceRunStatusCountPlatformResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Count failures from the transport are logged and reported with an empty
                        // message, separately from list failures.
                        iView.getDeviceRunStatusCountFailed("");
                    }

                    @Override
                    public void onNext(GetDeviceRunStatusCountPlatformResponse response) {
                        // Code "0" passes the count data to the view; any other code forwards the
                        // server's errorMsg.
                        if (response != null && response.getErrorCode().equals("0")) {
                            iView.getDeviceRunStatusCountSuccess(response.getData());
                        } else {
                            iView.getDeviceRunStatusCountFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(getDeviceRunStatusCountSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are cancelled, because either request may still be pending when the view
        // goes away.
        unSubscribe(getDeviceListSubscription);
        unSubscribe(getDeviceRunStatusCountSubscription);
    }

}
