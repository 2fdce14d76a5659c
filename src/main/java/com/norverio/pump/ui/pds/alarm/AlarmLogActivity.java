/*
 * Lists the current alarms of one pump of a site, with pull-to-refresh, a device picker, and links
 * to the history screen and to each alarm's detail. The retry action calls getBasicInfo on
 * AlarmLogViewModel. The screen reacts to three LiveData streams: the load state, the selected
 * pump and the alarm rows. Picking a pump in the bottom dialog calls setPumpInfo on the view
 * model. Tapping a row's detail link opens AlarmDetailActivity with the view model's imei and
 * device type, the selected pump's number and the row's error data.
 */
package com.norverio.pump.ui.pds.alarm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityPdsAlarmLogBinding;
import com.norverio.pump.databinding.CommonLayoutNoDataBinding;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.BottomListDialog;
import com.scwang.smart.refresh.header.MaterialHeader;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 报警日志
 */
public class AlarmLogActivity extends BaseViewBindingActivity<ActivityPdsAlarmLogBinding> {

    private static final String SITE_UID = "site_uid";

    private AlarmLogViewModel viewModel;
    private BaseQuickAdapter<AlarmLogViewModel.AlarmLogModel, BaseViewHolder> recordsAdapter;

    public static void launch(Context context, String siteUid) {
        Intent intent = new Intent(context, AlarmLogActivity.class);
        intent.putExtra(SITE_UID, siteUid);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The view model and its siteUid must be in place before initView starts the retry action.
        viewModel = new ViewModelProvider(this).get(AlarmLogViewModel.class);
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
        setLceState(viewModel.lceState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.fun_alarm);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        ClickUtils.applySingleDebouncing(mBinding.title.ivBack, v -> finish());

        mBinding.title.tvEdit.setText(R.string.alarm_historical_records);
        ClickUtils.applySingleDebouncing(mBinding.title.tvEdit, v -> {
            // The history screen receives the same site identifier this screen was launched with.
            PdsAlarmHistoryActivity.launch(this, viewModel.siteUid);
        });

        ClickUtils.applySingleDebouncing(mBinding.layoutDeviceSn, v -> {
            showDeviceSnDialog();
        });

        // set refresh header
        MaterialHeader materialHeader = new MaterialHeader(this);
        // Pulling down reloads only the alarm list through getAlarmLog, not the site's device
        // info.
        mBinding.smartRefreshLayout.setRefreshHeader(materialHeader);
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getAlarmLog());

        initRecordsView();
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        return () -> viewModel.getBasicInfo();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // Every load-state change also ends any running refresh animation, so the spinner stops
        // whatever the new state is.
        viewModel.lceState.state.observe(this, state -> {
            handleLceState(state);
            mBinding.smartRefreshLayout.finishRefresh();
        });
        viewModel.pumpInfoModelLiveData.observe(this, new Observer<AlarmLogViewModel.PumpInfoModel>() {
            @Override
            public void onChanged(AlarmLogViewModel.PumpInfoModel pumpInfoModel) {
                if (pumpInfoModel != null) {
                    mBinding.tvDeviceSn.setText(pumpInfoModel.deviceSn);
                    // The pump number is shown with a trailing hash, so 2 becomes 2#; Locale.US
                    // keeps the digits ASCII.
                    mBinding.tvDeviceNum.setText(String.format(Locale.US, "%d#", pumpInfoModel.deviceNo));
                }
            }
        });

        viewModel.alarmLogListLiveData.observe(this, alarmLogModels -> {
            // Updates that arrive before initRecordsView has built the adapter are dropped.
            if (recordsAdapter != null) {
                recordsAdapter.setList(alarmLogModels);
            }
        });
    }

    @Override
    protected int layoutLoadId() {
        return R.id.rv_records;
    }

    private void initRecordsView() {
        recordsAdapter = new BaseQuickAdapter<AlarmLogViewModel.AlarmLogModel, BaseViewHolder>(R.layout.item_alarm_records, new ArrayList<>()) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, AlarmLogViewModel.AlarmLogModel alarmLogModel) {
                // The index description is wrapped in parentheses. The error text shows the
                // description followed by the type code in parentheses, so description D and type
                // T appear as D(T).
                baseViewHolder
                        .setText(R.id.tv_error_index, alarmLogModel.errorIndex)
                        .setText(R.id.tv_error_index_des, String.format("(%s)", alarmLogModel.errorIndexDes))
                        .setText(R.id.tv_error_msg, String.format("%s(%s)", alarmLogModel.errorTypeDes, alarmLogModel.errorType));
            }
        };
        // Only the detail link inside a row reacts to taps, not the whole row.
        recordsAdapter.addChildClickViewIds(R.id.tv_view_detail);
        recordsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AlarmLogViewModel.AlarmLogModel item = recordsAdapter.getItem(position);
            // The pump number comes from the currently selected pump. The group index is the part
            // of errorIndex before the first dot: 3.2 gives 3, and an index without a dot is
            // passed whole.
            AlarmDetailActivity.launch(this,
                    viewModel.imei,
                    viewModel.pumpInfoModelLiveData.getValue().deviceNo,
                    viewModel.deviceType,
                    item.errorIndex.split("\\.")[0],
                    item.errorType);
        });
        mBinding.rvRecords.setAdapter(recordsAdapter);
        mBinding.rvRecords.setHasFixedSize(true);
        mBinding.rvRecords.setLayoutManager(new LinearLayoutManager(this));
        // The count check prevents stacking decorations if this runs again. Each row gets a 2dp
        // bottom gap.
        if (mBinding.rvRecords.getItemDecorationCount() == 0) {
            mBinding.rvRecords.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.set(0, 0, 0, Utils.dp2px(AlarmLogActivity.this, 2));
                }
            });
        }
        // An empty list shows the shared no-data layout instead of a blank area.
        recordsAdapter.setEmptyView(CommonLayoutNoDataBinding.inflate(getLayoutInflater()).getRoot());
    }

    private void showDeviceSnDialog() {
        List<BottomListDialog.ItemList> itemList = new ArrayList<>();
        // One entry per pump in the view model's list, labelled serial(number#). Choosing an entry
        // hands that pump to setPumpInfo.
        for (AlarmLogViewModel.PumpInfoModel pumpInfoModel : viewModel.pumpInfoModelList) {
            BottomListDialog.ItemList item = new BottomListDialog.ItemList(pumpInfoModel.deviceSn + "(" + pumpInfoModel.deviceNo + "#)", selected -> {
                viewModel.setPumpInfo(pumpInfoModel);
                return true;
            });
            itemList.add(item);
        }

        // Preselects the first entry whose label contains the current serial, falling back to the
        // first entry when none matches.
        int selectPosition = 0;
        for (int i = 0, size = itemList.size(); i < size; i++) {
            if (itemList.get(i).getMainName().contains(viewModel.pumpInfoModelLiveData.getValue().deviceSn)) {
                selectPosition = i;
                break;
            }
        }

        // The cancel action only dismisses the dialog, leaving the selection unchanged.
        BottomListDialog bottomListDialog = new BottomListDialog(this);
        bottomListDialog.setCancelString(getString(R.string.cancel), bottomListDialog::dismiss)
                .setNewData(itemList)
                .setSelectPosition(selectPosition)
                .show();
    }
}
