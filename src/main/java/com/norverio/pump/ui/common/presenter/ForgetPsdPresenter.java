/*
 * Drives the password-reset screen: each public method sends one reset request, either by email
 * code or by phone code, and reports to the view as started, then success or failed. Requests run
 * on the RxJava io scheduler and results are delivered on the Android main thread, so the view
 * callbacks run on the UI thread. Each method keeps its own Subscription, which blocks a second
 * request of the same kind while one is pending and is released in onDestroy.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.GetPwdByPhonePlatformResponse;
import com.norverio.pump.net.response.platform.SendEmailCodePlatformResponse;
import com.norverio.pump.ui.common.view.IForgetPsdView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPsdPresenter extends IPresenter<IForgetPsdView> {

    private Subscription getPwdByEmailSubscription;
    private Subscription getPwdByPhoneSubscription;

    public ForgetPsdPresenter(IForgetPsdView view) {
        super(view);
    }

    public void getPwdByEmail(String email, String verificationcode, String new_password, String confirmationpassword) {
        // A non-null subscription that is still subscribed means a request of this kind is in
        // flight, so repeated taps are ignored; after onError or onCompleted RxJava unsubscribes
        // the subscriber, which lets the next call through.
        if (getPwdByEmailSubscription != null && !getPwdByEmailSubscription.isUnsubscribed()) {
            return;
        }
        iView.getPwdStarted();
        getPwdByEmailSubscription = JsonHttpClient.getInstance()
                .getJsonApiService()
                .getPwdByEmail(email, verificationcode, new_password, confirmationpassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SendEmailCodePlatformResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Transport or parsing errors arrive here and give the view an empty
                        // message, unlike server rejections, which pass the server's own text.
                        iView.getPwdFailed("");
                    }

                    @Override
                    public void onNext(SendEmailCodePlatformResponse response) {
                        // The server signals success only with the error code string "0"; for
                        // example a code of "1" goes to getPwdFailed with the response's message.
                        if (response != null && response.getErrorCode().equals("0")) {
                            iView.getPwdSuccess();
                        } else {
                            iView.getPwdFailed(response.getErrorMsg());
                        }
                    }
                });

    }


    public void getPwdByPhone(String mobilephone, String tel_code, String new_password, String confirmationpassword) {
        // Same guard as the email path but on its own field, so a pending email request does not
        // block a phone request.
        if (getPwdByPhoneSubscription != null && !getPwdByPhoneSubscription.isUnsubscribed()) {
            return;
        }
        iView.getPwdStarted();
        getPwdByPhoneSubscription = JsonHttpClient.getInstance()
                .getJsonApiService()
                .getPwdByPhone(mobilephone, tel_code, new_password, confirmationpassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPwdByPhonePlatformResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.getPwdFailed("");
                    }

                    @Override
                    public void onNext(GetPwdByPhonePlatformResponse response) {
                        if (response != null && response.getErrorCode().equals("0")) {
                            iView.getPwdSuccess();
                        } else {
                            iView.getPwdFailed(response.getErrorMsg());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getPwdByEmailSubscription);
        unSubscribe(getPwdByPhoneSubscription);
    }
}
