/*
 * Searches the PDS site list by plant id, plant name, customer and region filters, one page at a
 * time, for a SitePdsListView. getSiteListForB signals the start, sends every filter with the
 * user's uid and token on an IO thread, and reports on the main thread. A single Subscription
 * keeps two searches from overlapping and is released in onDestroy.
 */
package com.norverio.pump.ui.pds.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetPdsSiteListPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pds.view.SitePdsListView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SitePdsListPresenter extends IPresenter<SitePdsListView> {

    /**
     * The running search request. While it is still subscribed, new searches are ignored.
     */
    private Subscription getSiteListForBSubscription;

    public SitePdsListPresenter(SitePdsListView iView) {
        super(iView);
    }

    /**
     * The filters and pageNo are passed to getSiteList in the order given, after the uid and
     * token. The service interface fixes which filters may be blank.
     */
    public void getSiteListForB(String PlantId, String plantName, String customer, String provinceId, String cityId, String countyId, String pageNo) {
        // A new filter or page requested during an unfinished search is dropped, not queued, so
        // the view keeps showing the older result until it asks again.
        if (null != getSiteListForBSubscription && !getSiteListForBSubscription.isUnsubscribed())
            return;

        // The started callback fires only after the guard passes, so an ignored call never
        // triggers a loading state.
        iView.getPdsSiteListForBStarted();
        getSiteListForBSubscription = JsonHttpClient.getInstance().getPlatformPdsApiService().getSiteList(AuthManager.getInstance().getUser().getUserUid(),
                AuthManager.getInstance().getUser().getToken(), PlantId, plantName, customer, provinceId, cityId, countyId, pageNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetPdsSiteListPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Request failures reach the view with an empty message, and the exception
                        // is logged.
                        iView.getPdsSiteListForBFailed("");
                    }

                    @Override
                    public void onNext(GetPdsSiteListPlatformResponse response) {
                        // Success depends only on error code "0". The full response is handed to
                        // the view, which reads the list data from it.
                        if (null != response && response.getErrorCode().equals("0")) {
                            iView.getPdsSiteListForBSuccess(response);
                        } else {
                            iView.getPdsSiteListForBFailed(response.getErrorMsg());
                        }
                    }
                });
        addSubscription(getSiteListForBSubscription);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // The search is released after the base presenter's own onDestroy has run.
        unSubscribe(getSiteListForBSubscription);
    }
}
