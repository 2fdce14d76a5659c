/*
 * Lets the user pick a data flow package and a purchase period for cards identified by IMEI, then
 * creates an order. The IMEI list comes from the launching intent and goes to
 * DataFlowRechargeViewModel, which loads the cards and the package list. The activity observes the
 * card count, the packages, the period, the total price and an order-created event. Cards show in
 * a short list with an expand footer, and packages show as a grid with one selected item. The
 * period and recharge buttons only call the view model, and once an order exists the page opens
 * ConfirmOrderActivity with the new number and closes.
 */
package com.norverio.pump.ui.common.recharge_centre;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityDataFlowRechargeBinding;
import com.norverio.pump.databinding.LayoutFooterItemCardBinding;
import com.norverio.pump.utils.UnitUtils;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 流量充值页面
 */
public class DataFlowRechargeActivity extends BaseViewBindingActivity<ActivityDataFlowRechargeBinding> {

    /**
     * Intent key for the list of IMEIs to recharge.
     */
    private static final String RECHARGE_CARD_IMEI_LIST = "recharge_card_imei_list";

    private DataFlowRechargeViewModel viewModel;

    public static void launch(Context context, ArrayList<String> imeiList) {
        Intent intent = new Intent(context, DataFlowRechargeActivity.class);
        intent.putStringArrayListExtra(RECHARGE_CARD_IMEI_LIST, imeiList);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DataFlowRechargeViewModel.class);
        // The IMEI list must be on the view model before getRetryAction runs, because that call
        // starts the loading.
        viewModel.imeiList = getIntent().getStringArrayListExtra(RECHARGE_CARD_IMEI_LIST);
        setLceState(viewModel.lceState);
        setLoadingDialogState(viewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.data_flow_recharge);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener(v -> finish());
        // The view model changes the period; the number shown updates through
        // purchasePeriodLiveData.
        mBinding.tvMinus.setOnClickListener(v -> {
            viewModel.reducePurchasePeriod();
        });
        mBinding.tvAdd.setOnClickListener(v -> {
            viewModel.increasePurchasePeriod();
        });
        mBinding.btnRecharge.setOnClickListener(v -> {
            viewModel.createOrder();
        });
        // The purchase period card is made visible when the page is set up.
        mBinding.cardviewYear.setVisibility(View.VISIBLE);

        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        return () -> viewModel.getRechargeData();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // Same pattern as the order page: each emission copies the first cardListNum cards into a
        // new adapter, and tapping the footer emits the full count.
        viewModel.showCardListNum.observe(this, cardListNum -> {
            List<DataFlowRechargeViewModel.ItemCard> disPlayList = new ArrayList<>();
            for (int i = 0; i < cardListNum; i++) {
                disPlayList.add(viewModel.cardInfoList.get(i));
            }
            initCardView(disPlayList, viewModel.cardInfoList.size());
        });
        viewModel.setMenuListLiveData.observe(this, this::initSetMenu);
        viewModel.purchasePeriodLiveData.observe(this, aInteger -> {
            // At a period of 1 or less the minus sign uses the same colour with CC alpha, which
            // looks faded; the number text shows the period.
            mBinding.tvMinus.setTextColor(Color.parseColor(aInteger <= 1 ? "#CC160946" : "#160946"));
            mBinding.tvNum.setText(String.valueOf(aInteger));
        });
        viewModel.totalPriceLiveData.observe(this, s -> {
            // The total follows a yuan sign, so a value of 30 shows as ￥30.
            mBinding.tvTotal.setText(String.format("￥%s", s));
        });
        viewModel.createOrderSuccessEvent.observe(this, orderNo -> {
            // Finishing here means going back from the confirmation page does not return to this
            // form.
            ConfirmOrderActivity.launch(this, orderNo);
            finish();
        });
    }

    private void initCardView(List<DataFlowRechargeViewModel.ItemCard> disPlayList, int dataSize) {
        BaseQuickAdapter<DataFlowRechargeViewModel.ItemCard, BaseViewHolder> adapter = new
            BaseQuickAdapter<DataFlowRechargeViewModel.ItemCard, BaseViewHolder>(R.layout.item_card, disPlayList) {
                @Override
                protected void convert(BaseViewHolder helper, DataFlowRechargeViewModel.ItemCard item) {
                    helper.setText(R.id.tv_imei, item.dtuImei)//
                        .setText(R.id.tv_card_id, item.iotNum)//
                        .setText(R.id.tv_site_name, item.siteName)//
                        .setText(R.id.tv_time_tip, item.timeTip)//
                        .setGone(R.id.v_line, helper.getAdapterPosition() == disPlayList.size() - 1);
                }
            };
        mBinding.rvContent.setAdapter(adapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setHasFixedSize(true);
        // The footer appears only when there are more cards than the view model's default count
        // and some are still hidden.
        if (dataSize > DataFlowRechargeViewModel.DEFAULT_SHOW_CARD_NUM && dataSize > disPlayList.size()) {
            if (adapter.getFooterLayoutCount() == 0) {
                LayoutFooterItemCardBinding footerBinding = LayoutFooterItemCardBinding.inflate(getLayoutInflater());
                footerBinding.tvTip.setText(R.string.click_more);
                footerBinding.tvTip.setOnClickListener(v -> {
                    // Emitting the full count runs the observer again, and it builds a new adapter
                    // with every card and no footer.
                    viewModel.showCardListNum.setValue(dataSize);
                    adapter.notifyDataSetChanged();
                    adapter.removeAllFooterView();
                });
                adapter.addFooterView(footerBinding.getRoot());
            }
        }
    }

    private void initSetMenu(List<DataFlowRechargeViewModel.ItemSetMenu> setMenuList) {
        BaseQuickAdapter<DataFlowRechargeViewModel.ItemSetMenu, BaseViewHolder> adapter = new
            BaseQuickAdapter<DataFlowRechargeViewModel.ItemSetMenu, BaseViewHolder>(R.layout.item_set_menu,
            setMenuList) {
                @Override
                protected void convert(BaseViewHolder helper, DataFlowRechargeViewModel.ItemSetMenu item) {
                    // The item's unit is appended to both the normal price and the crossed-out
                    // price.
                    helper.setText(R.id.tv_data_flow, item.dataFlow)//
                        .setText(R.id.tv_normal_price, item.normalPrice + item.priceUnit);
                    // The crossed-out price is hidden when it is empty, or numeric and not above
                    // zero. "0" is hidden, "12.5" shows struck through, and non-numeric text is
                    // shown as it is. isNumeric is checked first, so parseFloat only sees numeric
                    // text.
                    if ((TextUtils.isEmpty(item.underlinePrice)
                        || (UnitUtils.isNumeric(item.underlinePrice)
                        && Float.parseFloat(item.underlinePrice) <= 0))) {
                        helper.setGone(R.id.tv_underline_price, true);
                    } else {
                        helper.setText(R.id.tv_underline_price, item.underlinePrice + item.priceUnit);
                        // setFlags replaces all the paint's flags, so anti-aliasing is set again
                        // along with strike-through.
                        helper.setGone(R.id.tv_underline_price, false);
                        ((AppCompatTextView) helper.getView(R.id.tv_underline_price)).getPaint().setFlags(
                            Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    }
                    // The view model holds the selection by adapter position. The selected package
                    // gets white text on a blue background; the others get blue text and a red
                    // crossed-out price on an outlined background.
                    if (viewModel.isSelectSetMenu(helper.getAdapterPosition())) {
                        helper.setTextColor(R.id.tv_data_flow, Color.WHITE)//
                            .setTextColor(R.id.tv_normal_price, Color.WHITE)//
                            .setTextColor(R.id.tv_underline_price, Color.WHITE);
                        helper.itemView.setBackgroundResource(R.drawable.shape_bg_react_blue);
                    } else {
                        helper.setTextColor(R.id.tv_data_flow, Color.parseColor("#5785F7"))//
                            .setTextColor(R.id.tv_normal_price, Color.parseColor("#CC5785F7"))//
                            .setTextColor(R.id.tv_underline_price, Color.parseColor("#FF4947"));
                        helper.itemView.setBackgroundResource(R.drawable.bg_stroke_blue);
                    }
                }
            };
        // Every item is redrawn after a tap so the previously selected package loses its
        // highlight.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            viewModel.selectSetMenu(position);
            adapter1.notifyDataSetChanged();
        });
        mBinding.rvSetMenu.setAdapter(adapter);
        // Three columns in a Chinese environment, two otherwise.
        mBinding.rvSetMenu.setLayoutManager(new GridLayoutManager(this, Utils.isChineseEnv() ? 3 : 2));
        mBinding.rvSetMenu.setHasFixedSize(true);
        // initSetMenu runs again on each later emission of the package list; this check adds the
        // spacing decoration only once, so the offsets do not stack.
        if (mBinding.rvSetMenu.getItemDecorationCount() == 0) {
            mBinding.rvSetMenu.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                        @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // 5dp on every side of each item, so neighbouring packages are 10dp apart.
                    outRect.set(Utils.dp2px(DataFlowRechargeActivity.this, 5),
                        Utils.dp2px(DataFlowRechargeActivity.this, 5),
                        Utils.dp2px(DataFlowRechargeActivity.this, 5),
                        Utils.dp2px(DataFlowRechargeActivity.this, 5));
                }
            });
        }
    }
}
