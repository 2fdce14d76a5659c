/*
 * Fetches the last-fault snapshot for one alarm group and publishes it as a DetailModel. In demo
 * mode a fixed JSON response is parsed on the spot. Otherwise VmNetUtils.getEventDetail is queried
 * with the four identity fields the activity sets beforehand. Both paths copy the same nine
 * response fields into a new DetailModel and report progress through lceState.
 */
package com.norverio.pump.ui.vm.alarm_log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.vm.GetEventDetailResponse;
import com.norverio.pump.net.utils.VmNetUtils;
import com.norverio.pump.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VmAlarmDetailsViewModel extends BaseViewModel {
    /**
     * Set by VmAlarmDetailsActivity from its intent before getAlarmDetail runs; the network
     * request sends them unchanged.
     */
    public String imei;
    public String deviceAddress;
    public String deviceType;
    public String groupIndex;

    /**
     * Flat set of strings that the activity formats into rows; values stay as text exactly as the
     * response gives them.
     */
    static final class DetailModel {
        public String freq;
        public String curr;
        public String pVVolt;
        public String dIFlag;
        public String dOFlag;
        public String invTemp;
        public String invStatus;
        public String powerTime;
        public String runTime;
    }

    /**
     * Written only inside this class; the activity observes the read-only view below.
     */
    private final MutableLiveData<DetailModel> _detailModel = new MutableLiveData<>();
    public LiveData<DetailModel> detailModelLiveData = _detailModel;

    public void getAlarmDetail() {
        // The demo branch runs synchronously and never shows a loading state; because it uses
        // setValue, it must be called on the main thread.
        if (Utils.isDemo()) {
            String json = "{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"powerTime\": \"3202.00\",\n" +
                    "        \"DOFlag\": \"4\",\n" +
                    "        \"invStatus\": \"3\",\n" +
                    "        \"freq\": \"22.00\",\n" +
                    "        \"reserve\": \"0\",\n" +
                    "        \"errorStatus\": \"0\",\n" +
                    "        \"runTime\": \"3202.20\",\n" +
                    "        \"curr\": \"6.66\",\n" +
                    "        \"invTemp\": \"26.00\",\n" +
                    "        \"DIFlag\": \"0\",\n" +
                    "        \"PVVolt\": \"317.00\"\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}";
            GetEventDetailResponse response = GsonUtils.fromJson(json, GetEventDetailResponse.class);
            lceState.showContent();
            GetEventDetailResponse.DataBean dataBean = response.getData();
            DetailModel detailModel = new DetailModel();
            detailModel.freq = dataBean.getFreq();
            detailModel.curr = dataBean.getCurr();
            detailModel.pVVolt = dataBean.getPVVolt();
            detailModel.dIFlag = dataBean.getDIFlag();
            detailModel.dOFlag = dataBean.getDOFlag();
            detailModel.invTemp = dataBean.getInvTemp();
            detailModel.invStatus = dataBean.getInvStatus();
            detailModel.powerTime = dataBean.getPowerTime();
            detailModel.runTime = dataBean.getRunTime();

            _detailModel.setValue(detailModel);
        } else {
            // Network work runs on the io scheduler and results arrive on the main thread, which
            // setValue needs; loading is shown on subscription. A failure reported through
            // ApiExceptionConsumer switches to the error state and publishes nothing, so any
            // earlier DetailModel stays on screen.
            VmNetUtils.getEventDetail(imei, deviceAddress, deviceType, groupIndex)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> lceState.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Any successful response switches to content; details have no empty
                        // state.
                        lceState.showContent();
                        GetEventDetailResponse.DataBean dataBean = response.getData();
                        DetailModel detailModel = new DetailModel();
                        detailModel.freq = dataBean.getFreq();
                        detailModel.curr = dataBean.getCurr();
                        detailModel.pVVolt = dataBean.getPVVolt();
                        detailModel.dIFlag = dataBean.getDIFlag();
                        detailModel.dOFlag = dataBean.getDOFlag();
                        detailModel.invTemp = dataBean.getInvTemp();
                        detailModel.invStatus = dataBean.getInvStatus();
                        detailModel.powerTime = dataBean.getPowerTime();
                        detailModel.runTime = dataBean.getRunTime();

                        _detailModel.setValue(detailModel);
                    }, new ApiExceptionConsumer(apiHttpErrorEvent -> lceState.showError()));
        }
    }

}
