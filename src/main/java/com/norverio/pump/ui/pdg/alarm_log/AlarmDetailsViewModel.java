/*
 * Loads the last-fault readings for one device alarm group and publishes them as a DetailModel
 * through detailModelLiveData. Callers set imei, deviceNo and groupIndex before calling
 * getAlarmDetail. Demo accounts get a fixed JSON response parsed in place instead of a request.
 * Both paths copy the same nine fields and switch lceState to content. Network results are fetched
 * on the IO scheduler and delivered on the main thread, so setValue runs on the main thread.
 */
package com.norverio.pump.ui.pdg.alarm_log;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetEventDetailResponse;
import com.norverio.pump.net.utils.PdgNetUtils;
import com.norverio.pump.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlarmDetailsViewModel extends BaseViewModel {
    /**
     * The mutable holder stays private, and observers only see the read-only detailModelLiveData.
     */
    private final MutableLiveData<DetailModel> _detailModel = new MutableLiveData<>();
    public LiveData<DetailModel> detailModelLiveData = _detailModel;

    /**
     * Request parameters that the activity fills in from its intent before loading.
     */
    public String imei;
    public int deviceNo;
    public String groupIndex;

    /**
     * CheckResult is suppressed because the Subscription returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    public void getAlarmDetail() {
        // The demo path runs synchronously, never shows loading, and returns before any network
        // call.
        if (Utils.isDemo()) {
            GetEventDetailResponse bean = GsonUtils.fromJson("{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"powerTime\": \"1318.00\",\n" +
                    "        \"DOFlag\": \"2\",\n" +
                    "        \"invStatus\": \"323.00\",\n" +
                    "        \"freq\": \"22.80\",\n" +
                    "        \"reserve\": \"0\",\n" +
                    "        \"errorStatus\": \"0\",\n" +
                    "        \"runTime\": \"467.70\",\n" +
                    "        \"curr\": \"16.55\",\n" +
                    "        \"invTemp\": \"39.00\",\n" +
                    "        \"DIFlag\": \"0\",\n" +
                    "        \"PVVolt\": \"342.30\"\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}", GetEventDetailResponse.class);
            // Content is shown before the model is posted, in the same order as the network path.
            lceState.showContent();
            GetEventDetailResponse.DataBean data = bean.getData();
            DetailModel model = new DetailModel();
            model.freq = data.getFreq();
            model.curr = data.getCurr();
            model.pVVolt = data.getPVVolt();
            model.dIFlag = data.getDIFlag();
            model.dOFlag = data.getDOFlag();
            model.invTemp = data.getInvTemp();
            model.invStatus = data.getInvStatus();
            model.powerTime = data.getPowerTime();
            model.runTime = data.getRunTime();
            _detailModel.setValue(model);
            return;
        }
        // Loading is shown once the subscription starts. Success switches to content and posts the
        // model. Errors go through ApiExceptionConsumer to the error state, from which the
        // activity's retry action can call this method again.
        PdgNetUtils.getEventDetail(imei, deviceNo, groupIndex)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    lceState.showContent();
                    GetEventDetailResponse.DataBean data = it.getData();
                    DetailModel model = new DetailModel();
                    model.freq = data.getFreq();
                    model.curr = data.getCurr();
                    model.pVVolt = data.getPVVolt();
                    model.dIFlag = data.getDIFlag();
                    model.dOFlag = data.getDOFlag();
                    model.invTemp = data.getInvTemp();
                    model.invStatus = data.getInvStatus();
                    model.powerTime = data.getPowerTime();
                    model.runTime = data.getRunTime();
                    _detailModel.setValue(model);
                }, new ApiExceptionConsumer(error -> lceState.showError()));
    }

    /**
     * Readings are kept as the strings received, and the activity appends units without parsing
     * them.
     */
    static final class DetailModel {
        public String powerTime;
        public String dOFlag;
        public String invStatus;
        public String freq;
        public String runTime;
        public String curr;
        public String invTemp;
        public String dIFlag;
        public String pVVolt;
    }

}
