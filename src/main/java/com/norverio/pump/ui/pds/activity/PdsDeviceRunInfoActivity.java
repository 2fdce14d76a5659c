/*
 * Shows the live run data of one device, identified by a serial passed in the launch intent, in
 * three collapsible sections: run status, PV input and pump output. initData and each
 * pull-to-refresh ask the presenter for data. Its callbacks show and hide the loading dialog and,
 * on success, fill every text view from one response object. The serial survives recreation
 * through the saved instance state, under the same key the intent uses.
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
import com.norverio.pump.net.response.platform.GetPdsRunStatusPlatformResponse;
import com.norverio.pump.ui.pds.presenter.PdsDeviceRunInfoPresenter;
import com.norverio.pump.ui.pds.view.IDevicePdsRunInfoView;
import com.norverio.pump.utils.Utils;

public class PdsDeviceRunInfoActivity extends BaseActivity implements IDevicePdsRunInfoView {
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_error_code)
    TextView tvErrorCode;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_work_status)
    TextView tvWorkStatus;
    @BindView(R.id.tv_bus_voltage)
    TextView tvBusVoltage;
    @BindView(R.id.tv_run_time)
    TextView tvRunTime;
    @BindView(R.id.tv_out_voltage)
    TextView tvOutVoltage;
    @BindView(R.id.tv_out_current)
    TextView tvOutCurrent;
    @BindView(R.id.tv_run_hz)
    TextView tvRunHz;
    @BindView(R.id.ll_run_status)
    LinearLayout llRunStatus;
    @BindView(R.id.iv_run_status)
    ImageView ivRunStatus;
    @BindView(R.id.ll_run_status_content)
    LinearLayout llRunStatusContent;
    @BindView(R.id.tv_pv_power)
    TextView tvPvPower;
    @BindView(R.id.tv_pv_voltage)
    TextView tvPvVoltage;
    @BindView(R.id.tv_pv_current)
    TextView tvPvCurrent;
    @BindView(R.id.iv_pv)
    ImageView ivPv;
    @BindView(R.id.ll_pv)
    LinearLayout llPv;
    @BindView(R.id.ll_pv_content)
    LinearLayout llPvContent;
    @BindView(R.id.tv_pump_power)
    TextView tvPumpPower;
    @BindView(R.id.tv_pump_voltage)
    TextView tvPumpVoltage;
    @BindView(R.id.tv_pump_current)
    TextView tvPumpCurrent;
    @BindView(R.id.iv_pump)
    ImageView ivPump;
    @BindView(R.id.ll_pump)
    LinearLayout llPump;
    @BindView(R.id.ll_pump_content)
    LinearLayout llPumpContent;
    /**
     * Serial requested on every load; if it is null, initViews closes the screen.
     */
    private String deviceSn;
    private PdsDeviceRunInfoPresenter devicePdsRunInfoPresenter;

    public PdsDeviceRunInfoActivity() {
    }

    /**
     * The "DEVICE_SN" key must match the one read in initViews and written in onSaveInstanceState.
     */
    public static void launch(Activity activity, String deviceSn) {
        Intent intent = new Intent(activity, PdsDeviceRunInfoActivity.class);
        intent.putExtra("DEVICE_SN", deviceSn);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_pds_run_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A recreated activity reads the serial from its saved state; a fresh launch reads it from
        // the intent.
        if (savedInstanceState == null) {
            deviceSn = getIntent().getStringExtra("DEVICE_SN");
        } else {
            deviceSn = savedInstanceState.getString("DEVICE_SN");
        }
        // Without a serial there is nothing to load, so the screen closes and the toolbar setup is
        // skipped.
        if (deviceSn == null) {
            finish();
            return;
        }
        ivAction1.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.run_data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("DEVICE_SN", deviceSn);
    }

    @Override
    protected void initData() {
        getRunData();
    }

    @Override
    protected void setListeners() {
        // The refresh spinner is hidden at once. The loading dialog from getDeviceRunInfoStarted
        // shows progress for the reload instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            getRunData();
        });
    }

    @OnClick({R.id.iv_action_1, R.id.ll_pv, R.id.ll_pump, R.id.ll_run_status})
    public void onViewClicked(View view) {
        // Each section header toggles its content between visible and gone and swaps its arrow
        // icon: jump when collapsed, the down icon when expanded.
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.ll_run_status:
                if (llRunStatusContent.getVisibility() == View.VISIBLE) {
                    llRunStatusContent.setVisibility(View.GONE);
                    ivRunStatus.setImageResource(R.mipmap.jump);
                } else {
                    llRunStatusContent.setVisibility(View.VISIBLE);
                    ivRunStatus.setImageResource(R.mipmap.ic_pds_run_info_down);
                }
                break;
            case R.id.ll_pv:
                if (llPvContent.getVisibility() == View.VISIBLE) {
                    llPvContent.setVisibility(View.GONE);
                    ivPv.setImageResource(R.mipmap.jump);
                } else {
                    llPvContent.setVisibility(View.VISIBLE);
                    ivPv.setImageResource(R.mipmap.ic_pds_run_info_down);
                }
                break;
            case R.id.ll_pump:
                if (llPumpContent.getVisibility() == View.VISIBLE) {
                    llPumpContent.setVisibility(View.GONE);
                    ivPump.setImageResource(R.mipmap.jump);
                } else {
                    llPumpContent.setVisibility(View.VISIBLE);
                    ivPump.setImageResource(R.mipmap.ic_pds_run_info_down);
                }
                break;
        }
    }

    /**
     * The presenter is created once and reused by every refresh, always with the same deviceSn.
     */
    public void getRunData() {
        if (devicePdsRunInfoPresenter == null)
            devicePdsRunInfoPresenter = new PdsDeviceRunInfoPresenter(this);
        devicePdsRunInfoPresenter.getDeviceRunInfo(deviceSn);
    }

    @Override
    public void getDeviceRunInfoStarted() {
        showLoadingDialog();
    }

    @Override
    public void getDeviceRunInfoFailed(String msg) {
        hideLoadingDialog();
        // Shows the server message when there is one, otherwise the generic load_failed text.
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }

    @Override
    public void getDeviceRunInfoSuccess(GetPdsRunStatusPlatformResponse.DataBean dataBean) {
        hideLoadingDialog();
        // Status codes 1 to 4 map to normal, stop, alarm and offline. Any other code clears the
        // label so an older value does not linger.
        switch (dataBean.getRunStatus()) {
            case 1:
                tvWorkStatus.setText(getString(R.string.normal));
                break;
            case 2:
                tvWorkStatus.setText(getString(R.string.stop));
                break;
            case 3:
                tvWorkStatus.setText(getString(R.string.alarm));
                break;
            case 4:
                tvWorkStatus.setText(getString(R.string.offline));
                break;
            default:
                tvWorkStatus.setText("");
                break;
        }
        String unitHz = getString(R.string.unit_hz);
        // Each reading is rounded by Utils.setRounded and followed directly by its unit string
        // with no space. For example, if setRounded gives 12.5 and the unit text is Hz, the view
        // shows 12.5Hz.
        tvRunHz.setText(String.format("%s%s", Utils.setRounded(Double.valueOf(dataBean.getRunFrq())), unitHz));
        String unitA = getString(R.string.unit_a);
        tvOutCurrent.setText(String.format("%s%s", Utils.setRounded(Double.valueOf(dataBean.getOutCurr())), unitA));
        String unitW = getString(R.string.unit_v);
        tvOutVoltage.setText(String.format("%s%s", Utils.setRounded(Double.valueOf(dataBean.getOutVolt())), unitW));

        String unitHour = getString(R.string.unit_h);
        String format = String.format("%s%s", Utils.setRounded(Double.valueOf(dataBean.getRunhourTotal())), unitHour);
        tvRunTime.setText(format);


        String unitVVoltage = getString(R.string.unit_v);
        tvBusVoltage.setText(String.format("%s%s", Utils.setRounded(Double.valueOf(dataBean.getBusVolt())), unitVVoltage));

        // The fault code is shown as its raw value, with no lookup and no unit.
        tvErrorCode.setText(String.valueOf(dataBean.getFaultCode()));

        // PV power uses the kilowatt unit; the PV voltage and current rows below use the volt and
        // ampere units.
        tvPvPower.setText(String.format("%s%s", Utils.setRounded(Double.valueOf(dataBean.getPvPower())), getString(R.string.unit_kw)));

        tvPvVoltage.setText(String.format("%s%s", Utils.setRounded(Double.valueOf(dataBean.getPvVolt())), getString(R.string.unit_v)));

        tvPvCurrent.setText(String.format("%s%s", Utils.setRounded(Double.valueOf(dataBean.getPvCurr())), getString(R.string.unit_a)));

        // Pump power comes from the output power field. Pump voltage and current reuse the same
        // output readings shown in the run status section, so those two pairs always match.
        tvPumpPower.setText(String.format("%s%s", Utils.setRounded(Double.valueOf(dataBean.getOutPower())), getString(R.string.unit_kw)));

        tvPumpVoltage.setText(String.format("%s%s", Utils.setRounded(Double.valueOf(dataBean.getOutVolt())), getString(R.string.unit_v)));

        tvPumpCurrent.setText(String.format("%s%s", Utils.setRounded(Double.valueOf(dataBean.getOutCurr())), getString(R.string.unit_a)));
    }
}
