/*
 * Shows an order fetched by its number, lists the cards it covers and starts payment. The activity
 * hands the order number to ConfirmOrderViewModel and observes its card count, goods details and
 * pay-success event. Each change in the card count rebuilds the card list, which starts short and
 * gets a footer that expands it to every card. Payment methods are rows whose click runs an action
 * bound to the view model. When payment succeeds it opens PaySuccessActivity with the order
 * summary and closes itself.
 */
package com.norverio.pump.ui.common.recharge_centre;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityConfirmOrderBinding;
import com.norverio.pump.databinding.LayoutFooterItemCardBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 确定订单页面
 */
public class ConfirmOrderActivity extends BaseViewBindingActivity<ActivityConfirmOrderBinding> {

    private static final String ORDER_NO = "order_no";

    /**
     * Number of cards shown before the expand footer is needed; compared with the full card count
     * to decide whether the footer appears.
     */
    private static final int DEFAULT_SHOW_CARD_NUM = 2;

    private ConfirmOrderViewModel viewModel;

    public static void launch(Context context, String orderNo) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra(ORDER_NO, orderNo);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ConfirmOrderViewModel.class);
        // The order number must be on the view model before getRetryAction runs, since
        // getOrderDetail reads it from there.
        viewModel.orderNo = getIntent().getStringExtra(ORDER_NO);
        setLceState(viewModel.lceState);
        setLoadingDialogState(viewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.confirm_order);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener(v -> finish());
        initPayMethod();
        // The first load uses the same action as retry, so initial loading and retry after an
        // error follow one path.
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        return () -> viewModel.getOrderDetail();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // Each emission copies the first cardListNum cards into a new list and builds a new
        // adapter. With 5 cards the first value is 2, so two rows and a footer show; tapping the
        // footer emits 5, and all five rows show with no footer.
        viewModel.showCardListNum.observe(this, cardListNum -> {
            List<ConfirmOrderViewModel.SelectCardModel> disPlayList = new ArrayList<>();
            for (int i = 0; i < cardListNum; i++) {
                disPlayList.add(viewModel.cardInfoList.get(i));
            }
            initCardView(disPlayList, viewModel.cardInfoList.size());
        });
        viewModel.goodsInfoLiveData.observe(this, goodsInfo -> {
            if (goodsInfo != null) {
                mBinding.tvCommodityName.setText(goodsInfo.name);
                mBinding.tvPurchasePeriod.setText(goodsInfo.purchasePeriod);
                mBinding.tvCardNum.setText(goodsInfo.num);
                mBinding.tvSummation.setText(goodsInfo.goodsAmount);
                mBinding.tvActuallyPaid.setText(goodsInfo.orderSum);
                mBinding.tvDataFlow.setText(String.format("%sM", goodsInfo.flowAmount));
                mBinding.tvPrice.setText(String.format("%s%s", goodsInfo.flowPrice, goodsInfo.flowPriceUnit));
            }
        });
        viewModel.paySuccessEvent.observe(this, unused -> {
            ConfirmOrderViewModel.GoodsInfo goodsInfo = viewModel.getGoodsInfo();
            // Copies the order summary into PayInfo, then finishes, so going back from the success
            // page does not return to this order.
            PaySuccessActivity.PayInfo payInfo = new PaySuccessActivity.PayInfo();
            payInfo.orderNo = viewModel.orderNo;
            payInfo.goodsName = goodsInfo.name;
            payInfo.orderTime = goodsInfo.createDate;
            payInfo.imeis = goodsInfo.imeis;
            payInfo.amount = goodsInfo.goodsAmount;
            payInfo.actuallyPaid = goodsInfo.orderSum;
            PaySuccessActivity.launch(this, payInfo);
            finish();
        });
    }

    private void initCardView(List<ConfirmOrderViewModel.SelectCardModel> disPlayList, int dataSize) {
        BaseQuickAdapter<ConfirmOrderViewModel.SelectCardModel, BaseViewHolder> adapter = new
            BaseQuickAdapter<ConfirmOrderViewModel.SelectCardModel, BaseViewHolder>(R.layout.item_card, disPlayList) {
                @Override
                protected void convert(BaseViewHolder helper, ConfirmOrderViewModel.SelectCardModel item) {
                    // The divider line is hidden only on the last displayed row.
                    helper.setText(R.id.tv_imei, item.dtuImei)//
                        .setText(R.id.tv_card_id, item.iotNum)//
                        .setText(R.id.tv_site_name, item.siteName)//
                        .setGone(R.id.v_line, helper.getAdapterPosition() == disPlayList.size() - 1);
                }
            };
        mBinding.rvContent.setAdapter(adapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setHasFixedSize(true);
        // The footer is added only when there are more cards than the default and some of them are
        // not yet on screen.
        if (dataSize > DEFAULT_SHOW_CARD_NUM && dataSize > disPlayList.size()) {
            if (adapter.getFooterLayoutCount() == 0) {
                LayoutFooterItemCardBinding footerBinding = LayoutFooterItemCardBinding.inflate(getLayoutInflater());
                footerBinding.tvTip.setText(R.string.click_more);
                footerBinding.tvTip.setOnClickListener(v -> {
                    // Setting the full count triggers the observer again, and it builds a fresh
                    // adapter without a footer.
                    viewModel.showCardListNum.setValue(dataSize);
                    adapter.notifyDataSetChanged();
                    adapter.removeAllFooterView();
                });
                adapter.addFooterView(footerBinding.getRoot());
            }
        }
    }

    private void initPayMethod() {
        // WeChat Pay is the only method listed; its action asks the view model for pay parameters,
        // with this activity as the context.
        List<ConfirmOrderViewModel.PayMethod> payMethodList = new ArrayList<>();
        payMethodList.add(new ConfirmOrderViewModel.PayMethod(R.mipmap.ic_wechat_pay, getString(
            R.string.we_chat_pay), () -> viewModel.getWeChatPayParams(this)));
        BaseQuickAdapter<ConfirmOrderViewModel.PayMethod, BaseViewHolder> adapter = new
            BaseQuickAdapter<ConfirmOrderViewModel.PayMethod, BaseViewHolder>(R.layout.item_pay_method, payMethodList) {
                @Override
                protected void convert(BaseViewHolder helper, ConfirmOrderViewModel.PayMethod item) {
                    helper.setText(R.id.tv_name, item.payString)//
                        .setImageResource(R.id.iv_icon, item.payIcon);
                }
            };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Runs the action stored on the tapped row, so another method needs only another
            // PayMethod entry.
            adapter.getData().get(position).payAction.run();
        });
        mBinding.rvPaymentMethod.setAdapter(adapter);
        mBinding.rvPaymentMethod.setLayoutManager(new LinearLayoutManager(this));
    }
}
