/*
 * Start-up screen that shows the app version, initializes global data and then routes the user
 * once the policy agreement check passes. startLogin first records any alarm deep-link platform.
 * Then, for login type "3", it tries a silent login with stored credentials through
 * LoginPresenter, whose callbacks land in loginSuccess or loginFailed. Every other case sends the
 * user to the login screen. Both routing paths, gotoMain and gotoLogin, finish this activity so it
 * does not stay behind the next screen.
 */
package com.norverio.pump.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norverio.pump.R;
import com.norverio.pump.manager.ActivityManager;
import com.norverio.pump.manager.GlobalDataManager;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.third_party.AgreePolicyUtils;
import com.norverio.pump.ui.common.presenter.LoginPresenter;
import com.norverio.pump.ui.common.view.ILoginPlatformView;
import com.norverio.pump.ui.login.LoginActivity;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;

public class WelComeActivity extends AppCompatActivity implements ILoginPlatformView {

    private LoginPresenter loginPresenter;
    private GlobalSharedPreference mGlobalSharedPreference;
    TextView tvAppVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityManager.getInstance().setAppState(2);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        bindView(getWindow().getDecorView());
        ViewUtils.setTransparentStatusBar(this);
        // When the intent only brought an existing task to the front, this instance closes at
        // once, so the start-up flow does not run again over the running app.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        tvAppVersion.setText(String.format("V %s", Utils.getPackageVersionName()));
        GlobalDataManager.getInstance().init();
        mGlobalSharedPreference = new GlobalSharedPreference();
        // The first callback runs startLogin; the second finishes the screen and ends the whole
        // process with System.exit(0).
        AgreePolicyUtils.getInstance().check(this, this::startLogin, () -> {
            finish();
            System.exit(0);
        });
    }

    private void startLogin() {
        // checkUrl runs before either login route, so the deep-link platform is already set before
        // the main screen can be launched.
        checkUrl();
        String loginType = Utils.getLoginType();
        AppLog.d("loginType=" + loginType);
        // Only login type "3" tries a silent login with the saved account; any other value goes
        // straight to the login screen.
        if (loginType.equals("3")) {
            initLoginPresenter();
        } else {
            startNormalLogin();
        }
    }

    private void initLoginPresenter() {
        // If either stored field is empty, no login request is made and the user falls back to the
        // login screen.
        if (mGlobalSharedPreference.getUsername().isEmpty() || mGlobalSharedPreference.getPassword().isEmpty()) {
            gotoLogin();
            return;
        }
        // The presenter is created lazily and reused if this method runs again.
        if (loginPresenter == null) {
            loginPresenter = new LoginPresenter(this);
        }
        loginPresenter.login(mGlobalSharedPreference.getUsername(), mGlobalSharedPreference.getPassword());
    }

    private void startNormalLogin() {
        gotoLogin();
    }

    @Override
    public void loginFailed(String message) {
        gotoLogin();
    }

    @Override
    public void loginStarted() {
    }

    @Override
    public void loginSuccess() {
        gotoMain();
    }

    private void gotoMain() {
        MainCommonActivity.launch(this);
        finish();
    }

    private void gotoLogin() {
        LoginActivity.launch(this);
        finish();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, WelComeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void checkUrl() {
        try {
            Intent intent = getIntent();
            if (intent.getData() != null) {
                Uri data = intent.getData();
                String scheme = data.getScheme();
                String host = data.getHost();

                // Only a link with this exact custom scheme and host, and with
                // function=alarmNotice, changes anything; all other intents leave ALARM_PLAT
                // untouched.
                if ("saj".equals(scheme) && "esolarpump".equals(host)) {
                    String function = data.getQueryParameter("function");

                    if ("alarmNotice".equals(function)) {
                        // A missing or non-numeric platform value makes parseInt throw; the empty
                        // catch below swallows it and ALARM_PLAT keeps its earlier value.
                        MainCommonActivity.ALARM_PLAT = Integer.parseInt(data.getQueryParameter("platform"));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private void bindView(View view) {
        tvAppVersion = view.findViewById(R.id.tv_app_version);
    }
}
