/*
 * Shows the last-fault readings for one device alarm group as a numbered list of label and value
 * rows. launch packs the IMEI, device number and group index into the intent, and initData copies
 * them into AlarmDetailsViewModel before initView starts the first load through getRetryAction.
 * startObserve turns each DetailModel into nine rows, adds units, and hands them to the adapter.
 * The loading, content and error views follow the view model's lceState.
 */
package com.norverio.pump.ui.pdg.alarm_log;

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
import com.norverio.pump.databinding.ActivityAlarmDetailsBinding;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 告警详情界面.
 */
public class AlarmDetailsActivity extends BaseViewBindingActivity<ActivityAlarmDetailsBinding> {
    /**
     * Extra keys shared by launch when writing the intent and initData when reading it.
     */
    private static final String IMEI = "imei";
    private static final String DEVICE_NO = "device_no";
    private static final String GROUP_INDEX = "group_index";

    private AlarmDetailsViewModel viewModel;
    private BaseQuickAdapter<ItemDetailInfo, BaseViewHolder> infoAdapter;

    /**
     * deviceNo travels as an int. groupIndex travels as a string and later prefixes every row
     * number.
     */
    public static void launch(Context context, String imei, int deviceNo, String groupIndex) {
        Intent intent = new Intent(context, AlarmDetailsActivity.class);
        intent.putExtra(IMEI, imei);
        intent.putExtra(DEVICE_NO, deviceNo);
        intent.putExtra(GROUP_INDEX, groupIndex);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The intent values are copied into the view model each time initData runs, before any
        // request is made.
        viewModel = new ViewModelProvider(this).get(AlarmDetailsViewModel.class);
        viewModel.imei = getIntent().getStringExtra(IMEI);
        // A missing device number reads as 0.
        viewModel.deviceNo = getIntent().getIntExtra(DEVICE_NO, 0);
        viewModel.groupIndex = getIntent().getStringExtra(GROUP_INDEX);

        // Hands the view model's lceState to the base activity, so network progress drives the
        // loading and error views.
        setLceState(viewModel.lceState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.alarm_detail);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener(view -> finish());

        infoAdapter = new BaseQuickAdapter<ItemDetailInfo, BaseViewHolder>(R.layout.item_alarm_details, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ItemDetailInfo item) {
                // The row label is groupIndex, a dot, then the position number with a leading
                // zero. For group "3", the first row (position 0) reads "3.01" and the ninth reads
                // "3.09".
                String failIndex = viewModel.groupIndex;
                StringBuilder failItemIndex;
                if (holder.getBindingAdapterPosition() < 10) {
                    failItemIndex = new StringBuilder("0").append(holder.getBindingAdapterPosition() + 1);
                } else {
                    failItemIndex = new StringBuilder().append(holder.getBindingAdapterPosition() + 1).append("");
                }
                holder.setText(R.id.tv_error_index, String.format("%s.%s", failIndex, failItemIndex.toString()))
                        .setText(R.id.tv_alarm_content, String.format("(%s)", item.content))
                        .setText(R.id.tv_alarm_value, item.value);
            }
        };
        mBinding.rvInfo.setAdapter(infoAdapter);
        mBinding.rvInfo.setHasFixedSize(true);
        mBinding.rvInfo.setLayoutManager(new LinearLayoutManager(this));
        // The guard stops a second 1 dp decoration from stacking if initView runs again on the
        // same RecyclerView.
        if (mBinding.rvInfo.getItemDecorationCount() == 0) {
            mBinding.rvInfo.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Adds only a 1 dp bottom gap, converted to pixels, as a divider between rows.
                    outRect.set(0, 0, 0, Utils.dp2px(AlarmDetailsActivity.this, 1));
                }
            });
        }

        // The first load runs the same runnable as a retry, so both send the same request.
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        // Retries reuse the imei, deviceNo and groupIndex already stored in the view model.
        return () -> viewModel.getAlarmDetail();
    }

    @Override
    protected void startObserve() {
        super.startObserve();

        // Each emission rebuilds the whole list. The order of adds fixes the numbering, so
        // frequency is row 01 and run time is row 09.
        viewModel.detailModelLiveData.observe(this, detailModel -> {
            List<ItemDetailInfo> detailInfos = new ArrayList<>();

            // Numeric readings are shown as the raw value, a space, then the unit string.
            detailInfos.add(new ItemDetailInfo(getString(R.string.last_fail_freq), detailModel.freq + " " + getString(R.string.unit_hz)));
            detailInfos.add(new ItemDetailInfo(getString(R.string.last_fail_curr), detailModel.curr + " " + getString(R.string.unit_a)));
            detailInfos.add(new ItemDetailInfo(getString(R.string.last_fail_pVVolt), detailModel.pVVolt + " " + getString(R.string.unit_v)));
            // Flags and inverter status are shown raw, without a unit.
            detailInfos.add(new ItemDetailInfo(getString(R.string.last_fail_dIFlag), detailModel.dIFlag));
            detailInfos.add(new ItemDetailInfo(getString(R.string.last_fail_dOFlag), detailModel.dOFlag));
            detailInfos.add(new ItemDetailInfo(getString(R.string.last_fail_inv_temp), detailModel.invTemp + " " + getString(R.string.unit_c)));
            detailInfos.add(new ItemDetailInfo(getString(R.string.last_fail_inv_status), detailModel.invStatus));
            detailInfos.add(new ItemDetailInfo(getString(R.string.last_fail_power_time), detailModel.powerTime + " " + getString(R.string.unit_min)));
            detailInfos.add(new ItemDetailInfo(getString(R.string.last_fail_run_time), detailModel.runTime + " " + getString(R.string.unit_min)));

            infoAdapter.setList(detailInfos);
        });
    }

    @Override
    protected int layoutLoadId() {
        return R.id.rv_info;
    }

    /**
     * Label and value for one row. The label is shown wrapped in parentheses.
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
