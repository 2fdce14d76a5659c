/*
 * Lets the user view and change alarm notification settings. These are a master push switch,
 * popup, app, SMS and email channels, an alarm interval shown in hours, and the phone and email
 * accounts alerts go to. Switch taps ask AlarmNoticeViewModel to save the inverted current value.
 * Setting values are drawn only in the alarmNoticeModelLiveData observer. Every reload goes
 * through getRetryAction: on open, on pull, after a successful save via autoRefresh, and on each
 * NoticeAccountChangeEvent.
 */
package com.norverio.pump.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.NotificationUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityAlarmNoticeBinding;
import com.norverio.pump.event.NoticeAccountChangeEvent;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.dialog.ClickListener;
import com.norverio.pump.widget.dialog.ImageTipDialog;
import com.norverio.pump.widget.dialog.TimePickDialog;
import com.norverio.pump.widget.dialog.TipDialog;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmNoticeActivity extends BaseViewBindingActivity<ActivityAlarmNoticeBinding> {

    /**
     * Set in initData and read by every click handler, observer and the retry action, so it must
     * be assigned before any of them runs.
     */
    private AlarmNoticeViewModel mViewModel;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AlarmNoticeActivity.class));
    }

    @Override
    protected int layoutLoadId() {
        return R.id.smart_refresh_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A ViewModelProvider keyed on this activity returns the same view model across
        // configuration changes, so loaded settings survive a rotation.
        mViewModel = new ViewModelProvider(this).get(AlarmNoticeViewModel.class);
        setLoadingDialogState(mViewModel.ldState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets onAddDeviceEvent receive events. It is paired with unregister in
        // onDestroy so the bus stops holding this activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected Runnable getRetryAction() {
        // This one reload path is shared by the first load, pull-to-refresh and autoRefresh calls;
        // it always ends in mViewModel.getData().
        return () -> mViewModel.getData();
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.layoutTitle.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.layoutTitle.tvTitle.setText(R.string.alarm_notice);
        // The SMS row appears only on the China node. The method tip below adds its SMS line under
        // the same test, so the text matches the visible rows.
        mBinding.layoutSms.setVisibility(Utils.isChinaNetNode() ? View.VISIBLE : View.GONE);

        ClickUtils.applySingleDebouncing(mBinding.layoutTitle.ivBack, view -> finish());
        ClickUtils.applySingleDebouncing(mBinding.ivIntervalTip, view -> new TipDialog(this)
                .setTitleText(getString(R.string.alarm_interval))
                .setContent(getString(R.string.alarm_interval_tip))
                .setConfirmString(getString(R.string.confirm), v -> true)
                .show());

        ClickUtils.applySingleDebouncing(mBinding.ivMethodTip, view -> {
            // Joins the channel explanations with newlines and ends with email, which has no
            // trailing newline. Off the China node this gives three lines: popup, app, email.
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.notice_popup_tip)).append("\n");
            sb.append(getString(R.string.notice_app_tip)).append("\n");
            if (Utils.isChinaNetNode()) {
                sb.append(getString(R.string.notice_sms_tip)).append("\n");
            }
            sb.append(getString(R.string.notice_email_tip));
            new TipDialog(this)
                    .setTitleText(getString(R.string.explanation))
                    .setContent(sb.toString())
                    .setConfirmString(getString(R.string.confirm), v -> true)
                    .show();
        });

        ClickUtils.applySingleDebouncing(mBinding.alarmOnOff, view -> {
            // The master switch saves the opposite of alarmPushOn. The observer hides or shows the
            // channel block once the model changes.
            mViewModel.saveAlarmPushOn(!mViewModel.alarmNoticeModelLiveData.getValue().alarmPushOn);
        });
        ClickUtils.applySingleDebouncing(mBinding.popUpOnOff, view -> {
            mViewModel.saveAlarmPopupOn(!mViewModel.alarmNoticeModelLiveData.getValue().alarmPopupOn);
        });
        ClickUtils.applySingleDebouncing(mBinding.appOnOff, view -> {
            // Only turning the app channel on is gated. If it is off and the system has
            // notifications disabled for the app, a dialog points to system settings instead of
            // saving. Turning it off, or turning it on while notifications are allowed, saves the
            // inverted value.
            if (!mViewModel.alarmNoticeModelLiveData.getValue().alarmAppOn
                    && !NotificationUtils.areNotificationsEnabled()) {
                new ImageTipDialog(AlarmNoticeActivity.this)
                        .setImageIcon(R.mipmap.ic_warn)
                        .setContent(getString(R.string.open_notice_tip))
                        .setConfirmString(getString(R.string.go_open), new ClickListener<View>() {
                            @Override
                            public boolean click(View view) {
                                // Open the system notification settings of this app
                                Intent intent = new Intent();
                                // APP_NOTIFICATION_SETTINGS opens this app's notification page.
                                // Older Android versions read the app_package and app_uid extras,
                                // while Android 8.0 and later read
                                // android.provider.extra.APP_PACKAGE, so all three are set.
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("app_package", getPackageName());
                                intent.putExtra("app_uid", getApplicationInfo().uid);
                                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                                startActivity(intent);
                                return true;
                            }
                        })
                        .setCancelString(getString(R.string.cancel), view1 -> true)
                        .show();
            } else {
                mViewModel.saveAlarmAppOn(!mViewModel.alarmNoticeModelLiveData.getValue().alarmAppOn);
            }
        });
        ClickUtils.applySingleDebouncing(mBinding.smsOnOff, view -> {
            // SMS can be toggled only when at least one phone account exists. A null model, null
            // list or empty list shows a prompt that leads to the phone account screen instead.
            if (mViewModel.alarmNoticeModelLiveData.getValue() == null
                    || mViewModel.alarmNoticeModelLiveData.getValue().phoneAccount == null
                    || mViewModel.alarmNoticeModelLiveData.getValue().phoneAccount.isEmpty()) {
                new ImageTipDialog(AlarmNoticeActivity.this)
                        .setImageIcon(R.mipmap.ic_setting_account)
                        .setContent(getString(R.string.add_notice_tip))
                        .setConfirmString(getString(R.string.confirm), new ClickListener<View>() {
                            @Override
                            public boolean click(View view) {
                                NoticeAccountActivity.launchPhone(AlarmNoticeActivity.this);
                                return true;
                            }
                        })
                        .setCancelString(getString(R.string.cancel), view1 -> true)
                        .show();
            } else {
                mViewModel.saveAlarmSmsOn(!mViewModel.alarmNoticeModelLiveData.getValue().alarmSmsOn);
            }
        });
        ClickUtils.applySingleDebouncing(mBinding.emailOnOff, view -> {
            // Same rule as SMS, checked against emailAccount and leading to the email account
            // screen.
            if (mViewModel.alarmNoticeModelLiveData.getValue() == null
                    || mViewModel.alarmNoticeModelLiveData.getValue().emailAccount == null
                    || mViewModel.alarmNoticeModelLiveData.getValue().emailAccount.isEmpty()) {
                new ImageTipDialog(AlarmNoticeActivity.this)
                        .setImageIcon(R.mipmap.ic_setting_account)
                        .setContent(getString(R.string.add_notice_tip))
                        .setConfirmString(getString(R.string.confirm), new ClickListener<View>() {
                            @Override
                            public boolean click(View view) {
                                NoticeAccountActivity.launchEmail(AlarmNoticeActivity.this);
                                return true;
                            }
                        })
                        .setCancelString(getString(R.string.cancel), view1 -> true)
                        .show();
            } else {
                mViewModel.saveAlarmEmailOn(!mViewModel.alarmNoticeModelLiveData.getValue().alarmEmailOn);
            }
        });

        ClickUtils.applySingleDebouncing(mBinding.layoutInterval, view -> {
            new TimePickDialog(AlarmNoticeActivity.this)
                    .setCancelString(getString(R.string.cancel))
                    .setConfirmString(getString(R.string.confirm))
                    .setTimePickCallback(time -> {
                        // The picked string is parsed as a whole number of hours, so a pick of 3
                        // is later shown as 3 followed by the hour string. A non-decimal string
                        // makes Integer.parseInt throw NumberFormatException.
                        mViewModel.saveAlarmInterval(Integer.parseInt(time));
                    })
                    .show();
        });
        // These rows open the account screens directly, with no empty-account prompt.
        ClickUtils.applySingleDebouncing(mBinding.layoutPhone, view -> NoticeAccountActivity.launchPhone(AlarmNoticeActivity.this));
        ClickUtils.applySingleDebouncing(mBinding.layoutEmail, view -> NoticeAccountActivity.launchEmail(AlarmNoticeActivity.this));
        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Content is disabled while refreshing, so switches cannot be tapped while settings
        // reload. Pulling runs the same retry action.
        mBinding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getRetryAction().run());
        // Loads the settings once when the view is built.
        getRetryAction().run();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        mViewModel.lceState.state.observe(this, state -> {
            // While mViewModel.isFirst is true, the base handleLceState shows page load states.
            // Afterwards the state only stops the pull-to-refresh spinner, and state 0 leaves it
            // running.
            if (mViewModel.isFirst) {
                handleLceState(state);
            } else {
                if (state != 0) {
                    mBinding.smartRefreshLayout.finishRefresh();
                }
            }
        });
        mViewModel.alarmNoticeModelLiveData.observe(this, model -> {
            if (model != null) {
                setOnView(mBinding.alarmOnOff, model.alarmPushOn);
                // With push off, the channel block is hidden and its rows are not redrawn. They
                // keep their last values until push is on and a new model arrives.
                if (!model.alarmPushOn) {
                    mBinding.layoutNoticeContent.setVisibility(View.GONE);
                } else {
                    mBinding.layoutNoticeContent.setVisibility(View.VISIBLE);
                    setOnView(mBinding.popUpOnOff, model.alarmPopupOn);
                    setOnView(mBinding.appOnOff, model.alarmAppOn);
                    setOnView(mBinding.smsOnOff, model.alarmSmsOn);
                    setOnView(mBinding.emailOnOff, model.alarmEmailOn);
                    // Locale.US keeps the digits ASCII; an interval of 2 with an hour string of h
                    // shows as 2h.
                    mBinding.tvInterval.setText(String.format(Locale.US, "%d%s", model.alarmInterval, getString(R.string.hour)));
                    if (model.phoneAccount == null || model.phoneAccount.isEmpty()) {
                        mBinding.tvPhone.setText(R.string.not_set);
                    } else {
                        // Accounts are joined one per line: two numbers become two lines with no
                        // trailing newline.
                        StringBuilder sb = new StringBuilder();
                        for (String s : model.phoneAccount) {
                            if (sb.length() > 0) {
                                sb.append("\n");
                            }
                            sb.append(s);
                        }
                        mBinding.tvPhone.setText(sb.toString());
                    }
                    if (model.emailAccount == null || model.emailAccount.isEmpty()) {
                        mBinding.tvEmail.setText(R.string.not_set);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        for (String s : model.emailAccount) {
                            if (sb.length() > 0) {
                                sb.append("\n");
                            }
                            sb.append(s);
                        }
                        mBinding.tvEmail.setText(sb.toString());
                    }
                }
            }
        });
        // autoRefresh fires the refresh listener, so each successful save reloads the settings
        // through getRetryAction.
        mViewModel.saveSettingSuccess.observe(this, success -> mBinding.smartRefreshLayout.autoRefresh());
    }

    private void setOnView(ImageView imageView, boolean on) {
        imageView.setImageResource(on ? R.mipmap.ic_alarm_on : R.mipmap.ic_alarm_off);
    }

    /**
     * Runs on the main thread because it touches the layout. Any NoticeAccountChangeEvent reloads
     * the settings, so the account lists and the SMS and email gates see the changed accounts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddDeviceEvent(NoticeAccountChangeEvent event) {
        mBinding.smartRefreshLayout.autoRefresh();
    }
}
