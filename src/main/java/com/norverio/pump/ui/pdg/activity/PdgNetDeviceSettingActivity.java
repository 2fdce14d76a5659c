/*
 * Shows and edits the parameter settings of one networked device group. The launch intent supplies
 * the device IMEI, number and type, an edit flag and the group bean, and these are kept across
 * recreation through the saved-state bundle. Loading happens in two steps: getNetDeviceSetData
 * asks the presenter for the menu of the group code without values. Whether that succeeds or
 * fails, getParaSecondMenu then asks for the same menu together with the device's values. Edits
 * come back through the adapter's saveData callback, which checks and joins the option values
 * before sending them to NetPdgSaveParaPresenter; a successful save reloads the values.
 */
package com.norverio.pump.ui.pdg.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.model.PdgFirstMenuBean;
import com.norverio.pump.net.response.GetParaSecondMenuResponse;
import com.norverio.pump.ui.common.adapter.PdgNetDeviceSettingAdapter;
import com.norverio.pump.ui.common.callback.NetPdgDeviceSetClickedCallback;
import com.norverio.pump.ui.common.presenter.PdgNetDeviceSetPresenter;
import com.norverio.pump.ui.common.view.IPdgNetDeviceSetView;
import com.norverio.pump.ui.pdg.presenter.NetPdgSaveParaPresenter;
import com.norverio.pump.ui.pdg.view.INetPdgSaveParaView;
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;

public class PdgNetDeviceSettingActivity extends BaseActivity implements IPdgNetDeviceSetView, INetPdgSaveParaView {

    /**
     * Passed to the adapter so it can allow or block editing of the rows.
     */
    private boolean enableEdit;

    /**
     * Group bean whose name becomes the title and whose code selects the menu; an empty string is
     * sent when it is null.
     */
    private PdgFirstMenuBean deviceBean;

    private String imei;
    private String deviceNo;
    private String deviceType;

    /************************************view***********/
    ImageView ivBack;
    TextView tvTitle;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    private PdgNetDeviceSetPresenter netDeviceSetPresenter;

    private NetPdgSaveParaPresenter netPdgSaveParaPresenter;

    private PdgNetDeviceSettingAdapter netDeviceSettingAdapter;

    /**
     * The bean is read back with getSerializableExtra, so PdgFirstMenuBean must be Serializable
     * for the round trip to work.
     */
    public static void launch(Activity fromActivity, String deviceImei,String deviceName,String deviceType, boolean enableEdit, PdgFirstMenuBean deviceBean) {
        Intent intent = new Intent(fromActivity, PdgNetDeviceSettingActivity.class);
        intent.putExtra("DEVICE_IMEI", deviceImei);
        intent.putExtra("DEVICE_NO", deviceName);
        intent.putExtra("DEVICE_TYPE", deviceType);
        intent.putExtra("NET_DEVICE", deviceBean);
        intent.putExtra("enable_edit", enableEdit);
        fromActivity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_device_setting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            imei = getIntent().getStringExtra("DEVICE_IMEI");
            deviceNo = getIntent().getStringExtra("DEVICE_NO");
            deviceType = getIntent().getStringExtra("DEVICE_TYPE");
            enableEdit = getIntent().getBooleanExtra("enable_edit",false);
            deviceBean = (PdgFirstMenuBean) getIntent().getSerializableExtra("NET_DEVICE");
        } else {
            imei = savedInstanceState.getString("DEVICE_IMEI");
            deviceNo = savedInstanceState.getString("DEVICE_NO");
            deviceBean = (PdgFirstMenuBean) savedInstanceState.getSerializable("NET_DEVICE");
            deviceType = savedInstanceState.getString("DEVICE_TYPE");
            enableEdit = savedInstanceState.getBoolean("enable_edit");
        }
        ivBack.setImageResource(R.mipmap.ic_back_black);
        // Setting the adapter here, before the deviceNo check, means setListeners can still reach
        // a non-null adapter when the screen closes itself.
        tvTitle.setText(deviceBean == null ? "" : deviceBean.getGroupName());

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        netDeviceSettingAdapter = new PdgNetDeviceSettingAdapter(recyclerView,enableEdit);
        recyclerView.setAdapter(netDeviceSettingAdapter);

        HideUtil.init(this);

