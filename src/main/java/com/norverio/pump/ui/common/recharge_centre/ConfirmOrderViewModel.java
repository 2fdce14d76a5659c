/*
 * Holds the state of the order confirmation page: it loads an order's details and the cards the
 * order covers, and starts a WeChat payment. getOrderDetail chains two requests, first the order
 * detail and then a card list looked up by the order's IMEIs, and publishes the card count and
 * goods info on the main thread. The activity reads cardInfoList directly and indexes it by the
 * count in showCardListNum, so the list is filled before that value is set. Payment success is
 * signalled through a one-shot event.
 */
package com.norverio.pump.ui.common.recharge_centre;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetOrderDetailResponse;
import com.norverio.pump.net.response.GetSajIotOrderConfirmListResponse;
import com.norverio.pump.net.utils.RechargeNetUtils;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.wxapi.pay.WeChatPayTools;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfirmOrderViewModel extends BaseViewModel {

    // 订单编号
    public String orderNo;

    /**
     * Full card list for the order; refilled on each successful load.
     */
    public List<SelectCardModel> cardInfoList = new ArrayList<>();
    /**
     * How many leading entries of cardInfoList the page shows; set from the list's size, so it
     * never exceeds it.
     */
    public MutableLiveData<Integer> showCardListNum = new MutableLiveData<>();

    /**
     * Replaced by a new object on each load, so getGoodsInfo returns the order mapped most
     * recently.
     */
    private GoodsInfo goodsInfo = new GoodsInfo();
    private final MutableLiveData<GoodsInfo> _goodsInfo = new MutableLiveData<>();
    public LiveData<GoodsInfo> goodsInfoLiveData = _goodsInfo;
    /**
     * One-shot event, so a payment success reaches the observer once and is not replayed when it
     * observes again.
     */
    public SingleLiveEvent<Void> paySuccessEvent = new SingleLiveEvent<>();

    public void getOrderDetail() {
        RechargeNetUtils.getOrderDetail(orderNo)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(() -> {
                // The loading state shows as soon as the chain is subscribed, before either
                // request runs.
                lceState.showLoading();
            })
            .flatMap(orderDetailResponse -> {
                // Runs on the IO scheduler and maps the order detail fields into display strings
                // before the second request starts.
                goodsInfo = new GoodsInfo();
                GetOrderDetailResponse.DataBean dataBean = orderDetailResponse.getData();
                goodsInfo.name = dataBean.getGoodsName();
                goodsInfo.num = dataBean.getGoodsNum();
                goodsInfo.purchasePeriod = dataBean.getYears();
                goodsInfo.orderSum = dataBean.getOrderSum();
                goodsInfo.goodsAmount = dataBean.getGoodsAmount();
                goodsInfo.flowAmount = dataBean.getFlowAmount();
                goodsInfo.flowPrice = dataBean.getFlowPacketPrice();
                goodsInfo.createDate = dataBean.getCreateDate();
                goodsInfo.imeis = dataBean.getImeis();
                goodsInfo.flowPriceUnit = dataBean.getUnit();
                List<String> imeis = dataBean.getImeis();
                // The card list request uses the same IMEIs that are stored on the goods info.
                return RechargeNetUtils.getSajIotOrderConfirmList(imeis);
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sajIotOrderConfirmListResponse -> {
                lceState.showContent();
                // Clearing first keeps a retry from appending duplicate cards.
                cardInfoList.clear();
                List<GetSajIotOrderConfirmListResponse.DataBean> dataList = sajIotOrderConfirmListResponse.getData();
                for (GetSajIotOrderConfirmListResponse.DataBean dataBean : dataList) {
                    SelectCardModel selectCardModel = new SelectCardModel(dataBean.getImei(), dataBean.getIotNo(), dataBean.getPlantName());
                    cardInfoList.add(selectCardModel);
                }
                // Starts with at most two cards: 1 card gives 1 and 4 cards give 2.
                showCardListNum.setValue(Math.min(cardInfoList.size(), 2));
                _goodsInfo.setValue(goodsInfo);
            }, new ApiExceptionConsumer(e -> lceState.showError()));
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void getWeChatPayParams(Context context) {
        RechargeNetUtils.getWeChatPayParams(orderNo)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(() -> {
                // The loading dialog shows on subscribe and hides on unsubscribe, which follows
                // both success and failure.
                ldState.showLoadingDialog();
            })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnUnsubscribe(() -> {
                ldState.hideLoadingDialog();
            })
            .subscribe(weChatPayParamsResponse -> {
                // Copies each signing field from the server reply into the bean that the WeChat
                // tools take.
                WeChatPayTools.WeChatPayBean weChatPayBean = new WeChatPayTools.WeChatPayBean();
                weChatPayBean.appId = weChatPayParamsResponse.getData().getAppId();
                weChatPayBean.partnerId = weChatPayParamsResponse.getData().getPartnerId();
                weChatPayBean.prepayId = weChatPayParamsResponse.getData().getPrepayid();
                weChatPayBean.nonceStr = weChatPayParamsResponse.getData().getNonceStr();
                weChatPayBean.timeStamp = weChatPayParamsResponse.getData().getTimeStamp();
                weChatPayBean.sign = weChatPayParamsResponse.getData().getPaySign();
                weChatPayBean.signType = weChatPayParamsResponse.getData().getSignType();
                // Failure, cancel and missing WeChat support each show a toast; only a successful
                // result fires paySuccessEvent.
                new WeChatPayTools().pay(context, weChatPayBean, new WeChatPayTools.WeChatPayResultCallback() {
                    @Override
                    public void onNotSupport() {
                        ToastUtils.showShort(R.string.not_support_wechat_pay);
                    }

                    @Override
                    public void onPayResult(boolean result, int errorCode) {
                        if (result) {
                            paySuccessEvent.call();
                        } else {
                            ToastUtils.showShort(R.string.pay_fail);
                        }
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort(R.string.pay_cancel);
                    }
                });
            }, new ApiExceptionConsumer());
    }

    public void getAliPayParams(Activity activity) {
    }

    /**
     * Order summary held as display strings, filled from the order detail response.
     */
    @SuppressWarnings("unused")
    static final class GoodsInfo {
        public String name;
        public String num;
        // 购买年限
        public String purchasePeriod;
        // 应付金额
        public String orderSum;
        // 总金额
        public String goodsAmount;
        // 流量包数量
        public String flowAmount;
        // 流量包单价
        public String flowPrice;
        // 下单日期
        public String createDate;
        // 充值IMEI号
        public List<String> imeis;
        // 流量包单位
        public String flowPriceUnit;
    }

    /**
     * One card row: its IMEI, IoT card number and site name.
     */
    static final class SelectCardModel {

        public SelectCardModel(String dtuImei, String iotNum, String siteName) {
            this.dtuImei = dtuImei;
            this.iotNum = iotNum;
            this.siteName = siteName;
        }

        // iot卡号
        public String iotNum;
        // dtuImei号
        public String dtuImei;
        // 站点名称
        public String siteName;
    }

    /**
     * A payment option row: icon resource, label and the action run when the row is tapped.
     */
    static final class PayMethod {

        public int payIcon;

        public String payString;

        public Runnable payAction;

        public PayMethod(int payIcon, String payString, Runnable payAction) {
            this.payIcon = payIcon;
            this.payString = payString;
            this.payAction = payAction;
        }
    }
}
