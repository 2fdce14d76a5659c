/*
 * Logs in with a phone number and SMS code. On success it stores the returned user data and token
 * in AuthManager before telling the view. One login request runs at a time, and onDestroy releases
 * it.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.User;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.LoginPlatformResponse;
import com.norverio.pump.ui.common.view.ISmsLoginView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SmsLoginPresenter extends IPresenter<ISmsLoginView> {

    public SmsLoginPresenter(ISmsLoginView iView) {
        super(iView);
    }

    private Subscription loginSubscription;

    public void login(String phone, String code) {
        // Repeated calls during a pending login are dropped without any callback.
        if (loginSubscription != null && !loginSubscription.isUnsubscribed())
            return;
        iView.loginStarted();
        addSubscription(loginSubscription = JsonHttpClient.getInstance()
                .getJsonApiService()
                .loginBySMS(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginPlatformResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.loginFailed("");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(LoginPlatformResponse response) {
                        // A null body or an error code other than "0" fails; the view gets the
                        // server message, or an empty string for a null body.
                        if (null == response || !response.getErrorCode().equals("0")) {
                            iView.loginFailed(null == response ? "" : response.getErrorMsg());
                        } else {
                            // The user is stored before loginSuccess, so code that reacts to the
                            // success already finds the uid and token that later requests read
                            // from AuthManager.
                            AuthManager.getInstance().setUser(
                                    new User(response.getData(),response.getToken())
                            );
                            iView.loginSuccess();
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(loginSubscription);
    }
}
