/*
 * Shows and edits the parameter settings under one device menu. The IMEI, serial, number, type,
 * edit flag and menu item come from the launching intent or, after recreation, from saved state.
 * The menu item's code and menu id drive getLeafMenu, and its result fills
 * PdsNetDeviceSettingAdapter. When a row's save is clicked, the callback builds one value from
 * that row's options and sends it with saveCommonParaRemoteSetting. The save result is shown as a
 * toast, and pull-to-refresh repeats the menu load.
 */
package com.norverio.pump.ui.pds.operation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityNetDeviceSettingBinding;
import com.norverio.pump.model.NonLeafMenu;
import com.norverio.pump.net.response.GetLeafMenuResponse;
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.ToastUtils;

public class PdsNetDeviceSettingActivity extends BaseViewBindingActivity<ActivityNetDeviceSettingBinding> {

    private PdsNetDeviceSettingViewModel mViewModel;
    private PdsNetDeviceSettingAdapter netDeviceSettingAdapter;
    private String imei;
    private String deviceSn;
    private String deviceType;
    private String deviceNo;
    private boolean enableEdit;
    private NonLeafMenu deviceBean;

    /**
     * These extra keys must match the ones read in initData and written in onSaveInstanceState.
     */
    public static void launch(Activity activity, String imei, String deviceSn, String deviceNo, String deviceType, boolean enableEdit, NonLeafMenu device) {
        Intent intent = new Intent(activity, PdsNetDeviceSettingActivity.class);
        intent.putExtra("DEVICE_IMEI", imei);
        intent.putExtra("DEVICE_SN", deviceSn);
        intent.putExtra("DEVICE_NO", deviceNo);
        intent.putExtra("DEVICE_TYPE", deviceType);
        intent.putExtra("NET_DEVICE", device);
        intent.putExtra("enable_edit", enableEdit);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(PdsNetDeviceSettingViewModel.class);
        setLceState(mViewModel.lceState);
        setLoadingDialogState(mViewModel.ldState);
        // A null bundle means a fresh start, so values come from the intent; otherwise they come
        // from onSaveInstanceState under the same keys.
        if (savedInstanceState == null) {
            imei = getIntent().getStringExtra("DEVICE_IMEI");
            deviceNo = getIntent().getStringExtra("DEVICE_NO");
            deviceSn = getIntent().getStringExtra("DEVICE_SN");
            deviceType = getIntent().getStringExtra("DEVICE_TYPE");
            enableEdit = getIntent().getBooleanExtra("enable_edit", false);
            deviceBean = (NonLeafMenu) getIntent().getSerializableExtra("NET_DEVICE");
        } else {
            imei = savedInstanceState.getString("DEVICE_IMEI");
            deviceSn = savedInstanceState.getString("DEVICE_SN");
            deviceNo = savedInstanceState.getString("DEVICE_NO");
            deviceType = savedInstanceState.getString("DEVICE_TYPE");
            enableEdit = savedInstanceState.getBoolean("enable_edit");
            deviceBean = (NonLeafMenu) savedInstanceState.getSerializable("NET_DEVICE");

        }
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.viewTitle.ivBack.setImageResource(R.mipmap.ic_back_black);
        ClickUtils.applySingleDebouncing(mBinding.viewTitle.ivBack, v -> finish());
        // The title is empty when no menu item was passed.
        mBinding.viewTitle.tvTitle.setText(deviceBean == null ? "" : deviceBean.getName());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The edit flag is fixed when the adapter is built and is not updated later.
        netDeviceSettingAdapter = new PdsNetDeviceSettingAdapter(mBinding.recyclerView, enableEdit);
        mBinding.recyclerView.setAdapter(netDeviceSettingAdapter);

        HideUtil.init(this);

        // finish() only schedules the close, so the rest of this method still runs, including the
        // listener setup and the load below.
        if (deviceNo == null || deviceNo.isEmpty()) {
            finish();
        }

        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is stopped at once, not when the reload finishes.
            mBinding.swipeRefreshLayout.setRefreshing(false);
            // A reload needs the menu item's code and menu id, so nothing is requested without a
            // menu item.
            if (deviceBean != null) mViewModel.getLeafMenu(deviceSn, imei, deviceType, deviceBean.getCode(), deviceBean.getMenuId(), deviceNo);
        });

        netDeviceSettingAdapter.setNetDeviceSetClickedCallback(data -> {
            // Types 1 and 2 send the first option's value untrimmed; the row must have at least
            // one option. An empty value shows a toast and nothing is sent.
            if (data.getOptionType() == 1 || data.getOptionType() == 2) {
                if (TextUtils.isEmpty(data.getOptions().get(0).getCurrentValue())) {
                    ToastUtils.showShort(R.string.net_para_is_empty);

                } else {
                    mViewModel.saveCommonParaRemoteSetting(data.getAddress(), deviceSn, data.getOptions().get(0).getCurrentValue(), deviceType, imei, deviceNo);
                }

            } else if (data.getOptionType() == 3) {
                // All option parts are joined into one value
                StringBuilder hexValue = new StringBuilder();

                // Each part is trimmed and appended, so the options "0A" and " 1B " become "0A1B".
                // Any empty part aborts the whole save with a toast.
                for (int j = 0; j < data.getOptions().size(); j++) {
                    if (TextUtils.isEmpty(data.getOptions().get(j).getCurrentValue())) {
                        ToastUtils.showShort(R.string.net_para_is_empty);
                        return;
                    }
                    hexValue.append(data.getOptions().get(j).getCurrentValue().trim());
                }
                mViewModel.saveCommonParaRemoteSetting(data.getAddress(), deviceSn, hexValue.toString(), deviceType, imei, deviceNo);


            }
        });

        mViewModel.getMockData();

        // Without a menu item, the list is never loaded and stays empty.
        if (deviceBean != null) mViewModel.getLeafMenu(deviceSn, imei, deviceType, deviceBean.getCode(), deviceBean.getMenuId(), deviceNo);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("DEVICE_IMEI", imei);
        outState.putString("DEVICE_SN", deviceSn);
        outState.putString("DEVICE_NO", deviceNo);
        outState.putSerializable("NET_DEVICE", deviceBean);
        // DEVICE_TYPE is a String, so getString in initData still reads it even though it is
        // written with putSerializable.
        outState.putSerializable("DEVICE_TYPE", deviceType);
        outState.putBoolean("enable_edit", enableEdit);
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // Each response replaces the adapter's whole data set.
        mViewModel.getLeafMenuModuleInfoLiveData.observe(this, baseResponse1 -> netDeviceSettingAdapter.setData(baseResponse1.getData()));
        mViewModel.saveCommonParaRemoteSettingLiveData.observe(this, basicResponse -> {
            // Only an error code of "0" counts as success; any other code, including null, shows
            // the failure toast.
            if ("0".equals(basicResponse.getErrorCode())) {
                ToastUtils.showShort(R.string.save_success);
            } else {
                ToastUtils.showShort(R.string.failed);
            }
        });
    }
}
