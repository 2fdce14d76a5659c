/*
 * Loads the IoT card list for the current product type on an IO thread and maps each response
 * entry to a CardModel. It publishes the one shared cardModelList through LiveData on the main
 * thread. Selection changes flip flags on those same CardModel objects and publish the list again,
 * so observers always get the same list reference. Loading, empty, content and error states go
 * through lceState.
 */
package com.norverio.pump.ui.common.recharge_centre;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetIotCardListResponse;
import com.norverio.pump.net.utils.RechargeNetUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * des: 充值中心
 */
public class RechargeCentreViewModel extends BaseViewModel {
    /**
     * The single list instance that every publish sends; it is cleared and refilled in place
     * rather than replaced, so observers always receive this reference.
     */
    private final List<CardModel> cardModelList = new ArrayList<>();
    private final MutableLiveData<List<CardModel>> _cardModelList = new MutableLiveData(cardModelList);
    public LiveData<List<CardModel>> cardModelListLiveData = _cardModelList;
    /**
     * Passed with every list request, so it has to be set before getIotCardList is called.
     */
    public String productType;
    /**
     * Read by selectAll(): when false, that method selects rechargeable cards; when true, it
     * deselects every card. That method does not change this flag itself.
     */
    public boolean selectAll = false;
    public String startDay = "";
    public String endDay = "";

    /**
     * 获取物联网卡列表
     */
    public void getIotCardList(String searchKey, String orderBy) {
        RechargeNetUtils.getIotCardList(searchKey, orderBy, productType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<GetIotCardListResponse.DataBean> data = response.getData();
                    if (data == null || data.isEmpty()) {
                        cardModelList.clear();
                        _cardModelList.setValue(cardModelList);
                        lceState.showEmpty();
                    } else {
                        lceState.showContent();
                        List<CardModel> tempCardModelList = new ArrayList<>();
                        for (GetIotCardListResponse.DataBean datum : data) {
                            CardModel cardModel = new CardModel();
                            // Only a flag of exactly 1 enables recharge; 0 or any other value
                            // disables it.
                            cardModel.enableRecharge = datum.getEnableRecharge() == 1;
                            cardModel.iotNum = datum.getIotNum();
                            cardModel.imei = datum.getImei();
                            cardModel.siteName = datum.getPlantName();
                            // Keeps only the text before the first space, so a date followed by a
                            // time keeps just the date; a value with no space is kept whole.
                            cardModel.expiredDate = datum.getCooperationExpireDate().split(" ")[0];
                            cardModel.remainderDay = datum.getRemainderDay();
                            cardModel.remainderFlow = datum.getRemainderFlow();
                            tempCardModelList.add(cardModel);
                        }
                        // The new cards are built first and then swapped in. An empty or null
                        // response shows the empty state and clears the previous cards from the
                        // list.
                        cardModelList.clear();
                        cardModelList.addAll(tempCardModelList);
                        _cardModelList.setValue(cardModelList);
                    }
                }, new ApiExceptionConsumer(e -> {
                    lceState.showError();
                }));
    }

    public void select(CardModel cardModel) {
        // Unlike selectAll(), this flips the flag even for cards that cannot be recharged. The
        // same list is published again so observers redraw.
        cardModel.selected = !cardModel.selected;
        _cardModelList.setValue(cardModelList);
    }

    public void selectAll() {
        for (CardModel cardModel : cardModelList) {
            // With selectAll false, rechargeable cards become selected and the others end up
            // unselected. With selectAll true, every card ends up unselected.
            cardModel.selected = !selectAll && cardModel.enableRecharge;
        }
        _cardModelList.setValue(cardModelList);
    }

    /**
     * Equality and hash use only iotNum and imei, so two cards with the same numbers are equal
     * even if their selected flags differ.
     */
    static final class CardModel {
        public boolean enableRecharge;
        public String iotNum;
        public String imei;
        public String siteName;
        public String expiredDate;
        public int remainderDay;
        public String remainderFlow;
        public boolean selected;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CardModel cardModel = (CardModel) o;
            return iotNum.equals(cardModel.iotNum) &&
                    imei.equals(cardModel.imei);
        }

        @Override
        public int hashCode() {
            int result = iotNum.hashCode();
            result = 31 * result + imei.hashCode();
            return result;
        }
    }
}
