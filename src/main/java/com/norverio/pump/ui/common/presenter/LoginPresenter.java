/*
 * Signs a user in and, on success, records the session and optionally the account for later
 * logins. login sends the account with an MD5 value of the password from Md5Utils on the io
 * scheduler; on the main thread a success response runs saveAccount and saveUserData, then sets
 * two global values through Utils before the view hears loginSuccess. saveUserData installs the
 * User in AuthManager and, when remember-password is on, merges the account into a JSON list kept
 * in GlobalSharedPreference.
 */
package com.norverio.pump.ui.common.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.LoginAccount;
import com.norverio.pump.model.User;
import com.norverio.pump.net.api.ApiConstants;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.LoginPlatformResponse;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.ui.common.view.ILoginPlatformView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Md5Utils;
import com.norverio.pump.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends IPresenter<ILoginPlatformView> {

    private Subscription loginSubscription;

    public LoginPresenter(ILoginPlatformView view) {
        super(view);
    }

    public void login(final String account, final String password) {
        if (loginSubscription != null && !loginSubscription.isUnsubscribed()) {
            return;
        }
        iView.loginStarted();
        loginSubscription = JsonHttpClient.getInstance()
                .getJsonApiService()
                .login(account, Md5Utils.calc(password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.loginFailed("");
                    }

                    @Override
                    public void onNext(LoginPlatformResponse response) {
                        if (response != null && response.getErrorCode().equals("0")) {

                            // saveUserData sets the AuthManager user before loginSuccess, so the
                            // view can rely on it being present when it is notified.
                            saveAccount(account, password);
                            saveUserData(account, password, response);
                            Utils.setNetNode(ApiConstants.isChinaService());
                            // The literal account "demo" gets login type "100" and every other
                            // account "3"; this comparison is case-sensitive, while saveUserData
                            // skips demo ignoring case.
                            Utils.setLoginType("demo".equals(account) ? "100" : "3");
                            iView.loginSuccess();
                        } else {
                            iView.loginFailed(response.getErrorMsg());
                        }
                    }
                });
    }

    private void saveUserData(String account, String password, LoginPlatformResponse loginPlatformResponse) {
        AuthManager.getInstance().setUser(new User(loginPlatformResponse.getData(), loginPlatformResponse.getToken()));

        try {
            if (new GlobalSharedPreference().isRememberPwd()) {
                String accountsList = new GlobalSharedPreference().getAccounts();
                Type type = new TypeToken<ArrayList<LoginAccount>>() {
                }.getType();
                // Gson returns null for a null or empty stored string, so the null check below
                // starts a fresh list in that case.
                List<LoginAccount> userAccountList = new Gson().fromJson(accountsList, type);

                if (null == userAccountList) {
                    userAccountList = new ArrayList<LoginAccount>();
                }
                {

                    // The demo account, matched ignoring case, is never added to the saved list.
                    if (!account.equalsIgnoreCase("demo")) {
                        boolean isContains = false;
                        Iterator<LoginAccount> It = userAccountList.iterator();
                        while (It.hasNext()) {
                            LoginAccount value = It.next();
                            // An existing entry with the same account, compared case-sensitively,
                            // only has its stored password replaced, so the list order is
                            // unchanged.
                            if (value.getAccount().equals(account)) {
                                isContains = true;
                                if (!value.getPassword().equalsIgnoreCase(password)) {
                                    value.setPassword(password);
                                }
                            }
                            value.getPassword();
                        }
                        if (!isContains) {
                            // New accounts go in at index 0, so the latest new login comes first;
                            // for example a stored list [a, b] becomes [c, a, b] after logging in
                            // as c, while logging in as b keeps [a, b].
                            userAccountList.add(0, new LoginAccount(account, password));
                        }
                    }

                }
                String str = new Gson().toJson(userAccountList);
                new GlobalSharedPreference().setAccounts(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(loginSubscription);
    }

    public void saveAccount(String account, String psw) {
        // Only a non-empty account other than the exact string "demo" is stored as the last
        // username and password, and only when remember-password is enabled.
        if (!TextUtils.isEmpty(account) && !account.equals("demo")) {
            GlobalSharedPreference preference = new GlobalSharedPreference();
            if (preference.isRememberPwd()) {
                preference.setUsername(account);
                preference.setPassword(psw);
            }
        }
    }

}
