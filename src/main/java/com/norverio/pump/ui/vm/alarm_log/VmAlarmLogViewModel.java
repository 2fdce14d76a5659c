/*
 * Holds the data behind the alarm log screen: the site's basic info, the selected device and that
 * device's alarm records, each exposed as read-only LiveData over a private mutable holder.
 * Outside demo mode the calls must come in order: getBasicInfo caches the parsed BasicInfoModel,
 * selectDevice picks one of its devices, and getAlarmLog uses the cached IMEI plus that device's
 * address and product type. Demo mode replaces both requests with built-in JSON parsed
 * synchronously. lceState reports loading, content, empty and error, and isFirst records whether
 * site info has loaded yet.
 */
package com.norverio.pump.ui.vm.alarm_log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.vm.BaseInfoResponse;
import com.norverio.pump.net.response.vm.GetEventRecordResponse;
import com.norverio.pump.net.utils.VmNetUtils;
import com.norverio.pump.ui.vm.model.BasicInfoModel;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VmAlarmLogViewModel extends BaseViewModel {
    /**
     * Cached copy of the last site info, read by selectDevice and getAlarmLog; it stays null until
     * getBasicInfo succeeds.
     */
    private BasicInfoModel basicInfoModel;
    private final MutableLiveData<VmDeviceInfoModel> _vmDeviceInfoModel = new MutableLiveData<>();
    public LiveData<VmDeviceInfoModel> deviceDataModelLiveData = _vmDeviceInfoModel;
    private final MutableLiveData<BasicInfoModel> _basicInfoModel = new MutableLiveData<>();
    public LiveData<BasicInfoModel> basicInfoModelLiveData = _basicInfoModel;

    /**
     * Text of one alarm record as its list row shows it; errorIndex is dotted, and its first part
     * is the group index sent to the details screen.
     */
    static final class AlarmLogModel {
        public String errorIndex;
        public String errorIndexDes;
        public String errorType;
        public String errorTypeDes;
    }

    /**
     * One list reused for every load: each result clears and refills it, and the same instance is
     * published again, so observers always receive this object.
     */
    private final List<AlarmLogModel> alarmLogModelList = new ArrayList<>();
    private final MutableLiveData<List<AlarmLogModel>> _alarmLogModelList = new MutableLiveData<>();
    public LiveData<List<AlarmLogModel>> alarmLogListLiveData = _alarmLogModelList;

    /**
     * The activity reads this to choose how load states are displayed; it turns false on the first
     * successful site info load and is not reset here.
     */
    public boolean isFirst = true;
    /**
     * Empty until the activity copies the launch uid in.
     */
    public String siteUid = "";

    public void getBasicInfo() {
        // Demo data is parsed synchronously and published with setValue, so this path must run on
        // the main thread and shows no loading state.
        if (Utils.isDemo()) {
            String json = "{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"address\": \"\u90ca\u533a\",\n" +
                    "        \"city\": \"\u94dc\u9675\u5e02\",\n" +
                    "        \"cityCode\": \"3407\",\n" +
                    "        \"country\": \"\u4e2d\u56fd\",\n" +
                    "        \"countryCode\": \"CN\",\n" +
                    "        \"county\": \"\u90ca\u533a\",\n" +
                    "        \"countyCode\": \"340711\",\n" +
                    "        \"createDate\": \"2022-07-06 14:03:23\",\n" +
                    "        \"deviceList\": [\n" +
                    "            {\n" +
                    "                \"deletedTime\": null,\n" +
                    "                \"deviceNo\": 1,\n" +
                    "                \"deviceSn\": \"U110100034KD04695J2064\",\n" +
                    "                \"deviceStatus\": \"1\",\n" +
                    "                \"deviceType\": \"VM1000B\",\n" +
                    "                \"isMain\": 0,\n" +
                    "                \"plantUid\": \"47286C68-991F-4A09-A5CA-48483DE75513\",\n" +
                    "                \"powerUnit\": 1,\n" +
                    "                \"pumpBrand\": \"\",\n" +
                    "                \"ratedCurrent\": 0,\n" +
                    "                \"ratedFlow\": 0,\n" +
                    "                \"ratedLift\": 0,\n" +
                    "                \"ratedPower\": 0,\n" +
                    "                \"ratedPowerHp\": 122.37,\n" +
                    "                \"ratedPowerKw\": 90.00,\n" +
                    "                \"ratedVoltage\": 380.00,\n" +
                    "                \"slaveAddr\": \"1\"\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"deviceType\": \"\u901a\u7528\u53d8\u9891\u5668\",\n" +
                    "        \"deviceTypeOrigin\": \"\",\n" +
                    "        \"enableEdit\": 1,\n" +
                    "        \"imei\": \"868739059451850\",\n" +
                    "        \"latitude\": 30.899776,\n" +
                    "        \"longitude\": 117.627562,\n" +
                    "        \"moduleSn\": \"328002135000067\",\n" +
                    "        \"plantName\": \"Demo\",\n" +
                    "        \"province\": \"\u5b89\u5fbd\u7701\",\n" +
                    "        \"provinceCode\": \"34\"\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}";
            BaseInfoResponse baseInfoResponse = GsonUtils.fromJson(json, BaseInfoResponse.class);
            lceState.showContent();
            // showContent runs while isFirst is still true, so the activity handles it with the
            // base class views. isFirst is cleared before the value is published, so the state
            // changes caused by the device selection that follows only end the refresh animation.
            isFirst = false;
            basicInfoModel = BasicInfoModel.parse(baseInfoResponse);

            _basicInfoModel.setValue(basicInfoModel);
        } else {
            // Same steps as the demo path, but the request runs on io and results arrive on the
            // main thread. A failure reported through ApiExceptionConsumer shows the error state
            // and leaves isFirst and the cached info unchanged.
            VmNetUtils.getBaseInfo(siteUid)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> lceState.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseInfoResponse -> {
                        lceState.showContent();
                        isFirst = false;
                        basicInfoModel = BasicInfoModel.parse(baseInfoResponse);

                        _basicInfoModel.setValue(basicInfoModel);
                    }, new ApiExceptionConsumer(apiHttpErrorEvent -> lceState.showError()));
        }
    }

    public void selectDevice(int position) {
        // position indexes deviceInfoModelList, and the spinner built from that list keeps the
        // same order, so its position selects the matching device. getBasicInfo must have
        // succeeded first.
        _vmDeviceInfoModel.setValue(basicInfoModel.deviceInfoModelList.get(position));
    }

    public void getAlarmLog() {
        if (Utils.isDemo()) {
            // Demo records come from a string resource instead of the network, so they need no
            // selected device.
            String json = AppContext.getInstance().getString(R.string.debug_alarm_record);
            GetEventRecordResponse response = GsonUtils.fromJson(json, GetEventRecordResponse.class);
            alarmLogModelList.clear();
            for (GetEventRecordResponse.DataBean dataBean : response.getData()) {
                AlarmLogModel model = new AlarmLogModel();
                model.errorIndex = dataBean.getErrorIndex();
                model.errorIndexDes = dataBean.getErrorIndexDes();
                model.errorType = dataBean.getErrorType();
                model.errorTypeDes = dataBean.getErrorTypeDes();
                alarmLogModelList.add(model);
            }
            // The demo path shows content whatever the record count.
            lceState.showContent();
            _alarmLogModelList.setValue(alarmLogModelList);
        } else {
            // Relies on selectDevice having stored a device; in the activity that happens on every
            // spinner selection, before the refresh that calls this method.
            VmDeviceInfoModel currentDevice = _vmDeviceInfoModel.getValue();
            VmNetUtils.getEventRecord(basicInfoModel.imei, currentDevice.deviceAddress, currentDevice.productType)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> lceState.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        alarmLogModelList.clear();
                        for (GetEventRecordResponse.DataBean dataBean : response.getData()) {
                            AlarmLogModel model = new AlarmLogModel();
                            model.errorIndex = dataBean.getErrorIndex();
                            model.errorIndexDes = dataBean.getErrorIndexDes();
                            model.errorType = dataBean.getErrorType();
                            model.errorTypeDes = dataBean.getErrorTypeDes();
                            alarmLogModelList.add(model);
                        }
                        // A successful but empty response switches to the empty state; since
                        // isFirst is false by then, the log screen only ends its refresh for it.
                        if (alarmLogModelList.isEmpty()) {
                            lceState.showEmpty();
                        } else {
                            lceState.showContent();
                        }
                        _alarmLogModelList.setValue(alarmLogModelList);
                    }, new ApiExceptionConsumer(apiHttpErrorEvent -> lceState.showError()));
        }

    }


}