        // A null or empty device number ends the screen, because every value request and save
        // prefixes it to build the device name.
        if (deviceNo != null && !deviceNo.isEmpty()) {
            return;
        }
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("DEVICE_IMEI", imei);
        outState.putString("DEVICE_NO", deviceNo);
        outState.putSerializable("NET_DEVICE", deviceBean);
        // The type is written with putSerializable, but because it is a String, getString in
        // initViews reads it back under the same key.
        outState.putSerializable("DEVICE_TYPE", deviceType);
        outState.putBoolean("enable_edit",enableEdit);
    }

    @Override
    protected void initData() {
        // In demo mode, mock data is loaded first, and the real request below still runs after it.
        if (Utils.isDemo()) {
            if (netDeviceSetPresenter == null) netDeviceSetPresenter = new PdgNetDeviceSetPresenter(this);
            netDeviceSetPresenter.getMockData();
        }
        getNetDeviceSetData();
    }

    @Override
    protected void setListeners() {
        ivBack.setOnClickListener(v -> finish());
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is stopped at once; the loading dialog shows progress instead.
            swipeRefreshLayout.setRefreshing(false);
            getNetDeviceSetData();
        });
        netDeviceSettingAdapter.setNetDeviceSetClickedCallback(new NetPdgDeviceSetClickedCallback() {

            @Override
            public void saveData(GetParaSecondMenuResponse.DataBean dataBean) {
                // Types 1 and 2 carry one value, taken from the first option and sent untrimmed.
                if (dataBean.getOptionType() == 1 || dataBean.getOptionType() == 2) {
                    // 单个参数
                    if (TextUtils.isEmpty(dataBean.getOptions().get(0).getCurrentValue())){
                        ToastUtils.showShort(R.string.net_para_is_empty);
                        return;
                    }
                    saveParaTask(imei,dataBean.getAddress(),dataBean.getOptions().get(0).getCurrentValue(),"0"+deviceNo,deviceType);
                } else if (dataBean.getOptionType() == 3) {
                    StringBuilder values = new StringBuilder();
                    for (int i = 0; i < dataBean.getOptions().size(); i++) {
                        if (TextUtils.isEmpty(dataBean.getOptions().get(i).getCurrentValue())) {
                            ToastUtils.showShort(R.string.net_para_is_empty);
                            return;
                        }
                        values.append(dataBean.getOptions().get(i).getCurrentValue().trim());
                    }
                    saveParaTask(imei,dataBean.getAddress(),values.toString(),"0"+deviceNo,deviceType);
                }
            }
        });
    }


    /**
     * First step of loading: asks for the group's menu without device values, and the callbacks
     * below then move on to getParaSecondMenu.
     */
    public void getNetDeviceSetData() {
        if (netDeviceSetPresenter == null) netDeviceSetPresenter = new PdgNetDeviceSetPresenter(this);
        netDeviceSetPresenter.getParaSecondMenuWithoutData(deviceBean == null ? "" : deviceBean.getGroupCode());
    }

    /**
     * Second step: asks for the menu with values for this device. The device number gets a leading
     * "0", so "12" is sent as "012".
     */
    public void getParaSecondMenu() {
        if (netDeviceSetPresenter == null) netDeviceSetPresenter = new PdgNetDeviceSetPresenter(this);
        netDeviceSetPresenter.getParaSecondMenu(deviceBean == null ? "" : deviceBean.getGroupCode(), imei,"0"+deviceNo,deviceType);
    }

    /**
     * Creates the save presenter on first use; the progress and the result come back through the
     * saveParaTask callbacks.
     */
    public void saveParaTask(String netSn ,String address, String value,String deviceName,String deviceType) {
        if (netPdgSaveParaPresenter == null) netPdgSaveParaPresenter = new NetPdgSaveParaPresenter(this);
        netPdgSaveParaPresenter.saveParaTask(netSn, address, value,deviceName,deviceType);
    }


    @Override
    public void getParaSecondMenuWithoutDataStart() {
        showLoadingDialog();
    }

    @Override
    public void getParaSecondMenuWithoutDataFailed(String message) {
        hideLoadingDialog();
        noticeFailed(message);
        // Even after a failure, the request with values is still tried, so the list can be filled
        // from that call.
        getParaSecondMenu();
    }

    @Override
    public void getParaSecondMenuWithoutDataSuccess(GetParaSecondMenuResponse response) {
        hideLoadingDialog();
        // The request with values is started before the menu is shown, so its reply can replace
        // the data set here.
        getParaSecondMenu();
        if (response.getData() != null && (!response.getData().isEmpty())) {
            netDeviceSettingAdapter.setData(response.getData());
            return;
        }
        // A null from a success with no data makes noticeFailed show no_data rather than a server
        // message.
        noticeFailed(null);
    }

    @Override
    public void getParaSecondMenuSuccess(GetParaSecondMenuResponse response) {
        hideLoadingDialog();
        if (response.getData() != null && (!response.getData().isEmpty())) {
            netDeviceSettingAdapter.setData(response.getData());
            return;
        }
        noticeFailed(null);
    }

    @Override
    public void getParaSecondMenuFailed(String message) {
        hideLoadingDialog();
        noticeFailed(message);
    }

    @Override
    public void saveParaTaskStart() {
        showLoadingDialog();
    }

    @Override
    public void saveParaTaskSuccess() {
        hideLoadingDialog();
        ToastUtils.showShort(R.string.set_success);
        // Reloads the values so the rows show what the device now holds after the save.
        getParaSecondMenu();
    }

    @Override
    public void saveParaTaskFailed(String message) {
        hideLoadingDialog();
        noticeFailed(message);
    }

    /**
     * Picks the toast text: null means no_data, empty means the generic load_failed, and any other
     * text is shown as given.
     */
    private void noticeFailed(String message) {
        if (message == null) {
            ToastUtils.showShort(R.string.no_data);
            return;
        }
        if (message.isEmpty()) {
            ToastUtils.showShort(R.string.load_failed);
            return;
        }
        ToastUtils.showShort(message);
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
    }
}
