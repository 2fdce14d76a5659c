/*
 * Sends a new-account registration with the given profile, credentials and verification codes to
 * the JSON API, and reports start, success or failure to the view. Only one registration request
 * runs at a time, and onDestroy releases it.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.Register4cPlatformResponse;
import com.norverio.pump.ui.common.view.IRegisterUser;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterUserPresenter extends IPresenter<IRegisterUser> {

    public RegisterUserPresenter(IRegisterUser iView) {
        super(iView);
    }

    private Subscription registerUserSubscription;

    public void registerUser(String nickName, String loginName, String password, String passwordMD5, String phone, String nationCode,
                             String email, String smsCode, String mailCode) {

        // A second call while a registration is pending is ignored with no callback; the guard
        // reopens once the observer reaches onError or onCompleted.
        if (registerUserSubscription != null && !registerUserSubscription.isUnsubscribed())
            return;
        iView.registerUserStarted();
        // The subscription is kept only in this field rather than passed to addSubscription, so
        // onDestroy is what releases it.
        registerUserSubscription = JsonHttpClient.getInstance()
                .getJsonApiService()
                .opRegister4c(nickName, loginName, password, passwordMD5, phone, nationCode, email, smsCode, mailCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Register4cPlatformResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.registerUserFailed("");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Register4cPlatformResponse response) {
                        // A null body and a non-"0" error code both count as failure; the view
                        // gets the server message, or an empty string when there is no body.
                        if (null == response || !response.getErrorCode().equals("0")) {
                            iView.registerUserFailed(null == response ? "" : response.getErrorMsg());
                        } else {
                            iView.registerUserSuccess();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(registerUserSubscription);
    }
}
