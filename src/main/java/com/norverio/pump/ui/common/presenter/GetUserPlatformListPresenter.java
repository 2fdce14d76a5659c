/*
 * Loads the platform list belonging to the logged-in user, identified by the user uid and token
 * taken from AuthManager when the request starts. The call runs on the io scheduler, results come
 * back on the main thread, and the view sees started, then success with the list data or failed
 * with a message. The stored Subscription blocks overlapping loads until the previous one
 * terminates and is released in onDestroy.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetUserPlatformListPlatformResponse;
import com.norverio.pump.ui.common.view.IGetUserPlatformListView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetUserPlatformListPresenter extends IPresenter<IGetUserPlatformListView> {

    private Subscription getUserPlatformListSubscription;

    public GetUserPlatformListPresenter(IGetUserPlatformListView view) {
        super(view);
    }

    public void getUserPlatformList() {
        if (getUserPlatformListSubscription != null && !getUserPlatformListSubscription.isUnsubscribed()) {
            return;
        }
        iView.getUserPlatformListStarted();
        getUserPlatformListSubscription = JsonHttpClient.getInstance()
                .getJsonApiService()
                .getUserPlatformList(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetUserPlatformListPlatformResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // An empty message marks a network or parsing failure rather than a server
                        // rejection.
                        iView.getUserPlatformListFailed("");
                    }

                    @Override
                    public void onNext(GetUserPlatformListPlatformResponse response) {
                        // This response type uses getError_code and getError_msg; success is only
                        // the code "0", and getData() alone goes to the view.
                        if (response != null && response.getError_code().equals("0")) {
                            iView.getUserPlatformListSuccess(response.getData());
                        } else {
                            iView.getUserPlatformListFailed(response.getError_msg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getUserPlatformListSubscription);
    }
}
