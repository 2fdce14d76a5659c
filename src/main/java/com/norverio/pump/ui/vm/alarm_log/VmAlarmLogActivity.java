/*
 * Lists alarm records for one device of a site, with a spinner to switch devices and
 * pull-to-refresh to reload. Control runs in a chain: initView starts getBasicInfo, and the
 * published site info fills the spinner. Each spinner selection calls selectDevice and triggers a
 * refresh whose listener calls getAlarmLog, and the resulting records fill the list. Tapping a
 * record's detail link opens VmAlarmDetailsActivity with the site IMEI, the selected device and
 * the record's group index. The view model's isFirst flag decides whether load states use the base
 * class views or only end the refresh animation.
 */
package com.norverio.pump.ui.vm.alarm_log;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityVmAlarmLogBinding;
import com.norverio.pump.ui.pdg.create_site.ProductTypeSpinnerAdapter;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;
import com.norverio.pump.utils.Utils;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class VmAlarmLogActivity extends BaseViewBindingActivity<ActivityVmAlarmLogBinding> {
    private static final String SITE_UID = "site_uid";

    private VmAlarmLogViewModel viewModel;

    private BaseQuickAdapter<VmAlarmLogViewModel.AlarmLogModel, BaseViewHolder> recordsAdapter;

    /**
     * Only the site uid is passed; devices and records are loaded from it.
     */
    public static void launch(Context context, String siteUid) {
        Intent intent = new Intent(context, VmAlarmLogActivity.class);
        intent.putExtra(SITE_UID, siteUid);
        context.startActivity(intent);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VmAlarmLogViewModel.class);
        // getBasicInfo sends this uid, so it is set before the retry action runs in initView.
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.title.tvTitle.setText(R.string.fun_alarm);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener(v -> finish());

        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Pull-to-refresh reloads only the alarm records of the selected device, not the site
        // info.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getAlarmLog());

        initRecordsView();

        // Starts with the site info; the alarm log loads only after a device is selected.
        getRetryAction().run();

    }

    @Override
    protected Runnable getRetryAction() {
        // A retry fetches the site info again, which then leads through the spinner to a new alarm
        // log load.
        return () -> viewModel.getBasicInfo();
    }

    @Override
    protected void startObserve() {
        super.startObserve();

        // Until the first site info arrives, every state goes to the base class handler; after
        // that, any state other than 0 only ends the refresh animation.
        viewModel.lceState.state.observe(this, state -> {
            if (viewModel.isFirst) {
                handleLceState(state);
            } else {
                // after the first load, progress is shown by the refresh header
                if (state != 0) {
                    mBinding.smartRefreshLayout.finishRefresh();
                }
            }
        });

        viewModel.basicInfoModelLiveData.observe(this, basicInfoModel -> {
            if (basicInfoModel != null) {
                List<String> deviceList = new ArrayList<>();
                // Spinner labels follow the order of deviceInfoModelList, so a spinner position is
                // also an index into that list for selectDevice; a device with deviceNum 1 shows
                // as "1#".
                for (VmDeviceInfoModel model : basicInfoModel.deviceInfoModelList) {
                    deviceList.add(model.deviceNum + "#");
                }
                initSpinner(deviceList);
            }
        });

        viewModel.deviceDataModelLiveData.observe(this, deviceInfoModel -> {
            if (deviceInfoModel != null) {
                mBinding.deviceInfo.tvProductType.setText(deviceInfoModel.productType);
                mBinding.deviceInfo.tvDeviceAddress.setText(deviceInfoModel.deviceAddress);
                mBinding.deviceInfo.tvDeviceSn.setText(deviceInfoModel.deviceSn);
            }
        });

        viewModel.alarmLogListLiveData.observe(this, records -> {
            if (recordsAdapter != null) {
                recordsAdapter.setList(records);
            }
        });

    }

    private void initSpinner(List<String> list) {
        // Deferred with post so the spinner has been measured and the dropdown can take its
        // measured width.
        mBinding.deviceInfo.spinnerDeviceAddress.post(() -> {
            ProductTypeSpinnerAdapter spinnerAdapter =
                    new ProductTypeSpinnerAdapter(this, list);
            mBinding.deviceInfo.spinnerDeviceAddress.setDropDownWidth(mBinding.deviceInfo.spinnerDeviceAddress.getMeasuredWidth());
            mBinding.deviceInfo.spinnerDeviceAddress.setAdapter(spinnerAdapter);
            mBinding.deviceInfo.spinnerDeviceAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Each selection, including the spinner's initial one, stores the device in
                    // the view model first and then starts the refresh animation, whose listener
                    // fetches that device's records.
                    viewModel.selectDevice(position);
                    mBinding.smartRefreshLayout.autoRefresh();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        });
    }

    private void initRecordsView() {
        recordsAdapter = new BaseQuickAdapter<VmAlarmLogViewModel.AlarmLogModel, BaseViewHolder>(R.layout.item_alarm_records) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, VmAlarmLogViewModel.AlarmLogModel item) {
                helper.setText(R.id.tv_error_index, item.errorIndex)
                        .setText(R.id.tv_error_index_des, String.format("(%s)", item.errorIndexDes))
                        .setText(R.id.tv_error_msg, String.format("%s(%s)", item.errorTypeDes, item.errorType));
            }
        };
        recordsAdapter.addChildClickViewIds(R.id.tv_view_detail);
        // The group index is the part of errorIndex before the first dot: "3.01" split on the
        // escaped regex dot gives "3". The IMEI, address and product type come from the current
        // LiveData values.
        recordsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VmAlarmLogViewModel.AlarmLogModel item = recordsAdapter.getItem(position);
            String[] split = item.errorIndex.split("\\.");
            VmAlarmDetailsActivity.launch(VmAlarmLogActivity.this,
                    viewModel.basicInfoModelLiveData.getValue().imei,
                    viewModel.deviceDataModelLiveData.getValue().deviceAddress,
                    viewModel.deviceDataModelLiveData.getValue().productType,
                    split[0]);
        });
        mBinding.rvRecords.setAdapter(recordsAdapter);
        mBinding.rvRecords.setHasFixedSize(true);
        mBinding.rvRecords.setLayoutManager(new LinearLayoutManager(this));
        // Added only once, so repeated setup does not stack the 2dp gaps under each row.
        if (mBinding.rvRecords.getItemDecorationCount() == 0) {
            mBinding.rvRecords.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.set(0, 0, 0, Utils.dp2px(VmAlarmLogActivity.this, 2));
                }
            });
        }
    }

    @Override
    protected int layoutLoadId() {
        return R.id.smartRefreshLayout;
    }
}
