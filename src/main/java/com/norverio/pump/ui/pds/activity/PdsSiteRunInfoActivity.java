/*
 * Shows the live state of one pump site, identified by a device serial, and sends remote start,
 * stop and reset commands to it. Two queries are issued on load and on pull-to-refresh:
 * getPumpInfo fills the status icons, readings and flow animations and sets runStatus, and
 * getSwitchParaStatus sets startOrStopStatus and resetStatus. Grid taps read these fields to
 * decide whether a command may be sent. A confirmed command goes through setRcSettingDevice, and
 * its success re-runs both queries. Each presenter reports back through the matching Started,
 * Success and Failed callbacks, which open and close the shared loading dialog.
 */
package com.norverio.pump.ui.pds.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.net.response.GetSaveParaTaskResponse;
import com.norverio.pump.net.response.platform.GetPdsDevicePumpInfoPlatformResponse;
import com.norverio.pump.ui.common.adapter.SiteHomeAdapter;
import com.norverio.pump.ui.common.presenter.NetDeviceMainPresenter;
import com.norverio.pump.ui.common.presenter.NetSaveParaPresenterPresenter;
import com.norverio.pump.ui.common.view.INetDeviceMainView;
import com.norverio.pump.ui.pdg.view.INetSaveParaView;
import com.norverio.pump.ui.pds.presenter.PdsSiteDeviceRunInfoPresenter;
import com.norverio.pump.ui.pds.view.ISitePdsPumpInfoView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.DashView;
import com.norverio.pump.widget.GoodAlertDialog;
import com.norverio.pump.widget.NoScrollGridView;

import java.util.List;

/**
 * Acts as the view for three presenters: pump info, switch status and remote commands, and
 * parameter saving.
 */
public class PdsSiteRunInfoActivity extends BaseActivity implements ISitePdsPumpInfoView,INetDeviceMainView, INetSaveParaView {

