/*
 * Shows the current alarm records for a pump chosen from a spinner, and links to the history
 * screen and to per-record details. launch passes the pump list and IMEI, and initData hands them
 * to AlarmLogViewModel and gives its lceState to the base activity. A spinner selection flows
 * through selectPositionEvent, whose observer calls getAlarmLog; the retry action repeats that
 * call with the last stored position. The title bar's edit text opens AlarmHistoryActivity with
 * the same IMEI and the device list currently held in deviceListLiveData.
 */
package com.norverio.pump.ui.pdg.alarm_log;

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
import com.norverio.pump.databinding.ActivityAlarmLogBinding;
import com.norverio.pump.model.PumpInfoModel;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AlarmLogActivity extends BaseViewBindingActivity<ActivityAlarmLogBinding> {

    /** 传递参数 设备 */
    private static final String PUMP_INFO_LIST = "pump_info_list";
    /** 传递参数 IMEI */
    private static final String IMEI = "imei";
    private AlarmLogViewModel viewModel;
    private BaseQuickAdapter<AlarmLogViewModel.AlarmLogModel, BaseViewHolder> recordsAdapter;

    /**
     * The list is copied because putParcelableArrayListExtra only accepts an ArrayList.
     */
    public static void launch(Context context, String imei, List<PumpInfoModel> pumpInfoList) {
        Intent intent = new Intent(context, AlarmLogActivity.class);
        intent.putParcelableArrayListExtra(PUMP_INFO_LIST, new ArrayList<>(pumpInfoList));
        intent.putExtra(IMEI, imei);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AlarmLogViewModel.class);
        viewModel.imei = getIntent().getStringExtra(IMEI);
        viewModel.init(getIntent().getParcelableArrayListExtra(PUMP_INFO_LIST));
        // Hands the view model's load state to the base activity, whose load-state layout covers
        // the records list named by layoutLoadId.
        setLceState(viewModel.lceState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.fun_alarm);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.tvEdit.setText(R.string.alarm_historical_records);
        mBinding.title.ivBack.setOnClickListener(v -> finish());
        // Passes the device list as last posted by the view model, so the history screen starts
        // with the same pumps shown in the spinner.
        mBinding.title.tvEdit.setOnClickListener(v -> AlarmHistoryActivity.launch(this, viewModel.imei, viewModel.deviceListLiveData.getValue()));
        initRecordsView();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.deviceListLiveData.observe(this, this::initSpinner);
        // selectPositionEvent is LiveData, so a new observer, such as one after the activity is
        // recreated, receives the last stored position and fetches again.
        viewModel.selectPositionEvent.observe(this, position -> {
            viewModel.getAlarmLog(position);
        });
        viewModel.alarmLogListLiveData.observe(this, alarmLogList -> {
            if (recordsAdapter != null) {
                recordsAdapter.setList(alarmLogList);
            }
        });
    }

    @Override
    protected Runnable getRetryAction() {
        // Retry reuses the last selected position rather than resetting the spinner.
        return () -> viewModel.getAlarmLog(viewModel.selectPositionEvent.getValue());
    }

    /**
     * Posted so the spinner has been measured before the dropdown width is copied from it.
     */
    private void initSpinner(List<PumpInfoModel> pumpInfoList) {
        mBinding.spinnerPump.post(() -> {
            PumpInfoSpinnerAdapter adapter = new PumpInfoSpinnerAdapter(this, pumpInfoList);
            mBinding.spinnerPump.setDropDownWidth(mBinding.spinnerPump.getMeasuredWidth());
            mBinding.spinnerPump.setAdapter(adapter);
            mBinding.spinnerPump.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Only stores the position; the fetch happens in the selectPositionEvent
                    // observer.
                    viewModel.selectPositionEvent.setValue(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        });
    }

    private void initRecordsView() {
        // Each row shows the index, its description in brackets, and the error description with
        // its code, e.g. "(A)" and "B(C)".
        recordsAdapter = new BaseQuickAdapter<AlarmLogViewModel.AlarmLogModel, BaseViewHolder>(R.layout.item_alarm_records, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AlarmLogViewModel.AlarmLogModel item) {
                holder.setText(R.id.tv_error_index, item.errorIndex)
                        .setText(R.id.tv_error_index_des, String.format("(%s)", item.errorIndexDes))
                        .setText(R.id.tv_error_msg, String.format("%s(%s)", item.errorTypeDes, item.errorType));
            }
        };
        recordsAdapter.addChildClickViewIds(R.id.tv_view_detail);
        recordsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // split takes a regex, so the dot is escaped. Only the part before the first dot is
            // passed on, so "3.1" becomes "3", and an index without a dot passes whole. The device
            // number comes from the view model's selectDevice.
            String errorIndex = recordsAdapter.getItem(position).errorIndex;
            String[] idx = errorIndex.split("\\.");
            AlarmDetailsActivity.launch(this, viewModel.imei, viewModel.selectDevice.deviceNo, idx[0]);
        });
        mBinding.rvRecords.setAdapter(recordsAdapter);
        mBinding.rvRecords.setHasFixedSize(true);
        mBinding.rvRecords.setLayoutManager(new LinearLayoutManager(this));
        // The count check keeps the 2dp row gap from being added twice if this setup runs again.
        if (mBinding.rvRecords.getItemDecorationCount() == 0) {
            mBinding.rvRecords.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.set(0, 0, 0, Utils.dp2px(AlarmLogActivity.this, 2));
                }
            });
        }
    }

    /**
     * 加载状态布局的id
     */
    @Override
    protected int layoutLoadId() {
        // Loading, empty and error views replace the records list only, leaving the title bar and
        // spinner usable.
        return R.id.rv_records;
    }
}
