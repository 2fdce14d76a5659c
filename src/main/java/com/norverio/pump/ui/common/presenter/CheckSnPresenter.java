/*
 * Asks the server to check a device serial number for the current user and reports the result to
 * the bound view. checkDeviceSn runs the request on an IO thread and handles the reply on the main
 * thread, turning it into the view's started, success or failed callbacks. The request is also
 * registered through addSubscription and cancelled in onDestroy.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.CheckDeviceSnResponse;
import com.norverio.pump.ui.common.view.ICheckSnView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckSnPresenter extends IPresenter<ICheckSnView> {

    private Subscription checkDeviceSnSubscription;

    public CheckSnPresenter(ICheckSnView iView) {
        super(iView);
    }

    public void checkDeviceSn(String sn) {
        // A second call made while a check is pending is dropped, and the view gets no callback
        // for it.
        if (checkDeviceSnSubscription == null || checkDeviceSnSubscription.isUnsubscribed()) {
            iView.checkDeviceSnStarted();
            // Here the token comes before the uid, while the other presenters pass the uid first.
            addSubscription(checkDeviceSnSubscription = JsonHttpClient.getInstance().getJsonApiService()
                    .checkInverterDeviceSn(AuthManager.getInstance().getUser().getToken(), AuthManager.getInstance().getUser().getUserUid(), sn)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CheckDeviceSnResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            iView.checkDeviceSnFailed("");
                        }

                        @Override
                        public void onNext(CheckDeviceSnResponse checkDeviceSnResponse) {
                            // Success needs both error_code "0" and non-null data. A "0" code with
                            // null data is still reported as a failure, with error_msg as the
                            // reason.
                            if (checkDeviceSnResponse.getError_code().equals("0") && checkDeviceSnResponse.getData() != null) {
                                iView.checkDeviceSnSuccess(checkDeviceSnResponse.getData());
                            } else {
                                iView.checkDeviceSnFailed(checkDeviceSnResponse.getError_msg());
                            }
                        }
                    }));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(checkDeviceSnSubscription);


    }
}