    /**
     * Command values sent by setRcSettingDevice; setDeviceData maps confirm type 1, 2 and 3 to
     * START, STOP and RESET.
     */
    private static final String START = "1";
    private static final String STOP = "2";
    private static final String RESET = "3";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;

    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_offline)
    ImageView ivOffline;
    @BindView(R.id.iv_run)
    ImageView ivRun;
    @BindView(R.id.iv_stop)
    ImageView ivStop;
    @BindView(R.id.iv_error)
    ImageView ivError;

    @BindView(R.id.iv_sunshine)
    ImageView ivSunshine;
    @BindView(R.id.iv_device_status)
    ImageView ivDeviceStatus;
    @BindView(R.id.tv_current_water)
    TextView tvCurrentWater;
    @BindView(R.id.tv_current_frequency)
    TextView tvCurrentFrequency;
    @BindView(R.id.tv_chart_day_energy)
    TextView tvChartDayEnergy;
    @BindView(R.id.view)
    View view;

    @BindView(R.id.tv_line1)
    View tvLine1;
    @BindView(R.id.tv_line2)
    View tvLine2;
    @BindView(R.id.tv_line3)
    View tvLine3;
    @BindView(R.id.tv_line4)
    View tvLine4;
    @BindView(R.id.tv_line5)
    View tvLine5;
    @BindView(R.id.dash1)
    DashView dash1;
    @BindView(R.id.dash2)
    DashView dash2;
    @BindView(R.id.dash3)
    DashView dash3;
    @BindView(R.id.dash4)
    DashView dash4;
    @BindView(R.id.dash5)
    DashView dash5;
    @BindView(R.id.grid_view)
    NoScrollGridView gridView;
    @BindView(R.id.tv_day_flow)
    TextView tvDayFlow;
    @BindView(R.id.tv_total_power)
    TextView tvTotalPower;
    @BindView(R.id.tv_total_water)
    TextView tvTotalWater;
    @BindView(R.id.ll_pump)
    LinearLayout llPump;
    @BindView(R.id.ll_solar_modules)
    LinearLayout llSolarModules;
    @BindView(R.id.tv_solar_modules)
    TextView tvSolarModules;
    @BindView(R.id.ll_controller)
    LinearLayout llController;
    @BindView(R.id.tv_controller)
    TextView tvController;
    @BindView(R.id.tv_water_tank)
    TextView tvWaterTank;
    @BindView(R.id.tv_controller_hz_value)
    TextView tvControllerHzValue;
    @BindView(R.id.tv_controller_hz_unit)
    TextView tvControllerHzUnit;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;

    /**
     * Serial of the device shown; it comes from the launch intent or the saved state, and every
     * presenter call is keyed by it.
     */
    private String deviceSn;
    private NetDeviceMainPresenter netDeviceMainPresenter;
    private NetSaveParaPresenterPresenter netSaveParaPresenterPresenter;
    private SiteHomeAdapter siteHomeAdapter;

    private PdsSiteDeviceRunInfoPresenter sitePdsDeviceRunInfoPresenter;

    /**
     * Element 0 of the switch status list; the value 1 blocks further start/stop requests in
     * setSysOpenOrClose.
     */
    private int startOrStopStatus;
    /**
     * Element 1 of the switch status list; it keeps its previous value when the list has only one
     * element.
     */
    private int resetStatus;
    //设备状态（1运行，2待机，3故障，4离线）
    private int runStatus;

    /**
     * The serial is passed under the "DEVICE_SN" extra, the same key that initViews and
     * onSaveInstanceState use.
     */
    public static void launch(Activity context, String deviceSn) {
        Intent starter = new Intent(context, PdsSiteRunInfoActivity.class);
        starter.putExtra("DEVICE_SN", deviceSn);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_pds_run_info;
    }

    /**
     * Resolves the serial, binds the grid adapter and routes grid taps by position: 0 opens the
     * menu list, 1 opens run details, 2 asks to reset and 3 toggles start/stop.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivAction1.setImageResource(R.mipmap.ic_back);
        // After recreation the intent may not be the one that carried the current serial, so the
        // saved bundle takes priority.
        if (savedInstanceState == null) {
            deviceSn = getIntent().getStringExtra("DEVICE_SN");
        } else {
            deviceSn = savedInstanceState.getString("DEVICE_SN");
        }
        // Without a serial no request can be built, so the screen closes at once; an empty string
        // still passes this check.
        if (deviceSn == null) {
            finish();
            return;
        }
        tvTitle.setText(deviceSn);
        siteHomeAdapter = new SiteHomeAdapter(mContext);
        gridView.setAdapter(siteHomeAdapter);

        gridView.setOnItemClickListener((adapterView, view, i, l) -> {
            switch (i) {
                case 0:
                    // runStatus stays 0 until the first pump info result arrives, so taps before
                    // loading and taps while offline (4) do nothing.
                    if (runStatus != 0 && runStatus != 4) {
                        if (deviceSn != null && !deviceSn.isEmpty()) {
                            PdsNetMenuListActivity.launch(this, deviceSn);
                        } else {
                            Utils.toast(R.string.not_has_main_pump_or_load_err);
                        }
                    }
                    break;
                case 1:
                    if (runStatus != 0 && runStatus != 4) {
                        if (deviceSn != null && !deviceSn.isEmpty()) {
                            PdsDeviceRunInfoActivity.launch(mContext, deviceSn);
                        } else {
                            Utils.toast(R.string.not_has_main_pump_or_load_err);
                        }
                    }
                    break;
                case 2:
                    //设备重置
                    if (runStatus != 0 && runStatus != 4) {
                        if (deviceSn != null && !deviceSn.isEmpty()) {
                            // Type 3 makes the confirm button send RESET; declining sends nothing.
                            setDeviceData(3, R.string.confirm_set_device_reset);
                        } else {
                            Utils.toast(R.string.not_has_main_pump_or_load_err);
                        }
                    } else {
                        // Reset is refused before loading and while offline; a faulted device (3)
                        // may still be reset.
                        Utils.toast(R.string.device_status_can_not_set_reset);
                    }
                    break;
                // Unlike positions 0 to 2, this position is not gated here; setSysOpenOrClose
                // applies its own runStatus checks.
                case 3:
                    //设备启动/停机
                    setSysOpenOrClose();
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * Stores the serial so that initViews can read it back after the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("DEVICE_SN", deviceSn);
    }

    /**
     * Sends both queries together; each one shows the loading dialog when it starts.
     */
    @Override
    protected void initData() {
        getPumpInfo();
        getSwitchParaStatus();
    }

    @Override
    protected void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is stopped at once because the loading dialog from the Started callbacks
            // shows progress instead.
            swipeRefreshLayout.setRefreshing(false);
            getPumpInfo();
            getSwitchParaStatus();
        });
    }


    /**
     * Picks the command from the current state: running (1) asks to stop, standby (2) asks to
     * start, and any other status, including 0 and 3, only shows a toast.
     */
    private void setSysOpenOrClose() {
        if (deviceSn != null && !deviceSn.isEmpty()) {
            // 1: a start/stop command is still being applied
            if (startOrStopStatus == 1) {
                Utils.toast(R.string.setting_waitting);
            } else {
                // Only reached when no start/stop is pending; for example, runStatus 1 opens the
                // stop confirmation with type 2.
                if (runStatus == 1) {
                    //关机
                    setDeviceData(2, R.string.confirm_set_device_stop);
                } else if (runStatus == 2) {
                    //开机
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
     * Shows a confirmation dialog with the given message; only the positive button sends a
     * command, and a type other than 1 to 3 sends nothing.
     */
    private void setDeviceData(int type, int resId) {
        new GoodAlertDialog(mContext).builder()
            .setCanceledOnTouchOutside(false)
            .setTitle(R.string.tips)
            .setMsg(resId)
            .setPositiveButton(R.string.confirm, view -> {
                if (type == 1) {
                    setRcSettingDevice(START);
                } else if (type == 2) {
                    setRcSettingDevice(STOP);
                } else if (type == 3) {
                    setRcSettingDevice(RESET);
                }
            }).setNegativeButton(R.string.cancel, view -> {

            }).show();
    }

    /**
     * The presenter is created on first use and reused by later refreshes.
     */
    public void getPumpInfo() {
        if (sitePdsDeviceRunInfoPresenter == null) {
            sitePdsDeviceRunInfoPresenter = new PdsSiteDeviceRunInfoPresenter(this);
        }
        sitePdsDeviceRunInfoPresenter.getDevicePumpInfo(deviceSn);
    }

    /**
     * 远程开关机
     */
    public void getSwitchParaStatus() {
        // The same lazily created presenter also serves setRcSettingDevice, so either method may
        // run first.
        if (netDeviceMainPresenter == null) {
            netDeviceMainPresenter = new NetDeviceMainPresenter(this);
        }
        netDeviceMainPresenter.getSwitchParaStatus(deviceSn);
    }

    /**
     * 远程开关机
     */
    public void setRcSettingDevice(String parameter) {
        if (netDeviceMainPresenter == null) {
            netDeviceMainPresenter = new NetDeviceMainPresenter(this);
        }
        // The outcome arrives through setRcSettingDeviceStart, Success, Failed or Tips.
        netDeviceMainPresenter.setRcSettingDevice(deviceSn, parameter);
    }

    @OnClick({R.id.iv_action_1})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_action_1) {
            this.finish();
        }
    }

    @Override
    public void getDevicePumpInfoStarted() {
        showLoadingDialog();
    }

    /**
     * Stores the run status, passes it to the grid adapter, lights the one status icon that
     * matches it, fills the readings and then starts or stops the flow lines.
     */
    @Override
    public void getDevicePumpInfoSuccess(GetPdsDevicePumpInfoPlatformResponse.DataBean dataBean) {
        hideLoadingDialog();
        // This value later gates the grid taps and chooses between start and stop in
        // setSysOpenOrClose.
        runStatus = dataBean.getRunStatus();
        siteHomeAdapter.setHomeData(dataBean.getRunStatus());
        // A status outside 1 to 4, such as 0, leaves the icons unchanged while the readings below
        // are still updated.
        switch (runStatus) {
            case 1:
                //运行
                ivRun.setImageResource(R.mipmap.net_run_light);
                ivStop.setImageResource(R.mipmap.net_stop_gray);
                ivError.setImageResource(R.mipmap.net_alarm_gray);
                ivOffline.setImageResource(R.mipmap.net_offline_gray);
                ivDeviceStatus.setImageResource(R.drawable.shape_bg_pds_green_on);
                break;
            case 2:
                //停机
                ivRun.setImageResource(R.mipmap.net_run_gray);
                ivStop.setImageResource(R.mipmap.net_stop_light);
                ivError.setImageResource(R.mipmap.net_alarm_gray);
                ivOffline.setImageResource(R.mipmap.net_offline_gray);
                ivDeviceStatus.setImageResource(R.drawable.shape_bg_pds_gray_off);
                break;
            case 3:
                //故障
                ivRun.setImageResource(R.mipmap.net_run_gray);
                ivStop.setImageResource(R.mipmap.net_stop_gray);
                ivError.setImageResource(R.mipmap.net_alarm_light);
                ivOffline.setImageResource(R.mipmap.net_offline_gray);
                ivDeviceStatus.setImageResource(R.drawable.shape_bg_pds_gray_off);
                break;
            case 4:
                //离线
                ivRun.setImageResource(R.mipmap.net_run_gray);
                ivStop.setImageResource(R.mipmap.net_stop_gray);
                ivError.setImageResource(R.mipmap.net_alarm_gray);
                ivOffline.setImageResource(R.mipmap.net_offline_light);
                ivDeviceStatus.setImageResource(R.drawable.shape_bg_pds_gray_off);
                break;
            default:
                break;
        }
        // Each reading is shown through Utils.setRounded; the solar and controller values below
        // also have their unit strings appended.
        tvCurrentWater.setText(Utils.setRounded(dataBean.getCurrentFlow()));
        tvCurrentFrequency.setText(Utils.setRounded(dataBean.getRunFrequency()));
        tvDayFlow.setText(Utils.setRounded(dataBean.getTodayFlow()));
        tvChartDayEnergy.setText(Utils.setRounded(dataBean.getTodayElec()));
        tvTotalPower.setText(Utils.setRounded(dataBean.getTotalElec()));
        tvTotalWater.setText(Utils.setRounded(dataBean.getTotalFlow()));
        tvSolarModules.setText(String.format("%s%s", Utils.setRounded(dataBean.getPvVoltage()),  getString(R.string.unit_v)));
        tvController.setText(String.format("%s%s",Utils.setRounded(dataBean.getRatedPower()),  getString(R.string.unit_kw)));

        // Any positive frequency shows the Hz text in white; 0 or a negative value shows it in the
        // secondary text color.
        double hz = dataBean.getRunFrequency();
        if (hz > 0) {
            tvControllerHzValue.setTextColor(getResources().getColor(R.color.white));
            tvControllerHzUnit.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvControllerHzValue.setTextColor(getResources().getColor(R.color.textColorSecondary));
            tvControllerHzUnit.setTextColor(getResources().getColor(R.color.textColorSecondary));
        }
        // The rounded frequency is passed through Utils.complementedHzNumber before it is
        // displayed.
        tvControllerHzValue.setText(Utils.complementedHzNumber(Utils.setRounded(dataBean.getRunFrequency())));

        // Only a running device shows the sun and animated lines: dash1 to dash3 are yellow and
        // dash4 and dash5 are blue, with each line's direction set one by one.
        if (runStatus == 1) {
            ivSunshine.setVisibility(View.VISIBLE);
            dash4.setToLeftOrUpAnim();
            dash5.setToRightOrDownAnim();
            dash3.setToRightOrDownAnim();
            dash2.setToLeftOrUpAnim();
            dash1.setToRightOrDownAnim();
            dash1.setLineColor(mContext.getResources().getColor(R.color.yellow_FFC600));
            dash2.setLineColor(mContext.getResources().getColor(R.color.yellow_FFC600));
            dash3.setLineColor(mContext.getResources().getColor(R.color.yellow_FFC600));
            dash4.setLineColor(mContext.getResources().getColor(R.color.blue_FF44E5FD));
            dash5.setLineColor(mContext.getResources().getColor(R.color.blue_FF44E5FD));
        } else {
            // Every other status, fault included, hides the sun, greys all five lines and stops
            // their animation.
            ivSunshine.setVisibility(View.GONE);
            dash1.setLineColor(mContext.getResources().getColor(R.color.gray_80899B));
            dash1.stopAnim();
            dash2.setLineColor(mContext.getResources().getColor(R.color.gray_80899B));
            dash2.stopAnim();
            dash3.setLineColor(mContext.getResources().getColor(R.color.gray_80899B));
            dash3.stopAnim();
            dash4.setLineColor(mContext.getResources().getColor(R.color.gray_80899B));
            dash4.stopAnim();
            dash5.setLineColor(mContext.getResources().getColor(R.color.gray_80899B));
            dash5.stopAnim();
        }
    }

    /**
     * A server message is shown when there is one; otherwise the generic load-failed text is
     * shown.
     */
    @Override
    public void getDevicePumpInfoFailed(String error) {
        hideLoadingDialog();
        if (error != null && !error.isEmpty()) {
            Utils.toast(error);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }

    @Override
    public void getSwitchParaStatusStart() {
        showLoadingDialog();
    }

    /**
     * The list holds the start/stop state first and the reset state second; the adapter receives
     * both so the grid can reflect pending commands.
     */
    @Override
    public void getSwitchParaStatusSuccess(List<Integer> dataBeans) {
        hideLoadingDialog();
        if (dataBeans != null && !dataBeans.isEmpty()) {
            startOrStopStatus = dataBeans.get(0);
            // With a one-element list only the start/stop state changes, and resetStatus keeps its
            // earlier value, which starts at 0.
            if (dataBeans.size() > 1) {
                resetStatus = dataBeans.get(1);
            }
            siteHomeAdapter.setSiteSysStatus(startOrStopStatus, resetStatus);

            AppLog.d("startOrStopStatus:" + startOrStopStatus);
            AppLog.d("resetStatus:" + resetStatus);
        } else {
            // An empty or null list is handled as a failure with an empty message, which closes
            // the dialog without showing a toast.
            getSwitchParaStatusFailed("");
        }
    }

    @Override
    public void getSwitchParaStatusFailed(String error) {
        hideLoadingDialog();
        if (error != null && !error.isEmpty()) {
            Utils.toast(error);
        }
    }

    @Override
    public void setRcSettingDeviceStart() {
        showLoadingDialog();
    }

    /**
     * After a command is accepted both queries run again, so the icons and the pending status
     * reflect the new state.
     */
    @Override
    public void setRcSettingDeviceSuccess() {
        hideLoadingDialog();
        initData();
    }

    @Override
    public void setRcSettingDeviceFailed(String error) {
        hideLoadingDialog();
        if (error != null && !error.isEmpty()) {
            Utils.toast(error);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }


    /**
     * The presenter can return a tip instead of success; the tip is shown in a dialog that offers
     * a parameter change.
     */
    @Override
    public void setRcSettingDeviceTips(String tips) {
        showTipsSet(tips);
    }

    private void showTipsSet(String tips) {
        // Confirming sends parameter "F001" with value "2" for the current serial through
        // saveData; cancelling does nothing.
        new GoodAlertDialog(mContext)
            .builder()
            .setTitle(R.string.tips)
            .setMsg(tips)
            .setCanceledOnTouchOutside(false)
            .setNegativeButton(R.string.cancel, view -> {

            })
            .setPositiveButton(R.string.setting, view -> saveData(deviceSn, "F001", "2"))
            .show();
    }

    /**
     * The save presenter is created lazily; its result arrives through saveParaTaskStart, Success
     * and Failed.
     */
    public void saveData(String deviceSn, String paramType, String paramValue) {
        if (netSaveParaPresenterPresenter == null) {
            netSaveParaPresenterPresenter = new NetSaveParaPresenterPresenter(this);
        }
        netSaveParaPresenterPresenter.saveParaTask(deviceSn, paramType, paramValue);
    }

    @Override
    public void saveParaTaskStart() {
        showLoadingDialog();
    }

    /**
     * Only a success toast is shown; the page data is not reloaded after a parameter save.
     */
    @Override
    public void saveParaTaskSuccess(GetSaveParaTaskResponse dataBean) {
        hideLoadingDialog();
        ToastUtils.showShort(R.string.set_success);
    }

    /**
     * Uses the same fallback as the other failures: the server message when it is present,
     * otherwise the load-failed text.
     */
    @Override
    public void saveParaTaskFailed(String error) {
        hideLoadingDialog();
        if (error != null && !error.isEmpty()) {
            ToastUtils.showShort(error);
        } else {
            ToastUtils.showShort(R.string.load_failed);
        }
    }
}
