/*
 * Shows the live state of one PDS device, identified by its serial, and sends start, stop and
 * reset commands to it. initViews reads the serial from the Intent or from saved state, finishing
 * the screen if there is none, and wires the menu grid. initData and swipe-to-refresh each fire
 * two requests through presenters, one for pump info and one for switch parameter status. Their
 * success callbacks fill runStatus, startOrStopStatus and resetStatus, and these values decide
 * which grid actions are allowed. A confirmed command goes to setRcSettingDevice and reloads both
 * requests on success, while a tips callback can lead to a parameter save through a third
 * presenter.
 */
package com.norverio.pump.ui.pds.run_data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.net.response.GetSaveParaTaskResponse;
import com.norverio.pump.net.response.platform.GetPdsDevicePumpInfoPlatformResponse;
import com.norverio.pump.ui.common.adapter.SiteHomeAdapter;
import com.norverio.pump.ui.common.presenter.NetDeviceMainPresenter;
import com.norverio.pump.ui.common.presenter.NetSaveParaPresenterPresenter;
import com.norverio.pump.ui.common.view.INetDeviceMainView;
import com.norverio.pump.ui.pdg.view.INetSaveParaView;
import com.norverio.pump.ui.pds.old.PdsDeviceRunInfoActivity;
import com.norverio.pump.ui.pds.old.PdsNetMenuListActivityOld;
import com.norverio.pump.ui.pds.presenter.PdsSiteDeviceRunInfoPresenter;
import com.norverio.pump.ui.pds.view.ISitePdsPumpInfoView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.DashView;
import com.norverio.pump.widget.GoodAlertDialog;
import com.norverio.pump.widget.NoScrollGridView;

import java.util.List;

public class PdsSiteRunInfoActivity extends BaseActivity implements ISitePdsPumpInfoView, INetDeviceMainView, INetSaveParaView {

    /**
     * Command codes passed to setRcSettingDevice; setDeviceData maps its type 1, 2 and 3 to START,
     * STOP and RESET.
     */
    private static final String RESET = "3";

    private static final String START = "1";

    private static final String STOP = "2";

    /**
     * Serial used by every request; it is written to saved state so it is kept when the activity
     * is recreated.
     */
    private String deviceSn;
    TextView tvCurrentWater;
    TextView tvCurrentFrequency;
    TextView tvDayFlow;
    TextView tvChartDayEnergy;
    TextView tvTotalPower;
    TextView tvTotalWater;
    TextView tvControllerHzValue;
    TextView tvControllerHzUnit;
    TextView tvSolarModules;
    TextView tvController;
    TextView tvWaterTank;
    View view;
    ImageView ivAction1;
    ImageView ivAction2;
    TextView tvTitleExit;
    TextView tvTitle;
    TextView tvSubTitle;

    Toolbar toolbar;
    LinearLayout llTitleBar;
    View tvLine1, tvLine2, tvLine3, tvLine4, tvLine5;
    DashView dash1, dash2, dash3, dash4, dash5;

    LinearLayout llSolarModules;
    LinearLayout llPump;
    LinearLayout llController;
    ImageView ivRun;
    ImageView ivStop;
    ImageView ivError;
    ImageView ivOffline;
    NoScrollGridView gridView;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Last run status from pump info, 0 until the first success. Values 1 to 4 light the run,
     * stop, alarm and offline indicators, and 0 or 4 disables grid positions 0 to 2.
     */
    private int runStatus;

    /**
     * First element of the switch parameter list; while it is 1, setSysOpenOrClose refuses a new
     * start or stop.
     */
    private int startOrStopStatus;
    /**
     * Second element of that list; it keeps its previous value when the list has only one element.
     */
    private int resetStatus;

    private SiteHomeAdapter siteHomeAdapter;
    ImageView ivSunshine;

    /**
     * The three presenters are created lazily on first use; netDeviceMainPresenter serves both the
     * status read and the command send.
     */
    private PdsSiteDeviceRunInfoPresenter sitePdsDeviceRunInfoPresenter;
    private NetSaveParaPresenterPresenter netSaveParaPresenterPresenter;
    private NetDeviceMainPresenter netDeviceMainPresenter;
    ImageView ivDeviceStatus;

