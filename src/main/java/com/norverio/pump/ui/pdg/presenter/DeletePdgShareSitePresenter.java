/*
 * Deletes a shared site on the server for the bound view and reports progress back to it.
 * removeShareSite calls removeShareSiteStarted, runs ShareNetUtils.deleteSharePlant on the io
 * scheduler, and delivers the result on the Android main thread as removeShareSiteSuccess or
 * removeShareSiteFailed. onDestroy cancels a pending request.
 */
package com.norverio.pump.ui.pdg.presenter;

import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.utils.ShareNetUtils;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pdg.view.IRemoveShareSiteView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeletePdgShareSitePresenter extends IPresenter<IRemoveShareSiteView> {

    private Subscription removeShareSiteSubscription;

    public DeletePdgShareSitePresenter(IRemoveShareSiteView iView) {
        super(iView);
    }

    public void removeShareSite(String shareUid) {
        // While a delete is still in flight, a second call does nothing. RxJava unsubscribes a
        // subscriber after its terminal event, so the guard lifts once the delete finishes or
        // fails.
        if (this.removeShareSiteSubscription != null && !this.removeShareSiteSubscription.isUnsubscribed()) {
            return;
        }
        iView.removeShareSiteStarted();
        this.removeShareSiteSubscription = ShareNetUtils.deleteSharePlant(shareUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    iView.removeShareSiteSuccess();
                }, new ApiExceptionConsumer() {
                    @Override
                    public void call(Throwable throwable) {
                        // The failure text is the errorMessage field that ApiExceptionConsumer
                        // makes available to this callback.
                        DeletePdgShareSitePresenter.this.iView.removeShareSiteFailed(errorMessage);
                    }
                });
        addSubscription(removeShareSiteSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(removeShareSiteSubscription);
    }
}
