/*
 * Loads one plant's details for the view from either the PDG or the PDS platform service, using
 * the current user's uid and token plus the plant id. Both methods share getPlantInfoSubscription
 * and the same view callbacks. While either request is running, any further call to either method
 * is dropped. Whichever request ran delivers its result through getPlantInfoSuccess or
 * getPlantInfoFailed. onDestroy releases the shared subscription.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetPlantInfoPlatformResponse;
import com.norverio.pump.ui.common.view.ISiteSingleInfoView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SiteInfoPresenter extends IPresenter<ISiteSingleInfoView> {
    public SiteInfoPresenter(ISiteSingleInfoView iView) {
        super(iView);
    }

    /**
     * Shared by both lookups; holds the latest request, whichever service it went to.
     */
    private Subscription getPlantInfoSubscription;

    public void getPdgSiteInfo(String plantId) {
        // Returns silently while any lookup is in flight, including one started by getPdsSiteInfo.
        if (getPlantInfoSubscription != null && !getPlantInfoSubscription.isUnsubscribed())
            return;
        iView.getPlantInfoStarted();
        // The assignment inside addSubscription keeps the subscription in the field for the guard
        // and also registers it with the base presenter.
        addSubscription(getPlantInfoSubscription = JsonHttpClient.getInstance()
                .getPlatformPdgApiService()
                .getPlantInfo(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        plantId
                        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPlantInfoPlatformResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.getPlantInfoFailed("");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(GetPlantInfoPlatformResponse response) {
                        // Failure covers a null body, an error code other than "0", and a "0" code
                        // with no data, so the success callback only ever receives non-null data.
                        if (null == response || !response.getErrorCode().equals("0") || null == response.getData()) {
                            iView.getPlantInfoFailed(null == response ? "" : response.getErrorMsg());
                        } else {
                            iView.getPlantInfoSuccess(response.getData());
                        }
                    }
                }));
    }

    /**
     * Same request against the PDS service with identical reply handling; it shares the guard with
     * getPdgSiteInfo, so the two never run at once.
     */
    public void getPdsSiteInfo(String plantId) {
        if (getPlantInfoSubscription != null && !getPlantInfoSubscription.isUnsubscribed())
            return;
        iView.getPlantInfoStarted();
        addSubscription(getPlantInfoSubscription = JsonHttpClient.getInstance()
                .getPlatformPdsApiService()
                .getPlantInfo(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        plantId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPlantInfoPlatformResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.getPlantInfoFailed("");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(GetPlantInfoPlatformResponse response) {
                        if (null == response || !response.getErrorCode().equals("0") || null == response.getData()) {
                            iView.getPlantInfoFailed(null == response ? "" : response.getErrorMsg());
                        } else {
                            iView.getPlantInfoSuccess(response.getData());
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getPlantInfoSubscription);
    }
}
