/*
 * Shows a device's rated pump figures as a vertical list of four rows, loaded through one of two
 * presenters. On creation it reads the serial number and device type from the arguments, binds the
 * views, sets up the list, loads the data and wires pull-to-refresh. A refresh repeats the same
 * load. Device type 1 goes to the PDS presenter and any other type to the PDG presenter; each
 * reports back through the matching Started, Success and Failed callbacks here. Both success
 * callbacks rebuild the shared row list and hand it to the adapter, while the start and failure
 * callbacks show and hide the loading dialog.
 */
package com.norverio.pump.ui.common.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.pump.R;
import com.norverio.pump.model.DeviceRunStatusBean;
import com.norverio.pump.net.response.platform.GetInstallRateInfoPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsInstallRateInfoPlatformResponse;
import com.norverio.pump.ui.common.adapter.PumpInfoAdapter;
import com.norverio.pump.ui.pdg.presenter.PdgDeviceInstallRateInfoPresenter;
import com.norverio.pump.ui.pdg.view.IPdgDeviceInstallRateInfoView;
import com.norverio.pump.ui.pds.presenter.PdsDeviceInstallRateInfoPresenter;
import com.norverio.pump.ui.pds.view.IPdsDeviceInstallRateInfoView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.indicator.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

public class PumpInfoFragment extends LazyFragment implements IPdgDeviceInstallRateInfoView, IPdsDeviceInstallRateInfoView {


    /**
     * Serial number from the DEVICE_SN argument, passed to whichever presenter loads the data.
     */
    private String deviceSn;

    /**
     * From the DEVICE_TYPE argument: 1 selects the PDS presenter and any other value the PDG one.
     * Bundle.getInt returns 0 when the key is absent, so a missing type falls to PDG.
     */
    private int deviceType;
    RecyclerView recyclerView;
    private PumpInfoAdapter pumpInfoAdapter;


    // pump信息下拉刷新
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Reused row list, cleared and refilled by each success callback before it goes to the
     * adapter, so a refresh replaces the rows rather than appending to them.
     */
    private List<DeviceRunStatusBean> deviceRunStatusBeans = new ArrayList<>();

    /**
     * Each presenter is created on the first load of its type and kept, so later refreshes reuse
     * it.
     */
    private PdgDeviceInstallRateInfoPresenter deviceInstallRateInfoPresenter;
    private PdsDeviceInstallRateInfoPresenter devicePdsInstallRateInfoPresenter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_pump_info);

        // Must run before initView and initLister, which use the views it looks up.
        bindView(contentView);


        // 获取参数
        Bundle argu = getArguments();
        deviceSn = argu.getString("DEVICE_SN");
        deviceType = argu.getInt("DEVICE_TYPE");

        if (deviceSn == null) {
            mContext.finish();
        }

        initView();

        initData();

        initLister();
    }

    private void initLister() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; the loading dialog shown by the Started
                // callback signals progress instead.
                swipeRefreshLayout.setRefreshing(false);
                initData();
            }
        });
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        pumpInfoAdapter = new PumpInfoAdapter(recyclerView);
        recyclerView.setAdapter(pumpInfoAdapter);


    }

    private void initData() {
        getRunStatus(deviceSn);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        AppLog.d("水泵信息可见了...");
    }

    private void getRunStatus(String deviceSn) {

        if (deviceType == 1) {
            if (devicePdsInstallRateInfoPresenter == null) {
                devicePdsInstallRateInfoPresenter = new PdsDeviceInstallRateInfoPresenter(this);
            }
            devicePdsInstallRateInfoPresenter.getInstallRateInfo(deviceSn);
        } else {
            if (deviceInstallRateInfoPresenter == null) {
                deviceInstallRateInfoPresenter = new PdgDeviceInstallRateInfoPresenter(this);
            }
            deviceInstallRateInfoPresenter.getInstallRateInfo(deviceSn);
        }

    }

    @Override
    public void getInstallRateInfoStarted() {
        showLoadDialog();
    }

    @Override
    public void getInstallRateInfoSuccess(GetInstallRateInfoPlatformResponse.DataBean data) {
        hideLoadDialog();
        // Four rows in fixed order: rated power (kW), current (A), flow (m³/h) and lift (m). Each
        // value is turned into text with String.valueOf and paired with its unit.
        deviceRunStatusBeans.clear();
        deviceRunStatusBeans.add(new DeviceRunStatusBean(getString(R.string.creatStation_pump_power), String.valueOf(data.getRatedPowerKw()), "kW"));
        deviceRunStatusBeans.add(new DeviceRunStatusBean(getString(R.string.pump_a_tv), String.valueOf(data.getRatedCurrent()), "A"));
        deviceRunStatusBeans.add(new DeviceRunStatusBean(getString(R.string.creatStation_pump_flow), String.valueOf(data.getRatedFlow()), "m³/h"));
        deviceRunStatusBeans.add(new DeviceRunStatusBean(getString(R.string.creatStation_pump_s_tv), String.valueOf(data.getRatedLift()), "m"));
        pumpInfoAdapter.setData(deviceRunStatusBeans);
    }

    @Override
    public void getInstallRateInfoFailed(String error) {
        hideLoadDialog();
        // A non-empty server message is shown as is; a null or empty one falls back to the generic
        // load-failed text.
        if (error != null && !error.isEmpty()) {
            Utils.toast(error);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }

    @Override
    public void getPdsInstallRateInfoStarted() {
        showLoadDialog();
    }

    @Override
    public void getPdsInstallRateInfoSuccess(GetPdsInstallRateInfoPlatformResponse.DataBean data) {
        hideLoadDialog();
        deviceRunStatusBeans.clear();
        // Same four rows and units as the PDG path, built from the PDS response.
        deviceRunStatusBeans.add(new DeviceRunStatusBean(getString(R.string.creatStation_pump_power), String.valueOf(data.getRatedPowerKw()), "kW"));
        deviceRunStatusBeans.add(new DeviceRunStatusBean(getString(R.string.pump_a_tv), String.valueOf(data.getRatedCurrent()), "A"));
        deviceRunStatusBeans.add(new DeviceRunStatusBean(getString(R.string.creatStation_pump_flow), String.valueOf(data.getRatedFlow()), "m³/h"));
        deviceRunStatusBeans.add(new DeviceRunStatusBean(getString(R.string.creatStation_pump_s_tv), String.valueOf(data.getRatedLift()), "m"));
        pumpInfoAdapter.setData(deviceRunStatusBeans);
    }

    @Override
    public void getPdsInstallRateInfoFailed(String error) {
        hideLoadDialog();
        if (error != null && !error.isEmpty()) {
            Utils.toast(error);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }


    private void bindView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
    }
}
