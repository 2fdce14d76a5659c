/*
 * Shows a paged list of alarm records for one pump on one chosen day, backed by
 * AlarmHistoryViewModel. launch packs the pump list and IMEI into the Intent, and initData hands
 * them to the view model and seeds its date with today. initView wires the date picker, the pump
 * spinner and the load-more list, then runs the retry action for the first fetch. The observers in
 * startObserve turn the view model's LiveData into spinner entries, adapter rows and
 * refresh-layout state. Changing the date or the spinner selection reloads page one through
 * refreshData, while scrolling to the end calls loadMore for the next page.
 */
package com.norverio.pump.ui.pdg.alarm_log;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityAlarmHistoryBinding;
import com.norverio.pump.model.PumpInfoModel;
import com.norverio.pump.ui.pdg.create_site.ProductTypeSpinnerAdapter;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AlarmHistoryActivity extends BaseViewBindingActivity<ActivityAlarmHistoryBinding> {

    /** 传递参数 设备 */
    private static final String PUMP_INFO_LIST = "pump_info_list";
    /** 传递参数 IMEI */
    private static final String IMEI = "imei";
    private AlarmHistoryViewModel viewModel;
    private BaseQuickAdapter<AlarmHistoryViewModel.AlarmHistoryModel, BaseViewHolder> alarmHistoryAdapter;

    /**
     * The list is copied into a new ArrayList because putParcelableArrayListExtra only accepts an
     * ArrayList.
     */
    public static void launch(Context context, String imei, List<PumpInfoModel> pumpInfoList) {
        Intent intent = new Intent(context, AlarmHistoryActivity.class);
                intent.putParcelableArrayListExtra(PUMP_INFO_LIST, new ArrayList<>(pumpInfoList));
                intent.putExtra(IMEI, imei);
                context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AlarmHistoryViewModel.class);
        // init fills the device list that getHistoryRecord indexes by selectPosition; a null extra
        // leaves that list as it was.
        viewModel.imei = getIntent().getStringExtra(IMEI);
        viewModel.init(getIntent().getParcelableArrayListExtra(PUMP_INFO_LIST));
        // Calendar months are zero-based, the same as DatePickerDialog expects; getDate adds one
        // when formatting, so month 2 and day 5 display as "<year>-03-05".
        Calendar calendar = Calendar.getInstance();
        viewModel.year = calendar.get(Calendar.YEAR);
        viewModel.month = calendar.get(Calendar.MONTH);
        viewModel.day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.alarm_historical_records);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener(v -> finish());
        mBinding.tvDate.setOnClickListener(v -> showSelectDayDialog());
        // Runs after initData, so the label starts on today's date.
        mBinding.tvDate.setText(viewModel.getDate());
        // Pull-to-refresh is off and only load-more is enabled; content is disabled during a load
        // so the list cannot be touched mid-fetch.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setDisableContentWhenLoading(true);
        mBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
        initHistoryView();
        // Starts the first page-one fetch for selectPosition 0 and today's date.
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        // Retry always reloads from page one, not the page that failed.
        return () -> viewModel.refreshData();
    }

    /**
     * @return 加载状态布局的id
     */
    @Override
    protected int layoutLoadId() {
        // The base activity's load-state views wrap the refresh layout, so empty and error states
        // hide the whole list area.
        return R.id.smart_refresh_layout;
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // A no-more-data state only marks the footer as exhausted and bypasses the base handler.
        // Every other state goes to handleLceState and then ends any running load-more animation.
        viewModel.lceState.state.observe(this, state -> {
            // 没有更多数据
            if (4 == state) {
                mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            super.handleLceState(state);
            mBinding.smartRefreshLayout.finishLoadMore();
        });
        // The spinner shows each pump's deviceSn; a null list yields an empty spinner.
        viewModel.deviceListLiveData.observe(this, pumpInfoList -> {
            List<String> nameList = new ArrayList<>();
            if (pumpInfoList != null) {
                for (PumpInfoModel deviceModel : pumpInfoList)
                    nameList.add(deviceModel.deviceSn);
            }
            initSpinner(nameList);
        });
        viewModel.alarmHistoryListLiveData.observe(this, alarmHistoryModels -> {
            if (alarmHistoryAdapter != null)
                alarmHistoryAdapter.setList(alarmHistoryModels);
        });
    }

    /**
     * Posted so the spinner has been measured and the dropdown can match its width. A selection
     * stores the position and reloads page one for that pump.
     */
    private void initSpinner(List<String> nameList) {
        mBinding.spinnerPump.post(() -> {
            ProductTypeSpinnerAdapter adapter = new ProductTypeSpinnerAdapter(this, nameList);
            mBinding.spinnerPump.setDropDownWidth(mBinding.spinnerPump.getMeasuredWidth());
            mBinding.spinnerPump.setAdapter(adapter);
            mBinding.spinnerPump.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    viewModel.selectPosition = position;
                    viewModel.refreshData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        });
    }

    /**
     * Each row shows the description with the code in brackets, e.g. "A(B)", and the time prefixed
     * by the warn-time label. The view-detail text is set gone in every row.
     */
    private void initHistoryView() {
        alarmHistoryAdapter = new BaseQuickAdapter<AlarmHistoryViewModel.AlarmHistoryModel, BaseViewHolder>(R.layout.item_alarm_history, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AlarmHistoryViewModel.AlarmHistoryModel item) {
                holder.setText(R.id.tv_alarm, String.format("%s(%s)", item.errorTypeDes, item.errorType))
                        .setText(R.id.tv_alarm_time, String.format("%s:%s", getString(R.string.warn_time), item.errorTime))
                        .setGone(R.id.tv_view_detail, true);
            }
        };
        alarmHistoryAdapter.addChildClickViewIds(R.id.tv_view_detail);
        alarmHistoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AlarmHistoryDetailsActivity.launch(this);
        });
        mBinding.rvHistory.setAdapter(alarmHistoryAdapter);
        mBinding.rvHistory.setHasFixedSize(true);
        mBinding.rvHistory.setLayoutManager(new LinearLayoutManager(this));
        // The guard stops repeated setup from stacking decorations; each row gets a 1dp gap below
        // it.
        if (mBinding.rvHistory.getItemDecorationCount() == 0) {
            mBinding.rvHistory.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.set(0, 0, 0, Utils.dp2px(AlarmHistoryActivity.this, 1));
                }
            });
        }
    }

    /**
     * 显示日期Dialog
     */
    private void showSelectDayDialog() {
        // The picker opens on the stored date. On confirm, it writes the date back, updates the
        // label and reloads page one.
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.DateTimePicker, (view, year, monthOfYear, dayOfMonth) -> {
            viewModel.year = year;
            viewModel.month = monthOfYear;
            viewModel.day = dayOfMonth;
            mBinding.tvDate.setText(viewModel.getDate());
            viewModel.refreshData();
        }, viewModel.year, viewModel.month, viewModel.day);
        DatePicker datePicker = dialog.getDatePicker();
        // Capping at the current time stops future days from being chosen.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();
    }
}
