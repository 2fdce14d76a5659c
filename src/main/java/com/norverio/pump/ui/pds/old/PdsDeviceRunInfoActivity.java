/*
 * Shows the live run readings of one device, named by its serial number, in three collapsible
 * sections: run status, PV input and pump output. The SN arrives as an intent extra and is kept
 * across recreation through the saved-instance bundle. On startup and on each pull-to-refresh, a
 * presenter is asked for the data. The presenter reports back through the start, failure and
 * success callbacks, which show or hide the loading dialog and fill the text fields.
 */
package com.norverio.pump.ui.pds.old;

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
import com.norverio.pump.net.response.platform.GetPdsRunStatusPlatformResponse;
import com.norverio.pump.ui.pds.presenter.PdsDeviceRunInfoPresenter;
import com.norverio.pump.ui.pds.view.IDevicePdsRunInfoView;
import com.norverio.pump.utils.Utils;

public class PdsDeviceRunInfoActivity extends BaseActivity implements IDevicePdsRunInfoView {

    /**
     * The SN travels under the DEVICE_SN key, which initViews and onSaveInstanceState also use.
     */
    public static void launch(Activity activity, String deviceSn) {
        Intent intent = new Intent(activity, PdsDeviceRunInfoActivity.class);
        intent.putExtra("DEVICE_SN", deviceSn);
        activity.startActivity(intent);
    }

    /**
     * Device whose data is requested; it is never null after initViews, because a missing value
     * closes the screen.
     */
    private String deviceSn;
    private PdsDeviceRunInfoPresenter devicePdsRunInfoPresenter;


    View view;
    ImageView ivAction1;
    ImageView ivAction2;
    TextView tvTitleExit;
    TextView tvTitle;
    TextView tvSubTitle;
    Toolbar toolbar;
    LinearLayout llTitleBar;
    LinearLayout llRunStatus;
    TextView tvWorkStatus;
    TextView tvRunHz;
    TextView tvOutCurrent;
    TextView tvOutVoltage;
    TextView tvRunTime;
    TextView tvBusVoltage;
    LinearLayout llRunStatusContent;
    LinearLayout llPv;
    TextView tvPvPower;
    TextView tvPvVoltage;
    TextView tvPvCurrent;
    LinearLayout llPvContent;
    LinearLayout llPump;
    TextView tvPumpPower;
    TextView tvPumpVoltage;
    TextView tvErrorCode;
    TextView tvPumpCurrent;
    LinearLayout llPumpContent;
    SwipeRefreshLayout swipeRefreshLayout;

    ImageView ivRunStatus;
    ImageView ivPv;
    ImageView ivPump;


