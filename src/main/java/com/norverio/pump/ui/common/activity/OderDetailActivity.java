/*
 * Shows one order's details and lets the user pay or cancel it. OrderDetailPresenter loads the
 * order and reports through the IOrderDetailView callbacks, which show and hide a loading dialog
 * and fill the views. The order number comes from the launch intent under "ORDER_NO" and is
 * written to saved state, so a recreated activity reloads the same order. Pull-to-refresh and a
 * successful close both fetch the order again. An unpaid order shows a menu whose cancel item
 * closes the order, and a WeChat Pay row whose success opens PaySuccessActivity with fields from
 * the last loaded order.
 */
package com.norverio.pump.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetOrderDetailResponse;
import com.norverio.pump.net.response.GetWeChatPayParamsResponse;
import com.norverio.pump.net.utils.RechargeNetUtils;
import com.norverio.pump.ui.common.presenter.OrderDetailPresenter;
import com.norverio.pump.ui.common.recharge_centre.PaySuccessActivity;
import com.norverio.pump.ui.common.view.IOrderDetailView;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.OrderBubblePopView;
import com.norverio.pump.wxapi.pay.WeChatPayTools;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OderDetailActivity extends BaseActivity implements OrderBubblePopView.PlantOperationClickListener, IOrderDetailView {

    /**
     * Key for every request on this screen; set in initViews from the intent or the restored
     * bundle, and written back in onSaveInstanceState.
     */
    private String orderNo;
    /**
     * Created lazily by whichever of getOrderDetail or closeOrder runs first, so both requests
     * share one presenter.
     */
    private OrderDetailPresenter orderDetailPresenter;
    /**
     * Last order loaded by getOrderDetailSuccess, null until the first load succeeds; the
     * pay-success handler builds PayInfo from it.
     */
    private GetOrderDetailResponse.DataBean orderInfo;
    /**
     * Created on the first showMore and reused for later taps.
     */
    private OrderBubblePopView orderBubblePopView;

    private View view;
    private TextView tvTitle;
    private ImageView ivBack;
    private ImageView ivEdit;
    private AppCompatTextView tvEdit;
    private TextView tvOrderNo;
    private TextView tvOrderName;
    private TextView tvIotCardName;
    private TextView tvOrderDate;
    private TextView tvSetMealName;
    private TextView tvFlow;
    private TextView tvFlowPrice;
    private TextView tvPurchasePeriodName;
    private TextView tvYear;
    private TextView tvCardNumName;
    private TextView tvCardNum;
    private TextView tvOrderStatus;
    private TextView tvOrderCountdown;
    private TextView tvOrderMoney;
    private TextView tvOrderRealPay;
    private ImageView ivWx;
    private ImageView ivJump1;
    private RelativeLayout rlWechatPay;
    private ImageView ivAlipay;
    private ImageView ivJump2;
    private RelativeLayout rlAlipay;
    private ImageView ivMore;
    private ConstraintLayout viewPay;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Puts the order number under the same "ORDER_NO" key that initViews and onSaveInstanceState
     * use.
     */
    public static void launch(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, OderDetailActivity.class);
        intent.putExtra("ORDER_NO", orderNo);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oder_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivBack.setImageResource(R.mipmap.ic_back_black);
        tvTitle.setText(R.string.order_detail);

        // A null bundle means a fresh start, so the number comes from the intent; otherwise it
        // comes from the value saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            orderNo = getIntent().getStringExtra("ORDER_NO");
        } else {
            orderNo = savedInstanceState.getString("ORDER_NO");
        }

        // Runs on every creation, including recreation, because only the order number is saved and
        // every displayed field is fetched again.
        getOrderDetail(orderNo);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ORDER_NO", orderNo);
    }

    @Override
    protected void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The refresh spinner is cleared at once; progress is shown instead by the loading
            // dialog from getOrderDetailStarted.
            swipeRefreshLayout.setRefreshing(false);
            // With no order number there is nothing to reload, so the refresh does nothing.
            if (TextUtils.isEmpty(orderNo)) return;
            getOrderDetail(orderNo);
        });
    }

    /**
     * Routes clicks by view id; bindView sends the clicks of the back button, the more button and
     * both pay rows here.
     */
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                showMore();
                break;
            case R.id.rl_wechat_pay:
                // Fetches pay parameters for this order on the io scheduler and delivers them on
                // the main thread. The loading dialog appears on subscribe and is hidden when the
                // subscription ends, which covers both the result and an error. Errors go to
                // ApiExceptionConsumer.
                RechargeNetUtils.getWeChatPayParams(orderNo)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(OderDetailActivity.this::showLoadingDialog)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnUnsubscribe(OderDetailActivity.this::hideLoadingDialog)
                        .subscribe(new Action1<GetWeChatPayParamsResponse>() {
                            @Override
                            public void call(GetWeChatPayParamsResponse response) {
                                // Copies each server field into the bean that WeChatPayTools
                                // reads; prepayid goes to prepayId and paySign goes to sign.
                                WeChatPayTools.WeChatPayBean weChatPayBean = new WeChatPayTools.WeChatPayBean();
                                weChatPayBean.appId = response.getData().getAppId();
                                weChatPayBean.partnerId = response.getData().getPartnerId();
                                weChatPayBean.prepayId = response.getData().getPrepayid();
                                weChatPayBean.nonceStr = response.getData().getNonceStr();
                                weChatPayBean.timeStamp = response.getData().getTimeStamp();
                                weChatPayBean.sign = response.getData().getPaySign();
                                weChatPayBean.signType = response.getData().getSignType();
                                new WeChatPayTools().pay(mContext, weChatPayBean, new WeChatPayTools.WeChatPayResultCallback() {
                                    @Override
                                    public void onNotSupport() {
                                        ToastUtils.showShort(R.string.not_support_wechat_pay);
                                    }

                                    @Override
                                    public void onPayResult(boolean success, int code) {
                                        // On success the summary is built from orderInfo, the
                                        // previously loaded detail, not from the pay response. The
                                        // activity then finishes, so going back from the success
                                        // screen skips this order.
                                        if (success) {
                                            PaySuccessActivity.PayInfo payInfo = new PaySuccessActivity.PayInfo();
                                            payInfo.orderNo = orderNo;
                                            payInfo.goodsName = orderInfo.getGoodsName();
                                            payInfo.orderTime = orderInfo.getCreateDate();
                                            payInfo.imeis = orderInfo.getImeis();
                                            payInfo.amount = orderInfo.getGoodsAmount();
                                            // amount takes the goods amount and actuallyPaid takes
                                            // the order sum, the same two values shown in
                                            // tvOrderMoney and tvOrderRealPay.
                                            payInfo.actuallyPaid = orderInfo.getOrderSum();
                                            PaySuccessActivity.launch(mContext, payInfo);
                                            finish();
                                        } else {
                                            ToastUtils.showShort(R.string.pay_fail);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        ToastUtils.showShort(R.string.pay_cancel);
                                    }
                                });
                            }
                        }, new ApiExceptionConsumer());
                break;
        }
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail(String orderNo) {
        // The result arrives asynchronously through getOrderDetailStarted, then
        // getOrderDetailSuccess or getOrderDetailFailed.
        if (orderDetailPresenter == null) {
            orderDetailPresenter = new OrderDetailPresenter(this);
        }
        orderDetailPresenter.getOrderDetail(orderNo);
    }

    /**
     * Closes the order through the presenter; the outcome comes back through closeOrderStarted,
     * then closeOrderSuccess or closeOrderFailed.
     */
    public void closeOrder(String orderNo) {
        if (orderDetailPresenter == null) {
            orderDetailPresenter = new OrderDetailPresenter(this);
        }
        orderDetailPresenter.closeOrder(orderNo);
    }

    /**
     * 设置更多
     */
    private void showMore() {
        if (orderBubblePopView == null) {
            orderBubblePopView = new OrderBubblePopView(mContext);
        }
        // The popup opens only when it is not already showing, so repeated taps do not reopen it.
        if (!orderBubblePopView.isShowing())   //设置PopupWindow显示位置(在v的下方横轴偏移-18dp，竖轴偏移0)
        {
            // Its content and listener are set again each time before it opens; the listener is
            // this activity's onCancel.
            orderBubblePopView.setContent(R.string.cancel_order);
            orderBubblePopView.setPlantOperationClickListener(this);
            orderBubblePopView.showAsDropDown(ivMore, ViewUtils.getPxFromDp(-18), 0);
        }
    }

    /**
     * Called from the popup's cancel item. It dismisses the popup and then asks the server to
     * close the order.
     */
    @Override
    public void onCancel() {
        if (orderBubblePopView != null) {
            orderBubblePopView.dismiss();
        }
        closeOrder(orderNo);
    }

    @Override
    public void getOrderDetailStarted() {
        showLoadingDialog();
    }

    @Override
    public void getOrderDetailSuccess(GetOrderDetailResponse.DataBean dataBean) {
        hideLoadingDialog();
        orderInfo = dataBean;
        // Status 1 means unpaid: it shows the more button, the pay panel and the time left. Status
        // 2 is shown as paid, and any other value is shown as closed. For both of those the menu
        // and pay panel are hidden and the countdown is cleared.
        if (dataBean.getOrderStatus() == 1) {
            ivMore.setVisibility(View.VISIBLE);
            viewPay.setVisibility(View.VISIBLE);
            tvOrderStatus.setText(R.string.unpaid);
            tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.red_FF3636));
            tvOrderCountdown.setText(dataBean.getLeftTime());
        } else {
            ivMore.setVisibility(View.GONE);
            viewPay.setVisibility(View.GONE);
            tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.textColorPrimary));
            tvOrderCountdown.setText("");
            if (dataBean.getOrderStatus() == 2) {
                tvOrderStatus.setText(R.string.paid);
            } else {
                tvOrderStatus.setText(R.string.alarm_title_close);
            }
        }
        tvOrderNo.setText(dataBean.getOrderNo());
        tvOrderName.setText(dataBean.getGoodsName());
        List<String> imeis = dataBean.getImeis();
        // Joins the IMEIs one per line, each prefixed "DTU-IMEI:". For example, ["A","B"] gives
        // "DTU-IMEI:A\nDTU-IMEI:B", and a single item gives the same as the loop would. With a
        // null or empty list tvIotCardName keeps its previous text.
        if (imeis != null && !imeis.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            if (imeis.size() == 1) {
                sb.append("DTU-IMEI:")
                        .append(imeis.get(0));
            } else {
                for (int i = 0; i < imeis.size(); i++) {
                    if (i != (imeis.size() - 1)) {
                        sb.append("DTU-IMEI:")
                                .append(imeis.get(i))
                                .append("\n");
                    } else {
                        sb.append("DTU-IMEI:")
                                .append(imeis.get(i));
                    }
                }
            }
            tvIotCardName.setText(sb.toString());
        }
        tvOrderDate.setText(dataBean.getCreateDate());
        // Flow gets an "M" suffix. The price is joined directly to the unit string, so price 5
        // with unit "/M" shows "5/M".
        tvFlow.setText(dataBean.getFlowAmount() + "M");
        tvFlowPrice.setText(dataBean.getFlowPacketPrice() + dataBean.getUnit());
        tvCardNum.setText(dataBean.getGoodsNum());
        tvYear.setText(dataBean.getYears());
        // Both totals are shown as "¥ " followed by the raw value.
        tvOrderMoney.setText("¥ " + dataBean.getGoodsAmount());
        tvOrderRealPay.setText("¥ " + dataBean.getOrderSum());
    }

    @Override
    public void getOrderDetailFailed(String error) {
        hideLoadingDialog();
        // The server's message is shown when present; otherwise the generic load_failed text is
        // shown.
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showShort(error);
        } else {
            ToastUtils.showShort(R.string.load_failed);
        }
    }

    @Override
    public void closeOrderStarted() {
        showLoadingDialog();
    }

    @Override
    public void closeOrderSuccess() {
        hideLoadingDialog();
        // Reloads the order after a close, so the new status hides the menu and pay panel.
        getOrderDetail(orderNo);
    }

    @Override
    public void closeOrderFailed(String error) {
        hideLoadingDialog();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showShort(error);
        } else {
            ToastUtils.showShort(R.string.load_failed);
        }
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        this.view = view.findViewById(R.id.view);
        this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        this.ivBack = (ImageView) view.findViewById(R.id.iv_back);
        this.ivEdit = (ImageView) view.findViewById(R.id.iv_edit);
        this.tvEdit = (AppCompatTextView) view.findViewById(R.id.tv_edit);
        this.tvOrderNo = (TextView) view.findViewById(R.id.tv_order_no);
        this.tvOrderName = (TextView) view.findViewById(R.id.tv_order_name);
        this.tvIotCardName = (TextView) view.findViewById(R.id.tv_iot_card_name);
        this.tvOrderDate = (TextView) view.findViewById(R.id.tv_order_date);
        this.tvSetMealName = (TextView) view.findViewById(R.id.tv_set_meal_name);
        this.tvFlow = (TextView) view.findViewById(R.id.tv_flow);
        this.tvFlowPrice = (TextView) view.findViewById(R.id.tv_flow_price);
        this.tvPurchasePeriodName = (TextView) view.findViewById(R.id.tv_purchase_period_name);
        this.tvYear = (TextView) view.findViewById(R.id.tv_year);
        this.tvCardNumName = (TextView) view.findViewById(R.id.tv_card_num_name);
        this.tvCardNum = (TextView) view.findViewById(R.id.tv_card_num);
        this.tvOrderStatus = (TextView) view.findViewById(R.id.tv_order_status);
        this.tvOrderCountdown = (TextView) view.findViewById(R.id.tv_order_countdown);
        this.tvOrderMoney = (TextView) view.findViewById(R.id.tv_order_money);
        this.tvOrderRealPay = (TextView) view.findViewById(R.id.tv_order_real_pay);
        this.ivWx = (ImageView) view.findViewById(R.id.iv_wx);
        this.ivJump1 = (ImageView) view.findViewById(R.id.iv_jump1);
        this.rlWechatPay = (RelativeLayout) view.findViewById(R.id.rl_wechat_pay);
        this.ivAlipay = (ImageView) view.findViewById(R.id.iv_alipay);
        this.ivJump2 = (ImageView) view.findViewById(R.id.iv_jump2);
        this.rlAlipay = (RelativeLayout) view.findViewById(R.id.rl_alipay);
        this.ivMore = (ImageView) view.findViewById(R.id.iv_more);
        this.viewPay = (ConstraintLayout) view.findViewById(R.id.view_pay);
        this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);

        view.findViewById(R.id.iv_back).setOnClickListener(v -> {
            onViewClicked(v);
        });
        view.findViewById(R.id.rl_wechat_pay).setOnClickListener(v -> {
            onViewClicked(v);
        });
        view.findViewById(R.id.rl_alipay).setOnClickListener(v -> {
            onViewClicked(v);
        });
        view.findViewById(R.id.iv_more).setOnClickListener(v -> {
            onViewClicked(v);
        });
    }
}
