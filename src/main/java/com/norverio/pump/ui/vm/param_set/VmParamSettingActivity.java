package com.norverio.pump.ui.vm.param_set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityVmParamSettingBinding;
import com.norverio.pump.ui.common.adapter.PdgNetDeviceSettingAdapter;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.scwang.smart.refresh.header.MaterialHeader;

/**
 * Shows and edits the parameters of one group on one device. The launch extras are copied into
 * VmParamSettingViewModel, then getDeviceSetData runs as the first load and chains a second fetch.
 * A pull-to-refresh or a successful save re-runs only getParaSecondMenu. When a row's save is
 * tapped, the callback builds one value string from that row's options and passes it to
 * saveParaSetting.
 */
public class VmParamSettingActivity extends BaseViewBindingActivity<ActivityVmParamSettingBinding> {

    /**
     * Extra keys shared by launch and initData; changing one side alone loses that value.
     */
    private static final String IMEI = "imei";//设备imei
    private static final String DEVICE_ADDR = "device_addr";
    private static final String DEVICE_TYPE = "device_type";
    private static final String PARAM_GROUP_NAME = "param_group_name";//参数组名称
    private static final String PARAM_GROUP_CODE = "param_group_code";//参数组编号
    private static final String ENABLE_EDIT = "enable_edit";

    private PdgNetDeviceSettingAdapter netDeviceSettingAdapter;
    private VmParamSettingViewModel viewModel;

    public static void launch(Context context, String imei, String deviceAddress, String deviceType, String paramGroupName, String paramGroupCode, boolean enableEdit) {
        Intent intent = new Intent(context, VmParamSettingActivity.class);
        intent.putExtra(IMEI, imei);
        intent.putExtra(DEVICE_ADDR, deviceAddress);
        intent.putExtra(DEVICE_TYPE, deviceType);
        intent.putExtra(PARAM_GROUP_NAME, paramGroupName);
        intent.putExtra(PARAM_GROUP_CODE, paramGroupCode);
        intent.putExtra(ENABLE_EDIT, enableEdit);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VmParamSettingViewModel.class);
        viewModel.imei = getIntent().getStringExtra(IMEI);
        viewModel.deviceAddress = getIntent().getStringExtra(DEVICE_ADDR);
        viewModel.deviceType = getIntent().getStringExtra(DEVICE_TYPE);
        viewModel.paramGroupName = getIntent().getStringExtra(PARAM_GROUP_NAME);
        viewModel.paramGroupCode = getIntent().getStringExtra(PARAM_GROUP_CODE);
        viewModel.enableEdit = getIntent().getBooleanExtra(ENABLE_EDIT, false);
        // Connects the view model's dialog state to the base class, so saves can show and hide a
        // loading dialog.
        setLoadingDialogState(viewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(viewModel.paramGroupName);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener(view -> finish());
        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getParaSecondMenu());
        mBinding.smartRefreshLayout.setDisableContentWhenRefresh(true);

        // The adapter receives the edit flag that the menu screen computed.
        netDeviceSettingAdapter = new PdgNetDeviceSettingAdapter(mBinding.rvContent, viewModel.enableEdit);
        netDeviceSettingAdapter.setNetDeviceSetClickedCallback(bean -> {
            // option types 1 and 2 carry a single value, type 3 joins all option values
            if (bean.getOptionType() == 1 || bean.getOptionType() == 2) {
                // Types 1 and 2 read only the first option. An empty value shows a toast and sends
                // nothing.
                if (TextUtils.isEmpty(bean.getOptions().get(0).getCurrentValue())) {
                    ToastUtils.showShort(R.string.net_para_is_empty);
                    return;
                }
                viewModel.saveParaSetting(bean.getAddress(), bean.getOptions().get(0).getCurrentValue());
            } else if (bean.getOptionType() == 3) {
                StringBuilder stringBuilder = new StringBuilder();
                // Every option must be non-empty, and one empty option cancels the whole save.
                // Values are trimmed and joined with no separator, for example "12 " and "34" give
                // "1234". Option types other than 1, 2 and 3 send nothing.
                for (int i = 0; i < bean.getOptions().size(); i++) {
                    if (TextUtils.isEmpty(bean.getOptions().get(i).getCurrentValue())) {
                        ToastUtils.showShort(R.string.net_para_is_empty);
                        return;
                    }
                    stringBuilder.append(bean.getOptions().get(i).getCurrentValue().trim());
                }
                viewModel.saveParaSetting(bean.getAddress(), stringBuilder.toString());
            }
        });
        mBinding.rvContent.setAdapter(netDeviceSettingAdapter);
        mBinding.rvContent.setHasFixedSize(true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Mock data must be loaded before the first load below, because demo getDeviceSetData
        // looks the group up in mockData.
        if (Utils.isDemo())
            viewModel.getMockData();
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        return () -> viewModel.getDeviceSetData();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // Until the first load succeeds the base class handles load states. After that, any
        // nonzero state only ends the refresh animation.
        viewModel.lceState.state.observe(this, integer -> {
            if (viewModel.isFirst) {
                super.handleLceState(integer);
            } else if (integer != 0) {
                mBinding.smartRefreshLayout.finishRefresh();
            }
        });
        viewModel.paramMenuDataLiveData.observe(this, data -> {
            if (netDeviceSettingAdapter != null)
                netDeviceSettingAdapter.setData(data);
        });
        // A single-use event, so the toast and reload run once per successful save.
        viewModel.saveParamSettingSuccessEvent.observe(this, unused -> {
            ToastUtils.showShort(R.string.set_success);
            viewModel.getParaSecondMenu();
        });
    }

    @Override
    protected int layoutLoadId() {
        // The view id handed to the base class for this screen.
        return R.id.smart_refresh_layout;
    }
}
