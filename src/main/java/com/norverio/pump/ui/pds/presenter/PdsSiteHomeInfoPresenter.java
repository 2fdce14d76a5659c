/*
 * Loads the details of one plant, identified by plantId, from the platform PDS service for an
 * ISitePdsInfoView. getPlantInfo signals the start, calls the service with the logged-in user's
 * uid and token, and switches the result to the main thread before calling the view. The single
 * Subscription field guards against duplicate loads and is released in onDestroy after the base
 * cleanup.
 */
package com.norverio.pump.ui.pds.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetPlantInfoPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pds.view.ISitePdsInfoView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsSiteHomeInfoPresenter extends IPresenter<ISitePdsInfoView> {

    /**
     * This holds the running plant request. It stays set after completion, but the guard checks
     * isUnsubscribed, not null alone.
     */
    private Subscription getPlantInfoSubscription;

    public PdsSiteHomeInfoPresenter(ISitePdsInfoView iView) {
        super(iView);
    }

    public void getPlantInfo(String plantId){
        // A second call while the first request has not finished returns silently, so the view
        // receives no second started callback.
        if (null != getPlantInfoSubscription && !getPlantInfoSubscription.isUnsubscribed())
            return;

        iView.getPlantInfoStarted();
        // The uid and token are read from AuthManager each time this is called, so a change of
        // login is picked up on the next call.
        getPlantInfoSubscription = JsonHttpClient.getInstance().getPlatformPdsApiService().getPlantInfo(
                AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(),plantId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetPlantInfoPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.getPlantInfoFailed("");
                    }

                    @Override
                    public void onNext(GetPlantInfoPlatformResponse response) {
                        // A response counts as a success only when the error code equals "0" and
                        // data is present. Any other code, or a missing payload, goes to
                        // getPlantInfoFailed.
                        if (null != response && response.getErrorCode().equals("0") && response.getData() != null){
                            iView.getPlantInfoSuccess(response.getData());
                        } else {
                            iView.getPlantInfoFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(getPlantInfoSubscription);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        unSubscribe(getPlantInfoSubscription);
    }
}
