/*
 * Deletes one site, identified by its plant uid, on the platform and reports the outcome to an
 * IDeleteView. deleteSite sends the current user's uid and token with the plant uid, runs the call
 * on the IO scheduler and handles callbacks on the main thread. The subscription field blocks a
 * second delete while one is pending; it is registered with the base presenter once subscribed and
 * passed to unSubscribe in onDestroy.
 */
package com.norverio.pump.ui.pds.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetDeletePlantPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.common.view.IDeleteView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeletePdsSitePresenter extends IPresenter<IDeleteView> {

    /**
     * Non-null and not yet unsubscribed means a delete request is still in progress.
     */
    private Subscription deleteSiteSubscription;

    public DeletePdsSitePresenter(IDeleteView View) {
        super(View);
    }

    public void deleteSite(String plantUid) {
        // Repeated taps during a pending delete are ignored, so the server sees one request and
        // the view one started callback.
        if (null != deleteSiteSubscription && !deleteSiteSubscription.isUnsubscribed()) {
            return;
        }
        iView.deleteSiteStarted();
        deleteSiteSubscription = JsonHttpClient.getInstance()
                .getPlatformPdsApiService()
                .deletePlant(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), plantUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetDeletePlantPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // The empty string separates network or parsing errors from a rejection
                        // that the server explains.
                        iView.deleteSiteFailed("");
                    }

                    @Override
                    public void onNext(GetDeletePlantPlatformResponse response) {
                        // Success needs a non-null response whose error code equals "0"; anything
                        // else is reported as a failure.
                        if (null != response && response.getErrorCode().equals("0")) {
                            iView.deleteSiteSuccess();
                        } else {
                            iView.deleteSiteFailed(response.getErrorMsg());
                        }
                    }
                });
        // Registered with the base presenter as well as kept in the field that the re-entry check
        // reads.
        addSubscription(deleteSiteSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(deleteSiteSubscription);
    }
}
