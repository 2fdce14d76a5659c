/*
 * Abstract activity that fixes the setup order for its subclasses. It hides the soft keyboard,
 * reports start to the privacy-policy helper and checks the app state. If the state allows setup,
 * it inflates the layout and calls bindView, initImmersionBar, initViews, initData and
 * setListeners in that order. It also forwards resume and pause to the same helper, provides a
 * lazily attached loading overlay, and implements a two-press exit.
 */
package com.norverio.pump.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.norverio.pump.R;
import com.norverio.pump.manager.ActivityManager;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.third_party.AgreePolicyUtils;
import com.norverio.pump.ui.common.activity.WelComeActivity;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.widget.UIHelper;

public abstract class BaseActivity extends AppCompatActivity {
    public AppCompatActivity mContext;
    /**
     * This is the shared main-looper handler from AppContext, not a separate handler for each
     * activity.
     */
    public Handler mHandler;
    private UIHelper uiHelper;

    protected abstract int getLayoutId();

    protected void bindView(View view) {
    }

    protected void initViews(final Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void setListeners() {
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //初始化隐私合规
        AgreePolicyUtils.getInstance().onAppStart(this);
        mContext = this;
        mHandler = AppContext.getInstance().getHandler();

        //对所有页面进行重启检测
        if (ActivityManager.getInstance().getAppState() != 2) {
            // Any app state other than 2 stops setup before any hook runs. NEW_TASK combined with
            // CLEAR_TASK discards every activity in the task, so WelComeActivity becomes the new
            // root.
            finish();
            Intent intentSplash = new Intent(this, WelComeActivity.class);
            intentSplash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentSplash);
            return;
        }

        // A layout id of zero or less skips setContentView, but bindView still receives the
        // window's decor view.
        if (getLayoutId() > 0)
            setContentView(getLayoutId());

        bindView(getWindow().getDecorView());
        // The status-bar placeholder is looked up by R.id.view in the current layout.
        initImmersionBar();
        initViews(savedInstanceState);
        initData();
        setListeners();
    }


    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .statusBarView(R.id.view)
                .init();
    }


    @Override
    protected void onResume() {
        super.onResume();
        AgreePolicyUtils.getInstance().onAppResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AgreePolicyUtils.getInstance().onAppPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The UIHelper is attached on first use and then reused for later calls.
     */
    public void showLoadingDialog() {
        if (uiHelper == null) {
            uiHelper = UIHelper.attachToActivity(mContext);
        }
        uiHelper.showProgress(false, true);
    }

    public void hideLoadingDialog() {
        // Hiding also attaches a UIHelper when none exists yet.
        if (uiHelper == null) {
            uiHelper = UIHelper.attachToActivity(mContext);
        }
        uiHelper.hideProgress();
    }

    /**
     * 再按一次退出程序
     */
    private long mExitTime;

    public void exit() {
        // mExitTime starts at 0, so the first press always shows the toast. For presses at t=0 and
        // t=1500 ms, the second press logs out, finishes the tracked activities and kills the
        // process. For presses at t=0 and t=2500 ms, the second press only shows the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showShort(R.string.exit_app);
            mExitTime = System.currentTimeMillis();
        } else {
            AuthManager.getInstance().logout();
            ActivityManager.getInstance().finishAllActivity();
            System.exit(0);
        }
    }
}
