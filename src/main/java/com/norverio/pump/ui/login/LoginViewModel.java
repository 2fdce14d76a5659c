/*
 * Holds the login screen's state and performs password and demo logins through JsonHttpClient with
 * RxJava, using ldState to show a loading dialog while a request runs. On success it stores the
 * session in AuthManager, updates the remembered credentials and the saved account list in
 * GlobalSharedPreference, sets the login type and posts LoginSuccessEvent, which the activity
 * turns into navigation. Failures become toasts through loginFail. Password masking and the
 * network node are exposed as read-only LiveData and changed only through the setter methods.
 */
package com.norverio.pump.ui.login;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.LoginAccount;
import com.norverio.pump.model.User;
import com.norverio.pump.net.api.ApiConstants;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.LoginPlatformResponse;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Md5Utils;
import com.norverio.pump.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginViewModel extends BaseViewModel {

    /**
     * Starts as true, so the password is masked at first and the value is never null when the
     * activity unboxes it.
     */
    private final MutableLiveData<Boolean> _hiddenPassword = new MutableLiveData<>(true);
    public LiveData<Boolean> hiddenPasswordLiveData = _hiddenPassword;

    /**
     * Read once when the ViewModel is created; later changes go through setNetNode.
     */
    private final MutableLiveData<Boolean> _isChinaNode = new MutableLiveData<>(Utils.isChinaNetNode());
    public LiveData<Boolean> chinaNodeLiveData = _isChinaNode;

    public void setPasswordHidden(boolean hidden) {
        _hiddenPassword.setValue(hidden);
    }

    /**
     * Switches the API service and saves the node before publishing, so observers react only after
     * both are in place.
     */
    public void setNetNode(boolean isChinaNode) {
        ApiConstants.changeService(isChinaNode);
        Utils.setNetNode(isChinaNode);
        _isChinaNode.setValue(isChinaNode);
    }

    public void login(String userName, String password) {

        // Empty input stops here with a toast and sends no request; the activity passes trimmed
        // text.
        if (TextUtils.isEmpty(userName)) {
            Utils.toast(R.string.login_please_input_user_name);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Utils.toast(R.string.register_message_enter_password);
            return;
        }

        // The password goes through Md5Utils.calc before sending. The loading dialog opens on
        // subscription and closes on unsubscribe, which follows onCompleted or onError, so it
        // hides on both paths.
        JsonHttpClient.getInstance()
                .getJsonApiService()
                .login(userName, Md5Utils.calc(password))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(new Subscriber<LoginPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        loginFail("");
                    }

                    @Override
                    public void onNext(LoginPlatformResponse loginPlatformResponse) {
                        if (loginPlatformResponse == null) {
                            loginFail("");
                            return;
                        }
                        // Error code "0" marks success. Credentials and user data are saved before
                        // the event is posted, so the next screen finds the session set. The login
                        // type is "100" for the name "wispupmDemo" and "3" otherwise.
                        if (loginPlatformResponse.getErrorCode().equals("0")) {
                            saveAccount(userName, password);
                            //保存用户数据
                            saveUserData(userName, password, loginPlatformResponse);
                            Utils.setLoginType("wispupmDemo".equals(userName)?"100":"3");
                            //登陆成功
                            EventBus.getDefault().post(new LoginSuccessEvent());
                        } else {
                            loginFail(loginPlatformResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as login but with no credentials: saveAccount is skipped, and saveUserData gets
     * "wispupmDemo" with an empty password, so no entry is added to the account list.
     */
    public void loginByDemo() {

        JsonHttpClient.getInstance()
                .getJsonApiService()
                .loginByDemo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(new Subscriber<LoginPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        loginFail("");
                    }

                    @Override
                    public void onNext(LoginPlatformResponse loginPlatformResponse) {
                        if (loginPlatformResponse == null) {
                            loginFail("");
                            return;
                        }
                        if (loginPlatformResponse.getErrorCode().equals("0")) {
                            //保存用户数据
                            saveUserData("wispupmDemo","",loginPlatformResponse);
                            Utils.setLoginType("100");
                            //登陆成功
                            EventBus.getDefault().post(new LoginSuccessEvent());
                        } else {
                            loginFail(loginPlatformResponse.getErrorMsg());
                        }
                    }
                });

    }

    /**
     * A null or empty message, as from onError or a null response, picks a toast by connectivity;
     * any other text from the server is shown as it is.
     */
    private void loginFail(String errorMsg) {
        if (null == errorMsg || errorMsg.isEmpty()) {
            if (Utils.isNetworkConnected(AppContext.getInstance())) {
                Utils.toast(R.string.login_toast_login_unknown);
            } else {
                Utils.toast(R.string.login_toast_login_failed);
            }
        } else {
            Utils.toast(errorMsg);
        }
    }

    /**
     * Stores the last login so the activity can prefill it on the next visit; it skips an empty
     * name and exactly "wispupmDemo", and only acts while remembering is on.
     */
    private void saveAccount(String username, String password) {
        if (!TextUtils.isEmpty(username) && !username.equals("wispupmDemo")) {
            GlobalSharedPreference globalSharedPreference = new GlobalSharedPreference();
            if (globalSharedPreference.isRememberPwd()) {
                globalSharedPreference.setUsername(username);
                globalSharedPreference.setPassword(password);
            }
        }
    }

    private void saveUserData(String username, String password, LoginPlatformResponse response) {
        // 保存用户数据
        AuthManager.getInstance().setUser(new User(response.getData(), response.getToken()));
        try {
            if (new GlobalSharedPreference().isRememberPwd()) {
                String accountJson = new GlobalSharedPreference().getAccounts();
                Type type = new TypeToken<ArrayList<LoginAccount>>() {
                }.getType();
                List<LoginAccount> localAccount = new Gson().fromJson(accountJson, type);
                if (localAccount == null)
                    localAccount = new ArrayList<>();
                // Accounts match by exact name; an existing entry only gets its password updated
                // and keeps its place, and a new one goes to the front. For example, [a, b] plus a
                // login as c gives [c, a, b].
                if (!username.equalsIgnoreCase("wispupmDemo")) {
                    boolean isExist = false;
                    for (LoginAccount loginAccount : localAccount) {
                        if (loginAccount.getAccount().equals(username)) {
                            if (!loginAccount.getPassword().equalsIgnoreCase(password))
                                loginAccount.setPassword(password);
                            isExist = true;
                        }
                        String psd = loginAccount.getPassword();
                    }
                    if (!isExist)
                        localAccount.add(0, new LoginAccount(username, password));
                }
                // The list is written back even when unchanged, as after a demo login.
                String json = new Gson().toJson(localAccount);
                new GlobalSharedPreference().setAccounts(json);
            }
        } catch (Exception e) {
            // Any exception, such as malformed stored JSON, is printed and ignored, so the login
            // still completes.
            e.printStackTrace();
        }
    }


}
