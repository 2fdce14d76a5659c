/*
 * Saves edits to a site's region codes, name, address, time zone and location through one of two
 * platform services, reusing the address and time-zone state kept by EditStationPresenter. The
 * caller collects those values, typically from the parent's public fields, and passes them to
 * editPdsSite or editPdgSite. The two methods differ only in the service and endpoint they call.
 * They share one subscription, so while either edit is pending a call to the other is ignored too.
 * Results reach the view on the main thread as started, success or failed events.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetEditPlantPlatformResponse;
import com.norverio.pump.ui.common.view.IEditPlantView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditPlantPresenter extends EditStationPresenter<IEditPlantView> {

    /**
     * Shared by both edit methods; a non-null value that is still subscribed means an edit is
     * pending.
     */
    private Subscription editPlantSubscription;

    public EditPlantPresenter(IEditPlantView view) {
        super(view);
    }

    public void editPdsSite(String countryCode, String provinceCode, String cityCode,
                            String areaCode, String sitId, String name, String address, String timeZone,
                            String location) {
        // Returning here leaves the pending edit running and emits no started event for the
        // dropped call.
        if (editPlantSubscription != null && !editPlantSubscription.isUnsubscribed()) {
            return;
        }
        iView.editPlantStarted();
        // The user uid and token are read from AuthManager at call time and are sent ahead of the
        // site fields, in the order shown.
        editPlantSubscription = JsonHttpClient.getInstance().getPlatformPdsApiService()
                .editPdsSite(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), countryCode, provinceCode, cityCode, areaCode, sitId, name, address, timeZone, location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetEditPlantPlatformResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Transport errors give the view an empty message; the details go to the
                        // log only.
                        iView.editPlantFailed("");
                    }

                    @Override
                    public void onNext(GetEditPlantPlatformResponse getEditPlantPlatformResponse) {
                        // Only error code "0" counts as a saved edit; any other code forwards the
                        // server's message.
                        if (getEditPlantPlatformResponse != null && getEditPlantPlatformResponse.getErrorCode().equals("0")) {
                            iView.editPlantSuccess();
                        } else {
                            iView.editPlantFailed(getEditPlantPlatformResponse.getErrorMsg());
                        }
                    }
                });
        addSubscription(editPlantSubscription);
    }

    public void editPdgSite(String countryCode, String provinceCode, String cityCode,
                            String areaCode, String sitId, String name, String address, String timeZone,
                            String location) {
        if (editPlantSubscription != null && !editPlantSubscription.isUnsubscribed()) {
            return;
        }
        iView.editPlantStarted();
        // Same flow as editPdsSite but against the platform pdg service, so one view can edit
        // either kind of site.
        editPlantSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                .editPdgSite(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), countryCode, provinceCode, cityCode, areaCode, sitId, name, address, timeZone, location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetEditPlantPlatformResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.editPlantFailed("");
                    }

                    @Override
                    public void onNext(GetEditPlantPlatformResponse getEditPlantPlatformResponse) {
                        if (getEditPlantPlatformResponse != null && getEditPlantPlatformResponse.getErrorCode().equals("0")) {
                            iView.editPlantSuccess();
                        } else {
                            iView.editPlantFailed(getEditPlantPlatformResponse.getErrorMsg());
                        }
                    }
                });
        addSubscription(editPlantSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the parent's cleanup, so an edit still pending when the screen goes away
        // delivers no further callbacks.
        unSubscribe(editPlantSubscription);
    }
}