    /**
     * Pairs with the "DEVICE_SN" key that initViews reads.
     */
    public static void launch(Activity activity, String deviceSn) {
        Intent intent = new Intent(activity, PdsSiteRunInfoActivity.class);
        intent.putExtra("DEVICE_SN", deviceSn);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivAction1.setImageResource(R.mipmap.ic_back);

        // On recreation the value stored by onSaveInstanceState is used instead of the Intent
        // extra.
        if (savedInstanceState == null) {
            deviceSn = getIntent().getStringExtra("DEVICE_SN");
        } else {
            deviceSn = savedInstanceState.getString("DEVICE_SN");
        }

        // Every request needs a serial, so without one the screen closes before the grid is set
        // up.
        if (deviceSn == null) {
            finish();
            return;
        }
        tvTitle.setText(deviceSn);

        siteHomeAdapter = new SiteHomeAdapter(mContext);

        gridView.setAdapter(siteHomeAdapter);
        // Grid positions are fixed: 0 opens the menu list, 1 opens device run info, 2 resets and 3
        // toggles start or stop. Positions 0 to 2 are blocked while runStatus is 0 or 4; only
        // reset shows a toast in that case.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                case 0: {
                    if (runStatus != 0 && runStatus != 4) {
                        if (deviceSn != null && !deviceSn.isEmpty()) {
                            PdsNetMenuListActivityOld.launch(this, deviceSn);
                        } else {
                            Utils.toast(R.string.not_has_main_pump_or_load_err);
                        }
                    }
                    break;
                }
                case 1: {
                    if (runStatus != 0 && runStatus != 4) {
                        if (deviceSn != null && !deviceSn.isEmpty()) {
                            PdsDeviceRunInfoActivity.launch(mContext, deviceSn);
                        } else {
                            Utils.toast(R.string.not_has_main_pump_or_load_err);
                        }
                    }
                    break;
                }
                case 2: {
                    if (runStatus != 0 && runStatus != 4) {
                        if (deviceSn != null && !deviceSn.isEmpty()) {
                            // Type 3 becomes RESET once the user confirms the dialog.
                            setDeviceData(3, R.string.confirm_set_device_reset);
                        } else {
                            Utils.toast(R.string.not_has_main_pump_or_load_err);
                        }
                    } else {
                        Utils.toast(R.string.device_status_can_not_set_reset);
                    }
                    break;
                }
                case 3: {
                    // Start and stop have their own checks on the pending status and the current
                    // run status.
                    setSysOpenOrClose();
                    break;
                }
                default:
                    break;
            }

        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("DEVICE_SN", deviceSn);
    }


    /**
     * Both requests run independently and each shows the loading dialog; this method is also
     * called again after a successful command.
     */
    @Override
    protected void initData() {
        // 获取水泵信息
        getPumpInfo();
        // 控制面板系统开启状态
        getSwitchParaStatus();
    }

    @Override
    protected void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is cleared at once, and the loading dialog shown by the presenters
            // signals progress instead.
            swipeRefreshLayout.setRefreshing(false);
            // 获取水泵信息
            getPumpInfo();
            // 控制面板系统开启状态
            getSwitchParaStatus();
        });
    }

    /**
     * Chooses the command from the current state. For example, runStatus 1 asks to confirm a stop
     * and sends "2", while runStatus 2 asks to confirm a start and sends "1". Any other status,
     * including 0 before loading, only shows a toast, and startOrStopStatus 1 blocks all of them.
     */
    private void setSysOpenOrClose() {
        if (deviceSn != null && !deviceSn.isEmpty()) {
            if (startOrStopStatus == 1) { // 上一次设置尚未完成
                Utils.toast(R.string.setting_waitting);
            } else {
                if (runStatus == 1) { // 开机状态
                    setDeviceData(2, R.string.confirm_set_device_stop);

                } else if (runStatus == 2) { //关机状态
                    setDeviceData(1, R.string.confirm_set_device_start);

                } else {
                    ToastUtils.showShort(R.string.device_status_can_not_set);
                }
            }

        } else {
            Utils.toast(R.string.not_has_main_pump_or_load_err);
        }

    }

    /**
     * Shows a confirmation dialog and sends the command only on the positive button; a type other
     * than 1 to 3 sends nothing.
     */
    private void setDeviceData(final int type, int msgId) {
        new GoodAlertDialog(mContext).builder()
                .setCanceledOnTouchOutside(false)
                .setTitle(R.string.tips)
                .setMsg(msgId)
                .setPositiveButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type == 1) {
                            setRcSettingDevice(START);
                        } else if (type == 2) {
                            setRcSettingDevice(STOP);
                        } else if (type == 3) {
                            setRcSettingDevice(RESET);
                        }
                    }
                }).setNegativeButton(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * Requests pump info for deviceSn; the result arrives in getDevicePumpInfoSuccess or
     * getDevicePumpInfoFailed.
     */
    public void getPumpInfo() {
        if (sitePdsDeviceRunInfoPresenter == null) {
            sitePdsDeviceRunInfoPresenter = new PdsSiteDeviceRunInfoPresenter(this);
        }
        sitePdsDeviceRunInfoPresenter.getDevicePumpInfo(deviceSn);
    }

    /**
     * Reads switch parameter status, which fills startOrStopStatus and resetStatus through
     * getSwitchParaStatusSuccess.
     */
    public void getSwitchParaStatus() {
        if (netDeviceMainPresenter == null) {
            netDeviceMainPresenter = new NetDeviceMainPresenter(this);
        }
        netDeviceMainPresenter.getSwitchParaStatus(deviceSn);
    }

    /**
     * Sends a command code; the outcome comes back through setRcSettingDeviceSuccess,
     * setRcSettingDeviceFailed or setRcSettingDeviceTips.
     */
    public void setRcSettingDevice(String status) {
        if (netDeviceMainPresenter == null) {
            netDeviceMainPresenter = new NetDeviceMainPresenter(this);
        }
        netDeviceMainPresenter.setRcSettingDevice(deviceSn, status);
    }

    /**
     * Looks up all view fields; initViews uses them, so it relies on the base class calling
     * bindView first.
     */
    @Override
    protected void bindView(View bindView) {
        super.bindView(bindView);
        view = bindView.findViewById(R.id.view);
        ivAction1 = bindView.findViewById(R.id.iv_action_1);
        ivAction2 = bindView.findViewById(R.id.iv_action_2);
        tvTitleExit = bindView.findViewById(R.id.tv_title_exit);
        tvTitle = bindView.findViewById(R.id.tv_title);
        tvSubTitle = bindView.findViewById(R.id.tv_subTitle);

        toolbar = bindView.findViewById(R.id.toolbar);


        llTitleBar = bindView.findViewById(R.id.ll_title_bar);
        tvLine1 = bindView.findViewById(R.id.tv_line1);
        tvLine2 = bindView.findViewById(R.id.tv_line2);
        tvLine3 = bindView.findViewById(R.id.tv_line3);
        tvLine4 = bindView.findViewById(R.id.tv_line4);
        tvLine5 = bindView.findViewById(R.id.tv_line5);
        dash1 = bindView.findViewById(R.id.dash1);
        dash2 = bindView.findViewById(R.id.dash2);
        dash3 = bindView.findViewById(R.id.dash3);
        dash4 = bindView.findViewById(R.id.dash4);
        dash5 = bindView.findViewById(R.id.dash5);
        tvSolarModules = bindView.findViewById(R.id.tv_solar_modules);
        ivRun = bindView.findViewById(R.id.iv_run);
        ivStop = bindView.findViewById(R.id.iv_stop);
        ivError = bindView.findViewById(R.id.iv_error);
        ivOffline = bindView.findViewById(R.id.iv_offline);
        gridView = bindView.findViewById(R.id.grid_view);
        swipeRefreshLayout = bindView.findViewById(R.id.swipeRefreshLayout);
        tvCurrentWater = bindView.findViewById(R.id.tv_current_water);
        tvCurrentFrequency = bindView.findViewById(R.id.tv_current_frequency);
        tvDayFlow = bindView.findViewById(R.id.tv_day_flow);
        tvChartDayEnergy = bindView.findViewById(R.id.tv_chart_day_energy);
        tvTotalPower = bindView.findViewById(R.id.tv_total_power);
        tvTotalWater = bindView.findViewById(R.id.tv_total_water);
        ivSunshine = bindView.findViewById(R.id.iv_sunshine);
        llSolarModules = bindView.findViewById(R.id.ll_solar_modules);
        llPump = bindView.findViewById(R.id.ll_pump);
        llController = bindView.findViewById(R.id.ll_controller);
        tvController = bindView.findViewById(R.id.tv_controller);
        tvWaterTank = bindView.findViewById(R.id.tv_water_tank);
        tvControllerHzValue = bindView.findViewById(R.id.tv_controller_hz_value);
        tvControllerHzUnit = bindView.findViewById(R.id.tv_controller_hz_unit);
        ivDeviceStatus = bindView.findViewById(R.id.iv_device_status);

        // The back icon is handled through onViewClicked, which finishes the screen.
        bindView.findViewById(R.id.iv_action_1).setOnClickListener(this::onViewClicked);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_pds_run_info;
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
        }
    }

    @Override
    public void getDevicePumpInfoStarted() {
        showLoadingDialog();
    }


    /**
     * runStatus is stored before anything else because the grid and the command checks read it.
     * The adapter gets the same status so it can restyle the menu, and a status outside 1 to 4
     * leaves the indicator images as they were.
     */
    @Override
    public void getDevicePumpInfoSuccess(GetPdsDevicePumpInfoPlatformResponse.DataBean bean) {
        hideLoadingDialog();
        runStatus = bean.getRunStatus();
        siteHomeAdapter.setHomeData(bean.getRunStatus());
        switch (runStatus) {
            case 1: {
                ivRun.setImageResource(R.mipmap.net_run_light);
                ivStop.setImageResource(R.mipmap.net_stop_gray);
                ivError.setImageResource(R.mipmap.net_alarm_gray);
                ivOffline.setImageResource(R.mipmap.net_offline_gray);
                ivDeviceStatus.setImageResource(R.drawable.shape_bg_pds_green_on);
                break;
            }
            case 2: {
                ivRun.setImageResource(R.mipmap.net_run_gray);
                ivStop.setImageResource(R.mipmap.net_stop_light);
                ivError.setImageResource(R.mipmap.net_alarm_gray);
                ivOffline.setImageResource(R.mipmap.net_offline_gray);
                ivDeviceStatus.setImageResource(R.drawable.shape_bg_pds_gray_off);
                break;
            }
            case 3: {
                ivRun.setImageResource(R.mipmap.net_run_gray);
                ivStop.setImageResource(R.mipmap.net_stop_gray);
                ivError.setImageResource(R.mipmap.net_alarm_light);
                ivOffline.setImageResource(R.mipmap.net_offline_gray);
                ivDeviceStatus.setImageResource(R.drawable.shape_bg_pds_gray_off);
                break;
            }
            case 4: {
                ivRun.setImageResource(R.mipmap.net_run_gray);
                ivStop.setImageResource(R.mipmap.net_stop_gray);
                ivError.setImageResource(R.mipmap.net_alarm_gray);
                ivOffline.setImageResource(R.mipmap.net_offline_light);
                ivDeviceStatus.setImageResource(R.drawable.shape_bg_pds_gray_off);
                break;
            }
        }
        // Each figure is formatted by Utils.setRounded before being shown.
        String realFlowValue = Utils.setRounded(bean.getCurrentFlow());
        tvCurrentWater.setText(realFlowValue);

        String runFrequencyValue = Utils.setRounded(bean.getRunFrequency());
        tvCurrentFrequency.setText(runFrequencyValue);

        String dayFlowValue = Utils.setRounded(bean.getTodayFlow());
        tvDayFlow.setText(dayFlowValue);

        String dayPowerValue = Utils.setRounded(bean.getTodayElec());
        tvChartDayEnergy.setText(dayPowerValue);

        String totalEnergy = Utils.setRounded(bean.getTotalElec());
        tvTotalPower.setText(totalEnergy);

        String waterVolume = Utils.setRounded(bean.getTotalFlow());
        tvTotalWater.setText(waterVolume);

        // Solar voltage and rated power are shown with their unit strings appended.
        tvSolarModules.setText(String.format("%s%s", Utils.setRounded(bean.getPvVoltage()), getString(R.string.unit_v)));
        tvController.setText(String.format("%s%s", Utils.setRounded(bean.getRatedPower()), getString(R.string.unit_kw)));

        double controllerHzValue = bean.getRunFrequency();
        // A frequency above zero shows the value and unit in white; zero or below dims them to the
        // secondary text colour.
        if (controllerHzValue > 0d) {
            tvControllerHzValue.setTextColor(getResources().getColor(R.color.white));
            tvControllerHzUnit.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvControllerHzValue.setTextColor(getResources().getColor(R.color.textColorSecondary));
            tvControllerHzUnit.setTextColor(getResources().getColor(R.color.textColorSecondary));
        }
        tvControllerHzValue.setText(Utils.complementedHzNumber(Utils.setRounded(bean.getRunFrequency())));
        // Flow animation runs only in status 1, with alternating directions; dashes 1 to 3 are
        // yellow and dashes 4 and 5 blue. Every other status hides the sun icon and stops all five
        // dashes.
        if (runStatus == 1) {
            ivSunshine.setVisibility(View.VISIBLE);
            dash1.setToRightOrDownAnim();
            dash2.setToLeftOrUpAnim();
            dash3.setToRightOrDownAnim();
            dash4.setToLeftOrUpAnim();
            dash5.setToRightOrDownAnim();

            dash1.setLineColor(mContext.getResources().getColor(R.color.yellow_FFC600));
            dash2.setLineColor(mContext.getResources().getColor(R.color.yellow_FFC600));
            dash3.setLineColor(mContext.getResources().getColor(R.color.yellow_FFC600));
            dash4.setLineColor(mContext.getResources().getColor(R.color.blue_FF44E5FD));
            dash5.setLineColor(mContext.getResources().getColor(R.color.blue_FF44E5FD));

        } else {
            ivSunshine.setVisibility(View.GONE);
            setControllerStop(dash1, dash2, dash3, dash4, dash5);
        }
    }

    /**
     * Turns each given dash line grey and stops its animation.
     */
    private void setControllerStop(DashView... dashViews) {
        for (DashView dashView : dashViews) {
            dashView.setLineColor(mContext.getResources().getColor(R.color.gray_80899B));
            dashView.stopAnim();
        }
    }

    @Override
    public void getDevicePumpInfoFailed(String msg) {
        hideLoadingDialog();
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }

    @Override
    public void getSwitchParaStatusStart() {
        showLoadingDialog();
    }

    @Override
    public void getSwitchParaStatusSuccess(List<Integer> list) {
        hideLoadingDialog();
        if (list != null && !list.isEmpty()) {
            startOrStopStatus = list.get(0);
            if (list.size() > 1) {
                resetStatus = list.get(1);
            }
            siteHomeAdapter.setSiteSysStatus(startOrStopStatus, resetStatus);
            AppLog.d("startOrStopStatus:" + startOrStopStatus);
            AppLog.d("resetStatus:" + resetStatus);
        } else {
            getSwitchParaStatusFailed("");
        }
    }

    @Override
    public void getSwitchParaStatusFailed(String msg) {
        hideLoadingDialog();
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
        }
    }


    @Override
    public void setRcSettingDeviceStart() {
        showLoadingDialog();
    }

    @Override
    public void setRcSettingDeviceSuccess() {
        hideLoadingDialog();
        initData();
    }

    @Override
    public void setRcSettingDeviceFailed(String msg) {
        hideLoadingDialog();
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }

    @Override
    public void setRcSettingDeviceTips(String tips) {
        showTipsSet(tips);
    }

    private void showTipsSet(String tips) {
        new GoodAlertDialog(mContext).builder()
                .setTitle(R.string.tips)
                .setMsg(tips)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton(R.string.setting, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writes value "2" to parameter "F001" of this device through saveData.
                        saveData(deviceSn, "F001", "2");
                    }
                }).show();
    }


    /**
     * Creates the save presenter on first use; the result arrives in saveParaTaskSuccess or
     * saveParaTaskFailed.
     */
    public void saveData(String deviceSns, String deviceNo, String Value) {
        if (netSaveParaPresenterPresenter == null) {
            netSaveParaPresenterPresenter = new NetSaveParaPresenterPresenter(this);
        }

        netSaveParaPresenterPresenter.saveParaTask(deviceSns, deviceNo, Value);
    }


    @Override
    public void saveParaTaskStart() {
        showLoadingDialog();
    }

    @Override
    public void saveParaTaskSuccess(GetSaveParaTaskResponse response) {
        hideLoadingDialog();
        ToastUtils.showShort(R.string.set_success);
    }

    @Override
    public void saveParaTaskFailed(String message) {
        hideLoadingDialog();
        if (message != null && !message.isEmpty()) {
            ToastUtils.showShort(message);
        } else {
            ToastUtils.showShort(R.string.load_failed);
        }
    }
}
