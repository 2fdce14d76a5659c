/*
 * Shows the basic information of one site. `launch` passes a site uid in the intent, and
 * `initData` hands it to a `VmBasicInfoViewModel`. `initView` then builds the device list and
 * starts the first load through the retry action. `startObserve` copies each `BasicInfoModel` the
 * view model publishes into the address, date and device list views. Loading happens only through
 * the action that `getRetryAction` returns, both on first display and wherever the base class runs
 * that action.
 */
package com.norverio.pump.ui.vm.device_info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityVmBasicInfoBinding;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;
import com.norverio.pump.utils.Utils;

import java.util.Locale;

public class VmBasicInfoActivity extends BaseViewBindingActivity<ActivityVmBasicInfoBinding> {

    /**
     * Extra key shared by `launch` and `initData`; both must use it for the uid to arrive.
     */
    private static final String SITE_UID = "site_uid";

    public static void launch(Context context, String siteUid) {
        Intent intent = new Intent(context, VmBasicInfoActivity.class);
        intent.putExtra(SITE_UID, siteUid);
        context.startActivity(intent);
    }

    private VmBasicInfoViewModel viewModel;
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VmBasicInfoViewModel.class);
        // `siteUid` is null if the activity was started without the extra, and the network branch
        // of `getBaseInfo` passes it on unchanged.
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
        // Connects the screen to the view model's `lceState`, which `getBaseInfo` switches between
        // loading, content and error.
        setLceState(viewModel.lceState);
    }


    private BaseQuickAdapter<VmDeviceInfoModel, BaseViewHolder> deviceAdapter;

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.basic_info);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_close);
        mBinding.title.ivBack.setOnClickListener(v -> finish());
        deviceAdapter = new BaseQuickAdapter<VmDeviceInfoModel, BaseViewHolder>(R.layout.item_device) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, VmDeviceInfoModel model) {
                // Numbers rows from 1 by adapter position, so the first row reads "1#" followed by
                // the equipment string; `Locale.US` keeps the digits ASCII whatever the device
                // locale.
                holder.setText(R.id.tv_num_name, String.format(Locale.US, "%d#%s", holder.getAdapterPosition() + 1, getContext().getString(R.string.equipment)))
                        .setText(R.id.tv_device_address, model.deviceAddress)
                        .setText(R.id.tv_product_type, model.productType)
                        .setText(R.id.tv_rated_power, model.ratedPower)
                        .setText(R.id.tv_rated_voltage, model.ratedVoltage)
                        .setText(R.id.tv_device_sn, model.deviceSn);
            }
        };
        mBinding.rvDevice.setAdapter(deviceAdapter);
        mBinding.rvDevice.setHasFixedSize(true);
        mBinding.rvDevice.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvDevice.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 20 dp gap below every row, converted to pixels for the current screen
                // density.
                outRect.set(0, 0, 0, Utils.dp2px(VmBasicInfoActivity.this, 20.0f));
            }
        });
        // Starts the first load, which needs `viewModel`, set in `initData`, to be non-null by
        // this point.
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        // Reads `viewModel` each time the action runs rather than capturing it when the action is
        // created.
        return () -> viewModel.getBaseInfo();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.basicInfoModelLiveData.observe(this, basicInfoModel -> {
             // A null value leaves the views as they were, and a null device list likewise keeps
             // the previous rows.
             if (basicInfoModel != null) {
                 mBinding.tvAddress.setText(basicInfoModel.getAreaAddress());
                 mBinding.tvAddressDetail.setText(basicInfoModel.getDetailAddress());
                 mBinding.tvDate.setText(basicInfoModel.createDate);
                 if (basicInfoModel.deviceInfoModelList != null) {
                     deviceAdapter.setList(basicInfoModel.deviceInfoModelList);
                 }
             }
        });
    }
}
