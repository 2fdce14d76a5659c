/*
 * Shows a device's basic information as a list of label/value rows. Built lazily by LazyFragment:
 * it reads the serial and device type from the arguments, then picks a presenter by type, with 1
 * using the PDS presenter and anything else the PDG presenter. Either presenter's success callback
 * rebuilds the shared row list and hands it to the adapter. Pulling to refresh repeats the same
 * request.
 */
package com.norverio.pump.ui.common.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.pump.R;
import com.norverio.pump.model.DeviceRunStatusBean;
import com.norverio.pump.net.response.platform.GetBaseInfoPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsDeviceInfoPlatformResponse;
import com.norverio.pump.ui.common.adapter.DeviceInfoAdapter;
import com.norverio.pump.ui.pdg.presenter.PdgDeviceInfoPresenter;
import com.norverio.pump.ui.pdg.view.IPdgDeviceInfoView;
import com.norverio.pump.ui.pds.presenter.PdsDeviceInfoPresenter;
import com.norverio.pump.ui.pds.view.IPdsDeviceInfoView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.indicator.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoFragment extends LazyFragment implements IPdgDeviceInfoView, IPdsDeviceInfoView {

    private DeviceInfoAdapter deviceInfoAdapter;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    private String deviceSn;
    private PdgDeviceInfoPresenter deviceInfoPresenter;
    private PdsDeviceInfoPresenter devicePdsInfoPresenter;
    /**
     * 1 means a PDS device; any other value is handled as PDG.
     */
    private int deviceType;

    /**
     * One list instance is cleared and refilled on each success, and that same instance is passed
     * to the adapter each time.
     */
    private List<DeviceRunStatusBean> deviceRunStatusBeans = new ArrayList<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_device_info);
        bindView(contentView);
        Bundle bundle = getArguments();
        // The arguments must carry DEVICE_SN and DEVICE_TYPE; getInt returns 0 when the type is
        // absent, which selects the PDG path.
        deviceSn = bundle.getString("DEVICE_SN");
        deviceType = bundle.getInt("DEVICE_TYPE");
        if (deviceSn == null) {
            // Finishing the host does not return from this method, so setup below still runs.
            mContext.finish();
        }
        initView();
        initData();
        initLister();
    }

    private void initLister() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once; progress is shown by the loading dialog that
            // the started callbacks open.
            swipeRefreshLayout.setRefreshing(false);
            getDeviceInfo();
        });
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        deviceInfoAdapter = new DeviceInfoAdapter(recyclerView);
        recyclerView.setAdapter(deviceInfoAdapter);
    }

    private void initData() {
        getDeviceInfo();
    }

    /**
     * Each presenter is created on first use and reused for later refreshes.
     */
    public void getDeviceInfo() {
        if (deviceType == 1) {
            if (devicePdsInfoPresenter == null) {
                devicePdsInfoPresenter = new PdsDeviceInfoPresenter(this);
            }
            devicePdsInfoPresenter.baseInfo(deviceSn);
        } else {
            if (deviceInfoPresenter == null) {
                deviceInfoPresenter = new PdgDeviceInfoPresenter(this);
            }
            deviceInfoPresenter.baseInfo(deviceSn);
        }
    }


    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        AppLog.d("设备信息可见了...");
    }

    @Override
    public void baseInfoStarted() {
        showLoadDialog();
    }

    @Override
    public void baseInfoSuccess(GetBaseInfoPlatformResponse.DataBean dataBean) {
        hideLoadDialog();

        deviceRunStatusBeans.clear();
        // PDG rows carry no trailing colon and include a device-number row that the PDS layout
        // lacks; the third field of every row is left empty.
        deviceRunStatusBeans.add(new DeviceRunStatusBean
                (getString(R.string.product_type), dataBean.getProductType(), ""));
        deviceRunStatusBeans.add(new DeviceRunStatusBean
                (getString(R.string.equipment_model), dataBean.getModel(), ""));
        deviceRunStatusBeans.add(new DeviceRunStatusBean
                (getString(R.string.device_sn), dataBean.getDevicesn(), ""));
        deviceRunStatusBeans.add(new DeviceRunStatusBean
                (getString(R.string.model_sn), dataBean.getModuleSn(), ""));

        deviceRunStatusBeans.add(new DeviceRunStatusBean
                (getString(R.string.device_no_non), dataBean.getDeviceNoStr(), ""));

        deviceInfoAdapter.setData(deviceRunStatusBeans);
    }

    @Override
    public void baseInfoFailed(String error) {
        hideLoadDialog();
        if(error==null||error.isEmpty()){
            Utils.toast(R.string.load_failed);
            return;
        }
        Utils.toast(error);
    }

    @Override
    public void basePdsInfoStarted() {
        showLoadDialog();
    }

    @Override
    public void basePdsInfoSuccess(GetPdsDeviceInfoPlatformResponse.DataBean dataBean) {
        hideLoadDialog();
        deviceRunStatusBeans.clear();
        // PDS labels end with a full-width colon. The module SN row calls isEmpty on the value, so
        // a null module SN from the response would throw here.
        deviceRunStatusBeans.add(new DeviceRunStatusBean
                (getString(R.string.product_type)+"："
                        , dataBean.getProductType(), ""));
        deviceRunStatusBeans.add(new DeviceRunStatusBean
                (getString(R.string.equipment_model)+"："
                        , dataBean.getModel(), ""));
        deviceRunStatusBeans.add(new DeviceRunStatusBean
                (getString(R.string.device_sn)+"："
                        , dataBean.getDevicesn(), ""));
        deviceRunStatusBeans.add(new DeviceRunStatusBean
                (getString(R.string.model_sn)+"："
                        , dataBean.getModuleSn().isEmpty()?"" : dataBean.getModuleSn(), ""));
        if(!dataBean.getWarrantyBegin().contains("")){
            dataBean.getWarrantyBegin();
            dataBean.getWarrantyEnd();
        }

        deviceInfoAdapter.setData(deviceRunStatusBeans);
    }

    @Override
    public void basePdsInfoFailed(String error) {
        hideLoadDialog();
        if(error==null||error.isEmpty()){
            Utils.toast(R.string.load_failed);
            return;
        }
        Utils.toast(error);
    }

    private void bindView(View v) {
        recyclerView = v.findViewById(R.id.recyclerView);
        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
    }
}
