/*
 * Screen that lists a site's alarm history, filtered by device serial number and by day, with
 * pull-to-refresh and load-more. initData gets AlarmHistoryViewModel, stores the site uid and sets
 * the date to today. initView wires the title, the device and date pickers and the refresh layout,
 * then starts the first load through getRetryAction, which calls getBasicInfo. Choosing a device
 * or a date updates the view model and calls autoRefresh, which runs getHistoryRecord(false);
 * load-more runs getHistoryRecord(true). startObserve shows full loading, content and error
 * layouts only while isFirst holds, and afterwards only stops the refresh animations.
 */
package com.norverio.pump.ui.pds.alarm;

import android.app.DatePickerDialog;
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
import com.norverio.pump.databinding.ActivityPdsAlarmHistoryBinding;
import com.norverio.pump.databinding.CommonLayoutNoDataBinding;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.BottomListDialog;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PdsAlarmHistoryActivity extends BaseViewBindingActivity<ActivityPdsAlarmHistoryBinding> {

    private static final String SITE_UID = "site_uid";
    private AlarmHistoryViewModel viewModel;
    private BaseQuickAdapter<AlarmHistoryViewModel.AlarmHistoryModel, BaseViewHolder> alarmHistoryAdapter;

    /**
     * Entry point: the site uid travels as an Intent extra and is read back in initData.
     */
    public static void launch(Context context, String siteUid) {
        Intent intent = new Intent(context, PdsAlarmHistoryActivity.class);
        intent.putExtra(SITE_UID, siteUid);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // initView reads viewModel, so initData must run before it; otherwise the first access is
        // a null dereference.
        viewModel = new ViewModelProvider(this).get(AlarmHistoryViewModel.class);
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
        Calendar calendar = Calendar.getInstance();
        viewModel.year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, like the month argument of DatePickerDialog, so the value
        // goes straight into the picker with no offset.
        viewModel.month = calendar.get(Calendar.MONTH);
        viewModel.day = calendar.get(Calendar.DAY_OF_MONTH);

    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.alarm_historical_records);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);

        ClickUtils.applySingleDebouncing(mBinding.title.ivBack, v -> finish());
        ClickUtils.applySingleDebouncing(mBinding.layoutDeviceSn, v -> showDeviceSnDialog());
        ClickUtils.applySingleDebouncing(mBinding.tvDate, v -> showSelectDayDialog());

        // Shows the date that initData defaulted to today until the user picks another.
        mBinding.tvDate.setText(viewModel.getDate());

        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        mBinding.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(this));
        // Pull-to-refresh asks for the history with false and load-more with true; autoRefresh
        // elsewhere reaches this same refresh listener.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getHistoryRecord(false));
        mBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.getHistoryRecord(true));

        initHistoryView();
        // Starts the first load by running the same action that getRetryAction returns.
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        return () -> viewModel.getBasicInfo();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.lceState.state.observe(this, state -> {
            // During the first load the full loading, content and error layouts are used. After
            // that, state changes only stop the refresh and load-more animations.
            if (viewModel.isFirst) {
                handleLceState(state);
            } else {
                // any state other than loading ends the refresh and the load-more
                if (state != 0) {
                    mBinding.smartRefreshLayout.finishRefresh();
                    mBinding.smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // The serial text follows the view model, so changes made through setDeviceSn appear here
        // as well.
        viewModel.deviceSnLiveData.observe(this, s -> mBinding.tvDeviceSn.setText(s));
        viewModel.alarmHistoryListLiveData.observe(this, list -> {
            // Guards list posts that arrive before the adapter exists.
            if (alarmHistoryAdapter != null) {
                alarmHistoryAdapter.setList(list);
            }

        });
    }

    private void initHistoryView() {
        alarmHistoryAdapter = new BaseQuickAdapter<AlarmHistoryViewModel.AlarmHistoryModel, BaseViewHolder>(R.layout.item_alarm_history, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AlarmHistoryViewModel.AlarmHistoryModel s) {
                // Each row reads as "description(code)" plus the alarm time; the view-detail link
                // is always hidden here.
                holder.setText(R.id.tv_alarm, String.format("%s(%s)", s.errorTypeDes, s.errorType))
                        .setText(R.id.tv_alarm_time, String.format("%s:%s", getString(R.string.warn_time), s.errorTime))
                        .setGone(R.id.tv_view_detail, true)
                ;
            }
        };
        alarmHistoryAdapter.addChildClickViewIds(R.id.tv_view_detail);
        alarmHistoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
        mBinding.rvHistory.setAdapter(alarmHistoryAdapter);
        mBinding.rvHistory.setHasFixedSize(true);
        mBinding.rvHistory.setLayoutManager(new LinearLayoutManager(this));
        // Adding the 1dp bottom gap only once keeps spacing from doubling if this setup runs again
        // on the same RecyclerView.
        if (mBinding.rvHistory.getItemDecorationCount() == 0) {
            mBinding.rvHistory.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.set(0, 0, 0, Utils.dp2px(PdsAlarmHistoryActivity.this, 1));
                }
            });
        }
        alarmHistoryAdapter.setEmptyView(CommonLayoutNoDataBinding.inflate(getLayoutInflater()).getRoot());
    }

    private void showDeviceSnDialog() {

        List<BottomListDialog.ItemList> itemList = new ArrayList<>();
        for (String s : viewModel.deviceSnList) {
            itemList.add(new BottomListDialog.ItemList(s, o -> {
                // After a device is picked, autoRefresh reloads the history through the refresh
                // listener, so the new device takes effect immediately.
                viewModel.setDeviceSn(s);
                mBinding.smartRefreshLayout.autoRefresh();
                return true;
            }));
        }
        // If the current serial is not in the list, the dialog highlights the first entry: with
        // items A, B, C and a current serial of B it opens on index 1, and with D it opens on 0.
        int selectPosition = 0;
        int size = itemList.size();
        for (int i = 0; i < size; i++) {
            BottomListDialog.ItemList itemList1 = itemList.get(i);
            if (itemList1.getMainName().equals(viewModel.deviceSnLiveData.getValue())) {
                selectPosition = i;
                break;
            }
        }
        BottomListDialog bottomListDialog = new BottomListDialog(this);
        bottomListDialog.setCancelString(getString(R.string.cancel), bottomListDialog::dismiss).setNewData(itemList).setSelectPosition(selectPosition).show();
    }

    private void showSelectDayDialog() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the stored date. Confirming stores the new day, updates the label
        // and reloads through autoRefresh.
        DatePickerDialog datePickerDialog = new DatePickerDialog(PdsAlarmHistoryActivity.this, R.style.DateTimePicker, (view, year, month, dayOfMonth) -> {
            viewModel.year = year;
            viewModel.month = month;
            viewModel.day = dayOfMonth;
            mBinding.tvDate.setText(viewModel.getDate());
            mBinding.smartRefreshLayout.autoRefresh();
        }, viewModel.year, viewModel.month, viewModel.day);
        // The newest selectable day is today, taken when the dialog opens, so future dates cannot
        // be picked.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    protected int layoutLoadId() {
        // Hands the base class the id of the refresh layout as its load layout.
        return R.id.smartRefreshLayout;
    }
}
