/*
 * Lists IoT cards for top-up, lets the user filter them by date range and pick cards, and passes
 * the picked IMEIs to DataFlowRechargeActivity. initData gets the ViewModel and the pump type, and
 * initView relies on that ViewModel. initView wires the clicks and the card adapter, sets today as
 * both dates, and loads all cards. Selection state lives in the ViewModel's CardModel list. Each
 * time that list is emitted, the observer refills the adapter and recomputes the selected count
 * and the select-all flag. Dates are stored as year-month-day strings without zero padding and are
 * split back into numbers when a picker opens.
 */
package com.norverio.pump.ui.common.recharge_centre;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.norverio.pump.databinding.ActivityRechargeCentreBinding;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class RechargeCentreActivity extends BaseViewBindingActivity<ActivityRechargeCentreBinding> {

    private RechargeCentreViewModel viewModel;
    private BaseQuickAdapter<RechargeCentreViewModel.CardModel, BaseViewHolder> cardAdapter;

    private static final String PUMP_TYPE = "pump_type";

    public static void launch(Context context, int pumpType) {
        Intent intent = new Intent(context, RechargeCentreActivity.class);
        // The int is turned into a string by concatenation because initData reads it back with
        // getStringExtra into productType.
        intent.putExtra(PUMP_TYPE, "" + pumpType);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RechargeCentreViewModel.class);
        viewModel.productType = getIntent().getStringExtra(PUMP_TYPE);
        // The loading, content and error display is driven by the ViewModel's lceState.
        setLceState(viewModel.lceState);
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.title.tvTitle.setText(R.string.recharge_centre);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener((v) -> {
            finish();
        });

        mBinding.tvStartDate.setOnClickListener((v) -> {
            showSelectDayDialog(true);
        });

        mBinding.tvEndDate.setOnClickListener((v) -> {
            showSelectDayDialog(false);
        });

        mBinding.tvQuery.setOnClickListener((v) -> {
            query();
        });

        mBinding.tvAll.setOnClickListener((v) -> {
            getAll();
        });

        // The icon and the text beside it both trigger the same select-all action.
        mBinding.ivAllSelect.setOnClickListener((v) -> {
            viewModel.selectAll();
        });

        mBinding.tvAllSelect.setOnClickListener((v) -> {
            viewModel.selectAll();
        });

        mBinding.btnRecharge.setOnClickListener((v) -> {
            // 选中的流量卡
            ArrayList<String> selectIds = new ArrayList<>();
            // The selection is read from the adapter's data, which the observer sets from the
            // ViewModel list, so it matches what is on screen.
            for (RechargeCentreViewModel.CardModel model : cardAdapter.getData()) {
                if (model.selected) {
                    selectIds.add(model.imei);
                }
            }
            // With nothing picked it shows a toast and stays on this screen.
            if (selectIds.isEmpty()) {
                ToastUtils.showShort(R.string.please_select_iot_card);
                return;
            }

            // 跳转数据流量充值
            DataFlowRechargeActivity.launch(RechargeCentreActivity.this, selectIds);
        });

        // 选择适配器
        (cardAdapter = new BaseQuickAdapter<RechargeCentreViewModel.CardModel, BaseViewHolder>(R.layout.item_recharge, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, RechargeCentreViewModel.CardModel item) {
                // Each row gets labelled lines; an empty or null expiry shows a blank value, and
                // Locale.US keeps the formatted numbers in ASCII digits.
                helper.setText(
                                R.id.tv_dtu_imei,
                                String.format(
                                        "%s: %s",
                                        getString(R.string.dtu_imei),
                                        item.imei
                                )
                        )
                        .setText(
                                R.id.tv_site_name,
                                String.format(
                                        "%s: %s",
                                        getString(R.string.site_name),
                                        item.siteName
                                )
                        )
                        .setText(
                                R.id.tv_date,
                                String.format( "%s: %s",
                                        getString(R.string.expired_time),
                                        TextUtils.isEmpty(item.expiredDate) ? "" : item.expiredDate
                                )
                        )
                        .setText(
                                R.id.tv_remain_day,
                                String.format(
                                        Locale.US,
                                        "%s %d %s",
                                        getString(R.string.remain),
                                        item.remainderDay,
                                        getString(R.string.day)
                                )
                        )
                        .setText(
                                R.id.tv_remain_flow,
                                String.format(
                                        Locale.US,
                                        "%s %sM",
                                        getString(R.string.remain_flow),
                                        item.remainderFlow
                                )
                        );

                // 可充值
                if (item.enableRecharge) {
                    // Rechargeable rows use full colours and a selection icon that follows
                    // selected; other rows always get the gray icon, whatever their selected
                    // value.
                    helper
                            .setTextColor(R.id.tv_dtu_imei, Color.parseColor("#1F233E"))
                            .setTextColor(R.id.tv_site_name, Color.parseColor("#991F233E"))
                            .setTextColor(R.id.tv_date, Color.parseColor("#4C1F233E"))
                            .setTextColor(R.id.tv_remain_flow, Color.parseColor("#E91C22"))
                            .setTextColor(R.id.tv_remain_day, Color.parseColor("#E91C22"))
                            .setImageResource(
                                    R.id.iv_select,
                                    item.selected ? R.mipmap.ic_select_round : R.mipmap.ic_unselect_round
                            );
                } else {
                    // 过期
                    helper
                            .setTextColor(R.id.tv_dtu_imei, Color.parseColor("#4C1F233E"))
                            .setTextColor(R.id.tv_site_name, Color.parseColor("#4C1F233E"))
                            .setTextColor(R.id.tv_date, Color.parseColor("#4C1F233E"))
                            .setTextColor(R.id.tv_remain_flow, Color.parseColor("#4C1F233E"))
                            .setTextColor(R.id.tv_remain_day, Color.parseColor("#4C1F233E"))
                            .setImageResource(R.id.iv_select, R.mipmap.ic_unselect_round_gray);

                }

            }
        })
                .setOnItemClickListener((adapter, view, position) -> {
                    // Tapping an expired card only shows a toast and leaves selection unchanged;
                    // other taps hand the card to the ViewModel to update selection.
                    RechargeCentreViewModel.CardModel item = (RechargeCentreViewModel.CardModel) adapter.getItem(position);
                    if (!item.enableRecharge) {
                        // 卡已过期
                        ToastUtils.showShort(R.string.card_expired);
                        return;
                    }
                    viewModel.select(item);

                });
        mBinding.rvContent.setAdapter(cardAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setHasFixedSize(true);
        // The guard stops a second decoration being added, which would stack the bottom spacing if
        // initView ran again.
        if (mBinding.rvContent.getItemDecorationCount() == 0) {
            mBinding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Adds a 4dp gap below every item and no other offset.
                    outRect.set(0, 0, 0, Utils.dp2px(RechargeCentreActivity.this, 4));
                }
            });
        }

        Calendar calendar = Calendar.getInstance();
        // Calendar months start at zero, hence the +1; there is no padding, so month 0 day 7 gives
        // year-1-7.
        viewModel.startDay = String.format("%s-%s-%s", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // Both ends start at today, so Query with no changes asks for a single day.
        viewModel.endDay = viewModel.startDay;
        mBinding.tvStartDate.setText(viewModel.startDay);
        mBinding.tvEndDate.setText(viewModel.endDay);

        // The first load is unfiltered, matching the All button styling applied inside getAll.
        getAll();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.cardModelListLiveData.observe(this, cardModels -> {
            cardAdapter.setList(cardModels);

            // 所有可充值的物联网卡全部选中，才算全选
            int selectCount = 0;
            // Only rechargeable cards count. For example, 3 rechargeable cards with 2 selected
            // give a count of 2 and no select-all. Select-all is true only when at least one
            // rechargeable card exists and every one is selected.
            boolean selectAll = true;
            for (RechargeCentreViewModel.CardModel model : cardModels) {
                if (model.enableRecharge) {
                    if (model.selected) {
                        selectCount++;
                    } else {
                        selectAll = false;
                    }
                }
            }
            viewModel.selectAll = selectCount > 0 && selectAll;
            mBinding.tvSelectTip.setText(String.format(
                    Locale.US,
                    "%s : %d",
                    getString(R.string.selected),
                    selectCount
            ));
            mBinding.ivAllSelect.setImageResource(viewModel.selectAll ? R.mipmap.ic_select : R.mipmap.ic_unselect);
        });
    }

    /**
     * Highlights All, dims Query, and loads with empty strings for both dates instead of the
     * picked range.
     */
    private void getAll() {
        // 全部按钮
        mBinding.tvAll.setTextColor(Color.WHITE);
        mBinding.tvAll.setBackgroundResource(R.drawable.selector_add_pump_blue);

        // 查询按钮
        mBinding.tvQuery.setTextColor(Color.parseColor("#5785F7"));
        mBinding.tvQuery.setBackgroundResource(R.drawable.shape_light_blue);
        viewModel.getIotCardList("", "");
    }

    /**
     * The styling is the reverse of getAll, and it loads with the dates stored in the ViewModel.
     */
    private void query() {
        // 查询按钮
        mBinding.tvQuery.setTextColor(Color.WHITE);
        mBinding.tvQuery.setBackgroundResource(R.drawable.selector_add_pump_blue);

        // 全部按钮
        mBinding.tvAll.setTextColor(Color.parseColor("#5785F7"));
        mBinding.tvAll.setBackgroundResource(R.drawable.shape_light_blue);

        viewModel.getIotCardList(viewModel.startDay, viewModel.endDay);
    }

    private void showSelectDayDialog(boolean isSelectStartDate) {
        String[] dates;
        if (isSelectStartDate) {
            // Splitting "year-month-day" gives year, month and day in that order, which the picker
            // arguments below rely on.
            dates = viewModel.startDay.split("-");
        } else {
            dates = viewModel.endDay.split("-");
        }
        // The picker's month is zero-based, so 1 is subtracted when it opens and added back when
        // the date is stored.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                R.style.DateTimePicker,
                (view, year, month, dayOfMonth) -> {

                    // Picking a date only updates the stored string and its label; nothing reloads
                    // until Query is tapped.
                    if (isSelectStartDate) {
                        viewModel.startDay = String.format("%s-%s-%s", year, month + 1, dayOfMonth);
                        mBinding.tvStartDate.setText(viewModel.startDay);
                    } else {
                        viewModel.endDay = String.format("%s-%s-%s", year, month + 1, dayOfMonth);
                        mBinding.tvEndDate.setText(viewModel.endDay);
                    }
                },
                Integer.parseInt(dates[0]),
                Integer.parseInt(dates[1]) - 1,
                Integer.parseInt(dates[2])
        );
        datePickerDialog.show();
    }

}
