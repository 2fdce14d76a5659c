/*
 * Lets the user pick a refresh period with a seek bar and shows the chosen value as a whole
 * number. Progress 0 to 100 maps linearly onto 2 to 10: initViews converts refreshMin to a
 * starting position, and the stop-tracking callback converts back for the label. Back finishes the
 * screen; Save shows a confirmation dialog that a delayed task closes after 2 seconds.
 */
package com.norverio.pump.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.widget.GoodOkDialog;
import com.norverio.pump.widget.seekbar.OnRangeChangedListener;
import com.norverio.pump.widget.seekbar.RangeSeekBar;

/**
 * 网络拉取设备数据频率
 */
public class NetRefreshDeviceActivity extends BaseActivity {

    private View view;

    private TextView tvTitle;

    private ImageView ivAction1;

    private ImageView ivAction2;

    private TextView tvAction2;

    private TextView tvSubTitle;

    private TextView tvTitleExit;

    private Toolbar toolbar;

    private LinearLayout llTitleBar;

    private TextView tvRefreshCycleValue;

    private RangeSeekBar sbSteps;

    private Button bntSave;

    private GoodOkDialog goodOkDialog;

    /**
     * Starting period; initViews turns it into the seek bar's starting progress.
     */
    private int refreshMin = 5;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NetRefreshDeviceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_refresh_device;
    }

    @Override
    protected void initViews(Bundle instanceState) {
        ivAction1.setImageResource(R.mipmap.ic_back);
        tvTitle.setText(R.string.net_refresh_cycle_adjust);
        sbSteps.setIndicatorText(getString(R.string.refresh_cycle_seek_bar_tips));
        // Each unit above 2 is 12.5 progress points (100 over the 8-unit span), so 5 gives (5 - 2)
        // * 12.5 = 37.5.
        sbSteps.setProgress((refreshMin - 2) * 12.5f);
    }

    @Override
    protected void setListeners() {
        sbSteps.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                AppLog.d("当前进度：" + view.getLeftSeekBar().getProgress());
                // Inverse of the initViews mapping: progress 37.5 gives 37.5 * 8 / 100 + 2 = 5;
                // the int cast truncates, so 40 gives 5.2 and shows 5.
                tvRefreshCycleValue.setText(String.valueOf((int)((view.getLeftSeekBar().getProgress() *8f/100) +2)));
            }
        });
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        this.view = view.findViewById(R.id.view);
        this.ivAction1 = (ImageView) view.findViewById(R.id.iv_action_1);
        this.ivAction2 = (ImageView) view.findViewById(R.id.iv_action_2);
        this.tvAction2 = (TextView) view.findViewById(R.id.tv_action_2);
        this.tvTitleExit = (TextView) view.findViewById(R.id.tv_title_exit);
        this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        this.tvSubTitle = (TextView) view.findViewById(R.id.tv_subTitle);
        this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        this.llTitleBar = (LinearLayout) view.findViewById(R.id.ll_title_bar);
        this.tvRefreshCycleValue = (TextView) view.findViewById(R.id.tv_refresh_cycle_value);
        this.sbSteps = (RangeSeekBar) view.findViewById(R.id.sb_steps);
        this.bntSave = (Button) view.findViewById(R.id.bnt_save);
        view.findViewById(R.id.iv_action_1).setOnClickListener(view1 -> onViewClicked(view1));
        view.findViewById(R.id.bnt_save).setOnClickListener(view1 -> onViewClicked(view1));

    }

    /**
     * Both clicks come here and are told apart by view id; other ids are ignored.
     */
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.bnt_save:
                showRefreshDialog();
                break;
        }
    }

    /**
     * One dialog is built on first use and reused; it cannot be dismissed by tapping outside.
     */
    private void showRefreshDialog() {
        if (goodOkDialog == null) {
            goodOkDialog = new GoodOkDialog(mContext).builder();
        }
        goodOkDialog.setCanceledOnTouchOutside(false).show();
        // The null check protects the delayed dismiss; it runs on the app-wide handler after 2000
        // ms, even if the activity has finished meanwhile.
        AppContext.getInstance().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (goodOkDialog != null) {
                    goodOkDialog.dismiss();
                }
            }
        }, 2000);
    }
}
