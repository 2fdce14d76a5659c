/*
 * Lists the parameter groups of one device at a site and opens a group's settings when a row is
 * tapped. Launch passes a site id and an edit flag into VmParamSetViewModel, and the first load
 * fetches the site's basic info. When that info arrives, a spinner is filled with one entry per
 * device. Picking an entry selects that device in the view model and then starts a
 * pull-to-refresh, which loads the group list. The order matters: basic info must exist before a
 * device can be selected, and a device must be selected before a live group load can read its
 * product type.
 */
package com.norverio.pump.ui.vm.param_set;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityVmParamSetMenuBinding;
import com.norverio.pump.ui.pdg.create_site.ProductTypeSpinnerAdapter;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;
import com.norverio.pump.utils.Utils;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class VmParamSetMenuActivity extends BaseViewBindingActivity<ActivityVmParamSetMenuBinding> {

    /**
     * Intent extra keys; launch writes them and initData reads them back, so the two must stay
     * identical.
     */
    private static final String SITE_UID = "site_uid";
    private static final String ENABLE_EDIT = "enable_edit";

    private BaseQuickAdapter<VmParamSetViewModel.FirstParamMenuModel, BaseViewHolder> mAdapter;
    private VmParamSetViewModel viewModel;

    public static void launch(Context context, String siteUid, boolean enableEdit) {
        Intent intent = new Intent(context, VmParamSetMenuActivity.class);
        intent.putExtra(SITE_UID, siteUid);
        intent.putExtra(ENABLE_EDIT, enableEdit);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The view model is scoped to this activity, but initData copies the extras into it again
        // each time it runs.
        viewModel = new ViewModelProvider(this).get(VmParamSetViewModel.class);
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
        // A missing extra defaults to false, which leaves the screen read-only.
        viewModel.enableEdit = getIntent().getBooleanExtra(ENABLE_EDIT, false);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.fun_test);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener(view -> finish());
        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        // A pull-to-refresh reloads only the group list for the current device, not the site's
        // basic info.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getParamMenu());
        mBinding.smartRefreshLayout.setDisableContentWhenRefresh(true);

        initParamMenu();

        // The first load runs through getRetryAction, so the initial load and a retry both call
        // getBasicInfo.
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        return () -> viewModel.getBasicInfo();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // Until basic info loads, isFirst is true and the base class handles every load state.
        // After that, a state of 0 is ignored and any other state only ends the refresh animation.
        viewModel.lceState.state.observe(this, integer -> {
            if (viewModel.isFirst) {
                super.handleLceState(integer);
            } else if (integer != 0) {
                mBinding.smartRefreshLayout.finishRefresh();
            }
        });
        viewModel.basicInfoModelLiveData.observe(this, baseInfoModel -> {
            if (baseInfoModel != null) {
                // Labels are built in list order, for example device numbers 1 and 2 give "1#" and
                // "2#". Each spinner position therefore equals the index that selectDevice uses in
                // deviceInfoModelList.
                List<String> deviceAddressList = new ArrayList<>();
                for (VmDeviceInfoModel vmDeviceInfoModel : baseInfoModel.deviceInfoModelList) {
                    deviceAddressList.add(vmDeviceInfoModel.deviceNum + "#");
                }
                initSpinner(deviceAddressList);
            }
        });
        viewModel.deviceDataModelLiveData.observe(this, vmDeviceInfoModel -> {
            if (vmDeviceInfoModel != null) {
                mBinding.deviceInfo.tvProductType.setText(vmDeviceInfoModel.productType);
                mBinding.deviceInfo.tvDeviceAddress.setText(vmDeviceInfoModel.deviceAddress);
                mBinding.deviceInfo.tvDeviceSn.setText(vmDeviceInfoModel.deviceSn);
            }
        });
        viewModel.firstParamMenuListLiveData.observe(this, firstParamMenuModels -> {
            if (firstParamMenuModels != null) {
                mAdapter.setList(firstParamMenuModels);
            }
        });
    }

    private void initSpinner(List<String> deviceAddressList) {
        // Posting waits until the spinner has been laid out, so getMeasuredWidth gives a real
        // width for the drop-down.
        mBinding.deviceInfo.spinnerDeviceAddress.post(() -> {
            ProductTypeSpinnerAdapter adapter = new ProductTypeSpinnerAdapter(VmParamSetMenuActivity.this, deviceAddressList);

            mBinding.deviceInfo.spinnerDeviceAddress.setDropDownWidth(mBinding.deviceInfo.spinnerDeviceAddress.getMeasuredWidth());
            mBinding.deviceInfo.spinnerDeviceAddress.setAdapter(adapter);
            // Android reports a spinner's initial selection to this listener as well, so the first
            // device gets selected and its menu loads without any user action.
            mBinding.deviceInfo.spinnerDeviceAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The device is selected before autoRefresh because the refresh calls
                    // getParamMenu, which reads the selected device's product type.
                    viewModel.selectDevice(position);
                    mBinding.smartRefreshLayout.autoRefresh();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        });
    }

    private void initParamMenu() {
        mAdapter = new BaseQuickAdapter<VmParamSetViewModel.FirstParamMenuModel, BaseViewHolder>(R.layout.view_item_net_device_menu_remote_list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, VmParamSetViewModel.FirstParamMenuModel item) {
                helper.setText(R.id.tv_num, item.groupCode)
                        .setText(R.id.tv_name, item.groupName);
            }
        };
        // The imei, address and product type are read from the view model's current values at
        // click time. Editing is passed on only when Utils.demoCheck() is false and the site
        // allowed editing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VmParamSettingActivity.launch(this,
                    viewModel.basicInfoModelLiveData.getValue().imei,
                    viewModel.deviceDataModelLiveData.getValue().deviceAddress,
                    viewModel.deviceDataModelLiveData.getValue().productType,
                    mAdapter.getItem(position).groupName,
                    mAdapter.getItem(position).groupCode,
                    !Utils.demoCheck() && viewModel.enableEdit);
        });
        mBinding.rvParamMenu.setAdapter(mAdapter);

        mBinding.rvParamMenu.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvParamMenu.setHasFixedSize(true);
        mBinding.rvParamMenu.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 3dp gap below every row and no other offset.
                outRect.set(0, 0, 0, Utils.dp2px(VmParamSetMenuActivity.this, 3));
            }
        });
    }

    @Override
    protected int layoutLoadId() {
        // Gives the base class the refresh layout's id.
        return R.id.smartRefreshLayout;
    }
}
