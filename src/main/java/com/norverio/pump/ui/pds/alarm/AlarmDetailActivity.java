/*
 * Shows the detail rows of one alarm. launch packs the device and error identifiers into the
 * intent, initData copies them onto AlarmViewModel, and initView builds the list and starts the
 * first fetch through the retry action. The view model publishes a detail model whose item list
 * fills the adapter. When rows exist and no footer is attached yet, a footer with the solution
 * text is added. Loading, error and content states come from the view model's lceState, which is
 * handed to the base activity.
 */
package com.norverio.pump.ui.pds.alarm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.norverio.pump.databinding.LayoutFooterSolutionBinding;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;

/**
 * 报警日志详情
 */
public class AlarmDetailActivity extends BaseViewBindingActivity<ActivityAlarmDetailsBinding> {

    private static final String IMEI = "imei";
    private static final String DEVICE_NO = "device_no";
    private static final String DEVICE_TYPE = "device_type";
    private static final String GROUP_INDEX = "group_index";
    private static final String ERROR_TYPE = "error_type";

    private AlarmViewModel viewModel;
    private BaseQuickAdapter<ItemDetailInfo, BaseViewHolder> infoAdapter;

    /**
     * Each argument is stored under its own extra key. deviceNo travels as an int and the rest as
     * strings, and initData reads them back with the same keys.
     */
    public static void launch(Context context, String imei, int deviceNo, String deviceType, String groupIndex, String errorType) {
        Intent intent = new Intent(context, AlarmDetailActivity.class);
        intent.putExtra(IMEI, imei);
        intent.putExtra(DEVICE_NO, deviceNo);
        intent.putExtra(DEVICE_TYPE, deviceType);
        intent.putExtra(GROUP_INDEX, groupIndex);
        intent.putExtra(ERROR_TYPE, errorType);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The view model must exist before initView calls the retry action, which dereferences it.
        // The intent values are written straight onto its fields for getAlarmDetail to use.
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        viewModel.imei = getIntent().getStringExtra(IMEI);
        // If the extra is absent, the device number falls back to 1.
        viewModel.deviceNo = getIntent().getIntExtra(DEVICE_NO, 1);
        viewModel.deviceType = getIntent().getStringExtra(DEVICE_TYPE);
        viewModel.groupIndex = getIntent().getStringExtra(GROUP_INDEX);
        viewModel.errorType = getIntent().getStringExtra(ERROR_TYPE);
        setLceState(viewModel.lceState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.alarm_detail);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener(view -> finish());

        // Each row binds three text views from an ItemDetailInfo: content, secContent and value,
        // in that order.
        infoAdapter = new BaseQuickAdapter<ItemDetailInfo, BaseViewHolder>(R.layout.item_alarm_details, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ItemDetailInfo itemDetailInfo) {
                holder.setText(R.id.tv_error_index, itemDetailInfo.content)
                        .setText(R.id.tv_alarm_content, itemDetailInfo.secContent)
                        .setText(R.id.tv_alarm_value, itemDetailInfo.value);
            }
        };
        mBinding.rvInfo.setAdapter(infoAdapter);
        mBinding.rvInfo.setHasFixedSize(true);
        mBinding.rvInfo.setLayoutManager(new LinearLayoutManager(this));
        // The count check keeps a repeated initView from stacking a second decoration and doubling
        // the gap. The decoration adds a 1dp bottom offset under every row.
        if (mBinding.rvInfo.getItemDecorationCount() == 0) {
            mBinding.rvInfo.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.set(0, 0, 0, Utils.dp2px(AlarmDetailActivity.this, 1));
                }
            });
        }
        // The first fetch runs through the same runnable the base class gets for retries, so the
        // initial load and a retry share one path.
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        return () -> viewModel.getAlarmDetail();
    }

    @Override
    protected int layoutLoadId() {
        // Hands the base class the list's view id as the load-layout id.
        return R.id.rv_info;
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // A null model is ignored. The footer is built only when the list has rows and no footer
        // is attached yet, and any other case removes all footers. The solution block is hidden
        // when the solutions text is null or empty.
        viewModel.detailModelLiveData.observe(this, detailModel -> {
            if (detailModel != null) {
                infoAdapter.setList(detailModel.itemList);
                if (detailModel.itemList.size() > 0 && infoAdapter.getFooterLayoutCount() == 0) {
                    LayoutFooterSolutionBinding footerBinding = LayoutFooterSolutionBinding.inflate(getLayoutInflater());
                    footerBinding.layoutSolution.setVisibility(TextUtils.isEmpty(detailModel.solutions) ? View.GONE : View.VISIBLE);
                    footerBinding.tvSolution.setText(detailModel.solutions);
                    infoAdapter.addFooterView(footerBinding.getRoot());
                } else {
                    infoAdapter.removeAllFooterView();
                }
            }
        });
    }

    /**
     * Holds the three strings one detail row shows.
     */
    static final class ItemDetailInfo {
        public String content;
        public String secContent;
        public String value;

        public ItemDetailInfo(String content, String secContent, String value) {
            this.content = content;
            this.secContent = secContent;
            this.value = value;
        }
    }
}