    /**
     * On a fresh start the SN comes from the launching intent. After recreation it comes from the
     * bundle written by onSaveInstanceState. If neither has it, the screen finishes before any
     * view setup. initData may still be called, which would then request data for a null SN unless
     * the base class checks isFinishing.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            deviceSn = getIntent().getStringExtra("DEVICE_SN");
        } else {
            deviceSn = savedInstanceState.getString("DEVICE_SN");
        }
        if (deviceSn == null) {
            finish();
            return;
        }
        ivAction1.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.run_data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the SN under the same key so a recreated screen can restore it without the
        // original intent.
        super.onSaveInstanceState(outState);
        outState.putString("DEVICE_SN", deviceSn);
    }

    @Override
    protected void initData() {
        getRunData();
    }

    @Override
    protected void setListeners() {
        // Stops the pull spinner at once and relies on the loading dialog shown by
        // getDeviceRunInfoStarted, so two progress indicators are never shown together.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            getRunData();
        });
    }

    /**
     * Each section header toggles its content between VISIBLE and GONE and swaps its arrow icon.
     * The jump icon marks a collapsed section and the down icon an expanded one. The content's
     * current visibility decides the direction, so the icon always follows the real state.
     */
    void onViewClicked(View view) {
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
            default:
                break;
        }
    }

    /**
     * Creates the presenter on first use, then asks it for the current SN's data. Manual refreshes
     * reuse the same presenter.
     */
    public void getRunData() {
        if (devicePdsRunInfoPresenter == null) {
            devicePdsRunInfoPresenter = new PdsDeviceRunInfoPresenter(this);
        }
        devicePdsRunInfoPresenter.getDeviceRunInfo(deviceSn);
    }

    @Override
    public void getDeviceRunInfoStarted() {
        showLoadingDialog();
    }

    /**
     * A non-empty error message from the presenter is shown as is; otherwise a generic
     * load-failure text is shown.
     */
    @Override
    public void getDeviceRunInfoFailed(String errorMsg) {
        hideLoadingDialog();
        if (errorMsg != null && !errorMsg.isEmpty()) {
            Utils.toast(errorMsg);
            return;
        }
        Utils.toast(R.string.load_failed);
    }

    @Override
    public void getDeviceRunInfoSuccess(GetPdsRunStatusPlatformResponse.DataBean data) {
        hideLoadingDialog();
        // Run status: 1 normal, 2 stop, 3 alarm, 4 offline
        switch (data.getRunStatus()) {
            case 1:
                tvWorkStatus.setText(R.string.normal);
                break;
            case 2:
                tvWorkStatus.setText(R.string.stop);
                break;
            case 3:
                tvWorkStatus.setText(R.string.alarm);
                break;
            case 4:
                tvWorkStatus.setText(R.string.offline);
                break;
            default:
                tvWorkStatus.setText("");
                break;
        }

        // Each reading is the rounded value followed directly by its unit string, with no space
        // between them. For a frequency of 50, the text is "50" followed by the Hz unit string.
        tvRunHz.setText(String.format("%s%s", Utils.setRounded(data.getRunFrq()), getString(R.string.unit_hz)));
        tvOutCurrent.setText(String.format("%s%s", Utils.setRounded(data.getOutCurr()), getString(R.string.unit_a)));
        tvOutVoltage.setText(String.format("%s%s", Utils.setRounded(data.getOutVolt()), getString(R.string.unit_v)));
        tvRunTime.setText(String.format("%s%s", Utils.setRounded(data.getRunhourTotal()), getString(R.string.unit_h)));
        tvBusVoltage.setText(String.format("%s%s", Utils.setRounded(data.getBusVolt()), getString(R.string.unit_v)));
        // The fault code is shown raw, without rounding or a unit.
        tvErrorCode.setText(String.valueOf(data.getFaultCode()));

        tvPvPower.setText(String.format("%s%s", Utils.setRounded(data.getPvPower()), getString(R.string.unit_kw)));
        tvPvVoltage.setText(String.format("%s%s", Utils.setRounded(data.getPvVolt()), getString(R.string.unit_v)));
        tvPvCurrent.setText(String.format("%s%s", Utils.setRounded(data.getPvCurr()), getString(R.string.unit_a)));

        tvPumpPower.setText(String.format("%s%s", Utils.setRounded(data.getOutPower()), getString(R.string.unit_kw)));
        // The pump section reuses the output voltage and current, so these two fields always match
        // the ones in the run-status section. Only pump power comes from its own value.
        tvPumpVoltage.setText(String.format("%s%s", Utils.setRounded(data.getOutVolt()), getString(R.string.unit_v)));
        tvPumpCurrent.setText(String.format("%s%s", Utils.setRounded(data.getOutCurr()), getString(R.string.unit_a)));
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        // Binds the layout child with id view to the field named view, which differs from this
        // method's parameter of the same name.
        this.view = view.findViewById(R.id.view);
        ivAction1 = view.findViewById(R.id.iv_action_1);
        ivAction2 = view.findViewById(R.id.iv_action_2);
        tvTitleExit = view.findViewById(R.id.tv_title_exit);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSubTitle = view.findViewById(R.id.tv_subTitle);
        toolbar = view.findViewById(R.id.toolbar);
        llTitleBar = view.findViewById(R.id.ll_title_bar);
        llRunStatus = view.findViewById(R.id.ll_run_status);
        tvWorkStatus = view.findViewById(R.id.tv_work_status);
        tvRunHz = view.findViewById(R.id.tv_run_hz);
        tvOutCurrent = view.findViewById(R.id.tv_out_current);
        tvOutVoltage = view.findViewById(R.id.tv_out_voltage);
        tvRunTime = view.findViewById(R.id.tv_run_time);
        tvBusVoltage = view.findViewById(R.id.tv_bus_voltage);
        llRunStatusContent = view.findViewById(R.id.ll_run_status_content);
        llPv = view.findViewById(R.id.ll_pv);
        tvPvPower = view.findViewById(R.id.tv_pv_power);
        tvPvVoltage = view.findViewById(R.id.tv_pv_voltage);
        tvPvCurrent = view.findViewById(R.id.tv_pv_current);
        llPvContent = view.findViewById(R.id.ll_pv_content);
        llPump = view.findViewById(R.id.ll_pump);
        tvPumpPower = view.findViewById(R.id.tv_pump_power);
        tvPumpVoltage = view.findViewById(R.id.tv_pump_voltage);
        tvErrorCode = view.findViewById(R.id.tv_error_code);
        tvPumpCurrent = view.findViewById(R.id.tv_pump_current);
        llPumpContent = view.findViewById(R.id.ll_pump_content);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        ivRunStatus = view.findViewById(R.id.iv_run_status);
        ivPv = view.findViewById(R.id.iv_pv);
        ivPump = view.findViewById(R.id.iv_pump);


        // Only the back button and the three section headers react to clicks; every other bound
        // view is display-only.
        view.findViewById(R.id.iv_action_1).setOnClickListener(view1 -> {
            onViewClicked(view1);
        });

        view.findViewById(R.id.ll_run_status).setOnClickListener(view1 -> {
            onViewClicked(view1);
        });

        view.findViewById(R.id.ll_pv).setOnClickListener(view1 -> {
            onViewClicked(view1);
        });

        view.findViewById(R.id.ll_pump).setOnClickListener(view1 -> {
            onViewClicked(view1);
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_pds_run_info;
    }


}
