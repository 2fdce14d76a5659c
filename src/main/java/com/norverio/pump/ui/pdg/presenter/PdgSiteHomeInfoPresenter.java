/*
 * Fetches information for one site and gives its data to the site info view. A call is ignored
 * while the previous one is still running. Otherwise the view is told the request started, the
 * request goes out with the user's uid and token on the IO scheduler, and the result comes back on
 * the main thread. Success needs both errorCode "0" and a non-null data field.
 */
package com.norverio.pump.ui.pdg.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetSiteInfoPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pdg.view.ISitePdgInfoView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdgSiteHomeInfoPresenter extends IPresenter<ISitePdgInfoView> {
    public PdgSiteHomeInfoPresenter(ISitePdgInfoView view) {
        super(view);
    }

    private Subscription getPlantInfoSubscription;

    /**
     * plantUid is sent as the site id argument of getSiteInfo.
     */
    public void getPlantInfo(String plantUid) {
        if (getPlantInfoSubscription != null && !getPlantInfoSubscription.isUnsubscribed()) {
            return;
        }
        iView.getPlantInfoStarted();
        getPlantInfoSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                .getSiteInfo(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        plantUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSiteInfoPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.getPlantInfoFailed("");
                    }

                    @Override
                    public void onNext(GetSiteInfoPlatformResponse response) {
                        // A response with errorCode "0" but null data takes the failure branch
                        // with its errorMsg, so getPlantInfoSuccess never receives null.
                        if (response != null
                                && response.getErrorCode().equals("0")
                                && response.getData() != null) {
                            iView.getPlantInfoSuccess(response.getData());
                        } else {
                            assert response != null;
                            iView.getPlantInfoFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(getPlantInfoSubscription);
    }

    /**
     * Once the base presenter has run its cleanup, the single request handle goes to unSubscribe.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getPlantInfoSubscription);
    }
}
