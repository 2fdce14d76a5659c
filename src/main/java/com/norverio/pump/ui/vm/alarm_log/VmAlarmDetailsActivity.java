/*
 * Shows the last-fault readings for one alarm group of a device as a numbered list. The launch
 * method puts the device identity and group index into the intent. initData copies them onto
 * VmAlarmDetailsViewModel and hands the base class the view model's load state. initView builds
 * the list and triggers the first request, and startObserve turns each published DetailModel into
 * nine labelled rows. Row numbers join the group index with the row position, so they follow the
 * dotted error index of the alarm log the screen is opened from.
 */
package com.norverio.pump.ui.vm.alarm_log;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityAlarmDetailsBinding;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class VmAlarmDetailsActivity extends BaseViewBindingActivity<ActivityAlarmDetailsBinding> {
    private static final String IMEI = "imei";
    private static final String DEVICE_ADDRESS = "device_address";
    private static final String DEVICE_TYPE = "device_type";
    private static final String GROUP_INDEX = "group_index";
    private VmAlarmDetailsViewModel viewModel;
    private BaseQuickAdapter<ItemDetailInfo, BaseViewHolder> infoAdapter;

    /**
     * Starts the screen with the four values getAlarmDetail sends in its request;
     * VmAlarmLogActivity passes the part of an error index before the first dot as groupIndex.
     */
    public static void launch(Context context, String imei, String deviceAddress, String deviceType, String groupIndex) {
        Intent intent = new Intent(context, VmAlarmDetailsActivity.class);
        intent.putExtra(IMEI, imei);
        intent.putExtra(DEVICE_ADDRESS, deviceAddress);
        intent.putExtra(DEVICE_TYPE, deviceType);
        intent.putExtra(GROUP_INDEX, groupIndex);
        context.startActivity(intent);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VmAlarmDetailsViewModel.class);
        // The retry action reads these four fields, so they are copied here before initView runs
        // the request; the same intent extras are read again whenever the screen is recreated.
        viewModel.imei = getIntent().getStringExtra(IMEI);
        viewModel.deviceAddress = getIntent().getStringExtra(DEVICE_ADDRESS);
        viewModel.deviceType = getIntent().getStringExtra(DEVICE_TYPE);
        viewModel.groupIndex = getIntent().getStringExtra(GROUP_INDEX);
        // Lets the base class display the view model's loading, content and error states; the log
        // screen watches its state itself instead.
        setLceState(viewModel.lceState);
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.title.tvTitle.setText(R.string.alarm_detail);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener(v -> finish());

        infoAdapter = new BaseQuickAdapter<ItemDetailInfo, BaseViewHolder>(R.layout.item_alarm_details, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ItemDetailInfo item) {
                String index_big = viewModel.groupIndex;
                // Row numbers are one-based and zero-padded: with groupIndex "3", position 0
                // becomes "01" and the row reads "3.01", and position 4 reads "3.05".
                String index_small = helper.getBindingAdapterPosition() < 10 ? "0" + (helper.getBindingAdapterPosition() + 1)
                        : (helper.getBindingAdapterPosition() + 1) + "";
                helper.setText(R.id.tv_error_index, String.format("%s.%s", index_big, index_small))
                        .setText(R.id.tv_alarm_content, String.format("(%s)", item.content))
                        .setText(R.id.tv_alarm_value, item.value);
            }
        };

        mBinding.rvInfo.setAdapter(infoAdapter);
        mBinding.rvInfo.setHasFixedSize(true);
        mBinding.rvInfo.setLayoutManager(new LinearLayoutManager(this));
        // Adds the spacing decoration only once, so repeated setup on the same RecyclerView does
        // not stack gaps.
        if (mBinding.rvInfo.getItemDecorationCount() == 0) {
            mBinding.rvInfo.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Leaves a 1dp gap under every row and none on the other sides.
                    outRect.set(0, 0, 0, Utils.dp2px(VmAlarmDetailsActivity.this, 1));
                }
            });
        }

        // Loads through the same runnable returned as the retry action, so the first request and a
        // retry follow one path.
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        return () -> viewModel.getAlarmDetail();
    }

    @Override
    protected void startObserve() {
        super.startObserve();

        // Rebuilds the whole list from each new DetailModel in a fixed order: frequency, current,
        // PV voltage, DI flag, DO flag, inverter temperature, inverter status, power-on time and
        // run time. Numeric readings get a space and their unit string appended, so a freq of
        // "22.00" shows as "22.00" followed by the unit_hz text. The flags and status are shown as
        // received, and a null field prints as "null" through string concatenation.
        viewModel.detailModelLiveData.observe(this, detailModel -> {
            List<ItemDetailInfo> list = new ArrayList<>();
            list.add(new ItemDetailInfo(getString(R.string.last_fail_freq), detailModel.freq + " " + getString(R.string.unit_hz)));
            list.add(new ItemDetailInfo(getString(R.string.last_fail_curr), detailModel.curr + " " + getString(R.string.unit_a)));
            list.add(new ItemDetailInfo(getString(R.string.last_fail_pVVolt), detailModel.pVVolt + " " + getString(R.string.unit_v)));
            list.add(new ItemDetailInfo(getString(R.string.last_fail_dIFlag), detailModel.dIFlag));
            list.add(new ItemDetailInfo(getString(R.string.last_fail_dOFlag), detailModel.dOFlag));
            list.add(new ItemDetailInfo(getString(R.string.last_fail_inv_temp), detailModel.invTemp + " " + getString(R.string.unit_c)));
            list.add(new ItemDetailInfo(getString(R.string.last_fail_inv_status), detailModel.invStatus));
            list.add(new ItemDetailInfo(getString(R.string.last_fail_power_time), detailModel.powerTime + " " + getString(R.string.unit_min)));
            list.add(new ItemDetailInfo(getString(R.string.last_fail_run_time), detailModel.runTime + " " + getString(R.string.unit_min)));
            infoAdapter.setList(list);
        });

    }

    @Override
    protected int layoutLoadId() {
        return R.id.rv_info;
    }

    /**
     * Label and value text for one row; convert wraps the label in parentheses.
     */
    private final static class ItemDetailInfo {
        public String content;
        public String value;

        public ItemDetailInfo(String content, String value) {
            this.content = content;
            this.value = value;
        }
    }
}
