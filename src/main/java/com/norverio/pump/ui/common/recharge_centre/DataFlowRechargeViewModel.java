/*
 * Backs the data-flow top-up screen: it keeps the chosen cards, the package list, the number of
 * years and the total price, and exposes each as LiveData for the view. getRechargeData needs
 * imeiList, and optionally packageType, to be set before it runs. It loads the card details for
 * those IMEIs and then chains a package-list request, fills cardInfoList and setMenuList, and
 * publishes both. Changing the period or picking a package recomputes the total as unit price ×
 * card count × years. createOrder sends the chosen package id, the years, the comma-joined card
 * numbers and the IMEIs, then fires a one-shot event with the response data.
 */
package com.norverio.pump.ui.common.recharge_centre;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetSajIotFlowPackageListResponse;
import com.norverio.pump.net.response.GetSajIotOrderConfirmListResponse;
import com.norverio.pump.net.utils.RechargeNetUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DataFlowRechargeViewModel extends BaseViewModel {

    /**
     * Caps how many cards are shown at first; the load step takes the smaller of this and the card
     * count, so 5 cards show 2 and 1 card shows 1.
     */
    static final int DEFAULT_SHOW_CARD_NUM = 2;

    // 充值年份
    private int purchasePeriod = 1;
    /**
     * Mirrors the private int; the step methods change the int first and then post it, so the two
     * stay equal.
     */
    private final MutableLiveData<Integer> _purchasePeriod = new MutableLiveData<>(purchasePeriod);
    public LiveData<Integer> purchasePeriodLiveData = _purchasePeriod;

    /**
     * Upper year limit taken from the package response; zero or below means increasePurchasePeriod
     * applies no limit, which is the case before any data has loaded.
     */
    public int maxYear;

    // 套餐列表
    private int selectSetMenuPos = 0;
    /**
     * The same list instance is re-posted on every load, so observers receive this mutated object
     * rather than a copy.
     */
    private final List<ItemSetMenu> setMenuList = new ArrayList<>();
    private final MutableLiveData<List<ItemSetMenu>> _setMenuList = new MutableLiveData<>(setMenuList);
    public final LiveData<List<ItemSetMenu>> setMenuListLiveData = _setMenuList;

    // 总价格
    private BigDecimal totalPrice = new BigDecimal(0);
    private final MutableLiveData<BigDecimal> _totalPrice = new MutableLiveData<>(totalPrice);
    public LiveData<BigDecimal> totalPriceLiveData = _totalPrice;

    // 显示的卡片数量
    public MutableLiveData<Integer> showCardListNum = new MutableLiveData<>();

    // 选择的物联网卡
    public List<String> imeiList;
    /**
     * Filled by getRechargeData; its size is the card multiplier in the price, and createOrder
     * reads the card numbers from it.
     */
    public List<ItemCard> cardInfoList = new ArrayList<>();

    // 下单成功
    public SingleLiveEvent<String> createOrderSuccessEvent = new SingleLiveEvent<>();

    /**
     * Sent with the package-list request, so it must be set before getRechargeData is called.
     */
    public int packageType = 1;

    public DataFlowRechargeViewModel() {
    }

    /**
     * The flatMap runs the two requests one after the other: the package request starts only after
     * the card response has arrived, and a failure in either one ends in showError.
     */
    public void getRechargeData() {
        RechargeNetUtils.getSajIotOrderConfirmList(imeiList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .flatMap(getSajIotOrderConfirmListResponse -> {
                    // This runs on the io thread because it comes before observeOn; clearing first
                    // keeps a reload from duplicating cards.
                    cardInfoList.clear();
                    for (GetSajIotOrderConfirmListResponse.DataBean dataBean : getSajIotOrderConfirmListResponse.getData()) {
                        ItemCard item = new ItemCard(
                                dataBean.getImei(),
                                dataBean.getIotNo(),
                                dataBean.getPlantName(),
                                dataBean.getIotExpireData()
                        );
                        cardInfoList.add(item);
                    }
                    // The returned observable replaces the stream, so the subscriber below
                    // receives the package response, not the card response.
                    return RechargeNetUtils.getSajIotFlowPackageList(packageType);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSajIotFlowPackageListResponse -> {
                    lceState.showContent();
                    setMenuList.clear();
                    maxYear = getSajIotFlowPackageListResponse.getMaxYear();
                    for (GetSajIotFlowPackageListResponse.DataBean dataBean : getSajIotFlowPackageListResponse.getData()) {
                        // The flow amount gets an "M" suffix, so 500 becomes "500M"; null prices
                        // become empty strings.
                        setMenuList.add(new ItemSetMenu(
                                dataBean.getId(),
                                dataBean.getFlowAmount() + "M",
                                dataBean.getPrice() != null ? dataBean.getPrice() : "",
                                dataBean.getPriceLining() != null ? dataBean.getPriceLining() : "",
                                dataBean.getUnit()
                        ));
                    }
                    // 显示列表
                    _setMenuList.setValue(setMenuList);

                    // 显示卡片数量
                    showCardListNum.setValue(Math.min(cardInfoList.size(), DEFAULT_SHOW_CARD_NUM));

                    // 刷新总价格
                    setTotalPrice();
                }, new ApiExceptionConsumer(throwable -> lceState.showError()));
    }

    public void reducePurchasePeriod() {
        // Keeps the period at 1 or more; a press at 1 does nothing and skips the price refresh.
        if (purchasePeriod > 1) {
            _purchasePeriod.setValue(--purchasePeriod);
            // 刷新总价格
            setTotalPrice();
        }
    }

    public void increasePurchasePeriod() {
        // 限制最大年限
        if (maxYear > 0 && purchasePeriod >= maxYear) {
            return;
        }
        _purchasePeriod.setValue(++purchasePeriod);

        // 刷新总价格
        setTotalPrice();
    }

    /**
     * There is no range check; pos must index setMenuList, because setTotalPrice reads that entry
     * right away.
     */
    public void selectSetMenu(int pos) {
        selectSetMenuPos = pos;
        // 刷新总价格
        setTotalPrice();
    }

    public boolean isSelectSetMenu(int pos) {
        return selectSetMenuPos == pos;
    }

    /**
     * For example, a price of "12.5" with 4 cards and 2 years gives 12.5 × 4 × 2 = 100.0; trim
     * removes surrounding spaces before BigDecimal parses the text.
     */
    private void setTotalPrice() {
        BigDecimal cardNum = new BigDecimal(cardInfoList.size());
        BigDecimal period = new BigDecimal(purchasePeriod);
        totalPrice = new BigDecimal(setMenuList.get(selectSetMenuPos).normalPrice.trim())
                .multiply(cardNum)
                .multiply(period);
        _totalPrice.setValue(totalPrice);
    }

    public void createOrder() {
        // Joins the card numbers with commas only between entries, so cards A and B give "A,B".
        StringBuilder flowCardNoSb = new StringBuilder();
        for (ItemCard item : cardInfoList) {
            if (flowCardNoSb.length() > 0) {
                flowCardNoSb.append(",");
            }
            flowCardNoSb.append(item.iotNum);
        }
        RechargeNetUtils.createRechargeOrder(
                setMenuList.get(selectSetMenuPos).id,
                purchasePeriod,
                flowCardNoSb.toString(),
                imeiList
        )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(
                        createRechargeOrderResponse -> {
                            createOrderSuccessEvent.setValue(createRechargeOrderResponse.getData());
                        },
                        new ApiExceptionConsumer()
                );
    }

    /**
     * One package row; normalPrice must parse as a number for setTotalPrice, and id is what
     * createOrder sends.
     */
    static final class ItemSetMenu {
        public String id;
        // 数据流量
        public String dataFlow;
        // 价格
        public String normalPrice;
        // 划线价格
        public String underlinePrice;
        // 价格的单位
        public String priceUnit;

        public ItemSetMenu(String id, String dataFlow, String normalPrice, String underlinePrice, String priceUnit) {
            this.id = id;
            this.dataFlow = dataFlow;
            this.normalPrice = normalPrice;
            this.underlinePrice = underlinePrice;
            this.priceUnit = priceUnit;
        }
    }

    /**
     * One card row built from the order-confirm response; iotNum is what createOrder joins.
     */
    static final class ItemCard {
        // DTU识别码
        public String dtuImei;
        // 物联网卡号
        public String iotNum;
        // 电站名
        public String siteName;
        // 时间提示
        public String timeTip;

        public ItemCard(String dtuImei, String iotNum, String siteName, String timeTip) {
            this.dtuImei = dtuImei;
            this.iotNum = iotNum;
            this.siteName = siteName;
            this.timeTip = timeTip;
        }
    }

}
