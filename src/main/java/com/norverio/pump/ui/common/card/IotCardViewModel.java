/*
 * Loads one site's IoT card and exposes it for display. getIotCard requests the card for siteUid
 * on an IO thread and moves the DataBean into a flat CardInfoModel on the main thread. It then
 * posts that model through cardLiveData and reports loading, empty, content or error through the
 * inherited lceState. CardInfoModel also maps the card status to a text colour.
 */
package com.norverio.pump.ui.common.card;

import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetSiteIotCardResponse;
import com.norverio.pump.net.utils.RechargeNetUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IotCardViewModel extends BaseViewModel {

    /**
     * Must be assigned by the owner before getIotCard is called.
     */
    public String siteUid;
    public MutableLiveData<CardInfoModel> cardLiveData = new MutableLiveData<>();

    public void getIotCard() {
        // Loading is shown on subscribe, and observeOn moves results to the main thread, which
        // MutableLiveData.setValue requires.
        RechargeNetUtils.getSiteIotCard(siteUid).subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    GetSiteIotCardResponse.DataBean data = response.getData();
                    // A null payload marks the state empty and returns without posting, so any
                    // previously shown card stays in cardLiveData.
                    if (null == data) {
                        lceState.showEmpty();
                        return;
                    }
                    lceState.showContent();

                    CardInfoModel cardInfoModel = new CardInfoModel();
                    cardInfoModel.cardStatus = data.getCardStatus();
                    cardInfoModel.cardStatusName = data.getCardStatusName();
                    cardInfoModel.cooperationExpireDate = data.getCooperationExpireDate();
                    // enableRecharge is true only when the flag equals exactly 1.
                    cardInfoModel.enableRecharge = data.getEnableRecharge() == 1;
                    cardInfoModel.imei = data.getImei();
                    cardInfoModel.iotNum = data.getIotNum();
                    cardInfoModel.siteName = data.getPlantName();
                    cardInfoModel.remainderDay = data.getRemainderDay();
                    cardInfoModel.tip = data.getTip();
                    cardInfoModel.usedFlow = data.getUsedFlow();
                    cardInfoModel.totalFlow = data.getTotalFlow();
                    float usedFlowRate = data.getUsedFlowRate();
                    // The float fraction is scaled and truncated: 0.357 gives 35.7, cast to 35.
                    cardInfoModel.rate = (int) (usedFlowRate * 100);
                    cardInfoModel.usedFlowPercentage = data.getUsedFlowPercentage();

                    cardLiveData.setValue(cardInfoModel);
                }, new ApiExceptionConsumer(e -> {
                    // Errors only switch the state to error; cardLiveData keeps its last value.
                    lceState.showError();
                }));
    }

    static final class CardInfoModel {
        public int cardStatus;
        public String cardStatusName;
        public String cooperationExpireDate;
        public boolean enableRecharge;
        public String imei;
        public String iotNum;
        public String siteName;
        public int remainderDay;
        public String tip;
        public String usedFlow;
        public String totalFlow;
        public int rate;
        public String usedFlowPercentage;

        /**
         * Statuses 2 and 3 each get their own colour; 1, 4, 5 and any unlisted status share the
         * fallback grey.
         */
        public int getCardStatusTextColor() {
            int color;
            switch (cardStatus) {
                case 2:
                    color = Color.parseColor("#00C74B");
                    break;
                case 3:
                    color = Color.parseColor("#F94ED3");
                    break;
                case 1:
                case 4:
                case 5:
                default:
                    color = Color.parseColor("#D0D0D0");
                    break;
            }
            return color;
        }
    }
}
