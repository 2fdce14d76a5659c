/*
 * Remote-control screen for one device: a left list of slave devices and a right list of top-level
 * menus. launch passes the IMEI, plant id, device type and two flags as extras, and a recreated
 * activity restores them from saved state. Startup asks the ViewModel for module info; its
 * observer stores the IMEI, fills the slave list, takes the first slave's serial as deviceSn and
 * requests the menu, whose observer fills the right list. Tapping a slave switches deviceNo to
 * that slave's address and reloads the menu, as does pull-to-refresh.
 */
package com.norverio.pump.ui.pds.operation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityNetPdsMainBinding;
import com.norverio.pump.model.PdsPlantDeviceSlaveBean;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;

import java.util.List;

public class PdsNetMainActivity extends BaseViewBindingActivity<ActivityNetPdsMainBinding> {
    private PdsNetMainViewModel mViewModel;
    private String imei;
    private String deviceSn;
    private String plantUid;
    private String deviceType;
    /**
     * Slave address used until a slave is tapped. Neither it nor deviceSn is saved with the
     * instance state, so after recreation deviceNo is "01" again and deviceSn is refilled only
     * when module info arrives.
     */
    private String deviceNo = "01";
    private boolean isSite;
    private PdsNetDeviceNumAdapter netPdsDeviceNumAdapter;
    private PdsNetMainAdapter netPdsMainAdapter;
    private List<PdsPlantDeviceSlaveBean> pdsPlantDeviceSlaveBeanList;
    private boolean enableEdit;

    /**
     * The extra keys must match those read in initData and written in onSaveInstanceState.
     */
    public static void launch(Activity activity, String imei, String plantUid, String deviceType, boolean isSite, boolean enableEdit) {
        Intent intent = new Intent(activity, PdsNetMainActivity.class);
        intent.putExtra("DEVICE_IMEI", imei);
        intent.putExtra("SITE_UID", plantUid);
        intent.putExtra("DEVICE_TYPE", deviceType);
        intent.putExtra("NET_INTO_TYPE", isSite);
        intent.putExtra("enable_edit", enableEdit);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(PdsNetMainViewModel.class);
        setLceState(mViewModel.lceState);
        setLoadingDialogState(mViewModel.ldState);
        // First creation reads the launch intent; recreation reads the saved bundle instead.
        if (savedInstanceState == null) {
            imei = getIntent().getStringExtra("DEVICE_IMEI");
            plantUid = getIntent().getStringExtra("SITE_UID");
            deviceType = getIntent().getStringExtra("DEVICE_TYPE");
            isSite = getIntent().getBooleanExtra("NET_INTO_TYPE", false);
            enableEdit = getIntent().getBooleanExtra("enable_edit", false);
        } else {
            imei = savedInstanceState.getString("DEVICE_IMEI");
            plantUid = savedInstanceState.getString("SITE_UID");
            deviceType = savedInstanceState.getString("DEVICE_TYPE");
            isSite = savedInstanceState.getBoolean("NET_INTO_TYPE");
            enableEdit = savedInstanceState.getBoolean("enable_edit");
        }

    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.viewTitle.tvTitle.setText(R.string.remote_control);
        mBinding.viewTitle.ivBack.setImageResource(R.mipmap.ic_back_black);
        ClickUtils.applySingleDebouncing(mBinding.viewTitle.ivBack, view -> finish());
        mBinding.recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        netPdsDeviceNumAdapter = new PdsNetDeviceNumAdapter(mBinding.recyclerViewLeft);
        mBinding.recyclerViewLeft.setAdapter(netPdsDeviceNumAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // deviceSn is still null here and is set later through setDeviceImeiAndDeviceNo. Editing
        // is on only when the caller allowed it and demoCheck returns false.
        netPdsMainAdapter = new PdsNetMainAdapter(mBinding.recyclerView, deviceSn, imei, deviceNo, deviceType, !Utils.demoCheck() && enableEdit);
        mBinding.recyclerView.setAdapter(netPdsMainAdapter);
        netPdsDeviceNumAdapter.setOnItemClickListener((position, data) -> {
            final String slaveDeviceNo;
            AppLog.e("deviceNo:" + deviceNo);
            // Taps past the end of the slave list, or before module info has arrived, are ignored.
            if (pdsPlantDeviceSlaveBeanList != null && pdsPlantDeviceSlaveBeanList.size() > position) {
                slaveDeviceNo = pdsPlantDeviceSlaveBeanList.get(position).getSlaveAdd();
                deviceNo = slaveDeviceNo;
                if (netPdsMainAdapter != null) {
                    netPdsMainAdapter.setDeviceImeiAndDeviceNo(imei, deviceSn, slaveDeviceNo);
                }
                // The menu is reloaded with the same serial and IMEI; only the slave address held
                // by the menu adapter changes.
                mViewModel.getNonLeafMenu(deviceSn, imei, deviceType);
            }
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once; in network mode the ViewModel's loading dialog
            // shows the request instead.
            mBinding.swipeRefreshLayout.setRefreshing(false);
            mViewModel.getNonLeafMenu(deviceSn, imei, deviceType);
        });
        // Starts the chain: module info, then the slave list, then the menu.
        mViewModel.getDeviceModuleInfo(deviceType, imei);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("DEVICE_IMEI", imei);
        outState.putString("SITE_UID", plantUid);
        outState.putString("DEVICE_TYPE", deviceType);
        outState.putBoolean("NET_INTO_TYPE", isSite);
        outState.putBoolean("enable_edit", enableEdit);
    }


    @Override
    protected void startObserve() {
        super.startObserve();
        mViewModel.getDeviceModuleInfoLiveData.observe(this, data -> {
            final String sn;
            // The IMEI from the response replaces the one from the intent.
            imei = data.getImei();
            pdsPlantDeviceSlaveBeanList = data.getPdsPlantDeviceSlaveBeans();
            netPdsDeviceNumAdapter.setData(pdsPlantDeviceSlaveBeanList);
            // With no slaves no menu request is made, and the right list keeps what it showed.
            if (pdsPlantDeviceSlaveBeanList != null && !pdsPlantDeviceSlaveBeanList.isEmpty()) {
                sn = pdsPlantDeviceSlaveBeanList.get(0).getSn();
                deviceSn = sn;
                // Passes the slave address currently held, "01" on first load, not the first
                // slave's address.
                netPdsMainAdapter.setDeviceImeiAndDeviceNo(imei, sn, deviceNo);
                mViewModel.getNonLeafMenu(deviceSn, imei, deviceType);
            }

        });

        mViewModel.getNonLeafMenuLiveData.observe(this, response -> {
            netPdsMainAdapter.setData(response.getData());
        });
    }

}
