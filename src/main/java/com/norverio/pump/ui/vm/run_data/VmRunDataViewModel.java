/*
 * Holds the state behind the run data screen: the site's basic info, the selected device and the
 * latest realtime readings, each published through a LiveData the activity observes. getBasicInfo
 * must succeed first: it stores basicInfoModel and clears isFirst. selectDevice then picks a
 * device from that model, and getRefreshRealtimeData sends the model's imei with that device's
 * address and product type. When Utils.isDemo() is true, both loaders parse a fixed JSON string
 * synchronously instead of calling VmNetUtils. Progress and errors go through lceState from
 * BaseViewModel.
 */
package com.norverio.pump.ui.vm.run_data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.vm.BaseInfoResponse;
import com.norverio.pump.net.response.vm.GetRefreshRealTimeDataResponse;
import com.norverio.pump.net.utils.VmNetUtils;
import com.norverio.pump.ui.vm.model.BasicInfoModel;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;
import com.norverio.pump.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VmRunDataViewModel extends BaseViewModel {
    /**
     * Each private MutableLiveData is written only in this class and exposed read-only through the
     * public field beside it; this pair carries the device chosen by selectDevice.
     */
    private final MutableLiveData<VmDeviceInfoModel> _vmDeviceInfoModel = new MutableLiveData<>();
    public LiveData<VmDeviceInfoModel> deviceDataModelLiveData = _vmDeviceInfoModel;

    /**
     * Realtime readings; a failed request posts an empty RunDataModel so the list still redraws.
     */
    private final MutableLiveData<RunDataModel> _runDataModel = new MutableLiveData<>();
    public LiveData<RunDataModel> runDataModelLiveData = _runDataModel;

    private final MutableLiveData<BasicInfoModel> _basicInfoModel = new MutableLiveData<>();
    public LiveData<BasicInfoModel> basicInfoModelLiveData = _basicInfoModel;

    /**
     * The last loaded basic info, read by selectDevice and for the imei in the realtime request;
     * it stays null until getBasicInfo succeeds.
     */
    private BasicInfoModel basicInfoModel;
    /**
     * True until basic info first loads; the activity reads it to choose between retrying basic
     * info and fetching realtime data.
     */
    public boolean isFirst = true;

    /**
     * Set by the activity from its launch intent before the first request.
     */
    public String siteUid = "";

    public void getBasicInfo() {
        // Demo branch: the response comes from this fixed JSON and is applied at once, with no
        // loading state and no error path.
        if (Utils.isDemo()) {
            String demoJson = "{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"address\": \"郊区\",\n" +
                    "        \"city\": \"铜陵市\",\n" +
                    "        \"cityCode\": \"3407\",\n" +
                    "        \"country\": \"中国\",\n" +
                    "        \"countryCode\": \"CN\",\n" +
                    "        \"county\": \"郊区\",\n" +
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
                    "        \"deviceType\": \"通用变频器\",\n" +
                    "        \"deviceTypeOrigin\": \"\",\n" +
                    "        \"enableEdit\": 1,\n" +
                    "        \"imei\": \"868739059451850\",\n" +
                    "        \"latitude\": 30.899776,\n" +
                    "        \"longitude\": 117.627562,\n" +
                    "        \"moduleSn\": \"328002135000067\",\n" +
                    "        \"plantName\": \"Demo\",\n" +
                    "        \"province\": \"安徽省\",\n" +
                    "        \"provinceCode\": \"34\"\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}";
            BaseInfoResponse baseInfoResponse = GsonUtils.fromJson(demoJson, BaseInfoResponse.class);
            lceState.showContent();
            isFirst = false;
            basicInfoModel = BasicInfoModel.parse(baseInfoResponse);
            _basicInfoModel.setValue(basicInfoModel);
        } else {
            // The request runs on the io scheduler, shows loading when subscribed, and delivers
            // results on the main thread, which LiveData setValue requires. On failure
            // ApiExceptionConsumer passes the throwable to a lambda that only shows the error, so
            // isFirst stays true and a retry asks for basic info again.
            VmNetUtils.getBaseInfo(siteUid)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> lceState.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseInfoResponse -> {
                        lceState.showContent();
                        isFirst = false;
                        // The model is stored before posting, so it is in place when the spinner
                        // the observer builds reports a selection and selectDevice reads it.
                        basicInfoModel = BasicInfoModel.parse(baseInfoResponse);
                        _basicInfoModel.setValue(basicInfoModel);
                    }, new ApiExceptionConsumer(throwable -> {
                        lceState.showError();
                    }));
        }
    }

    /**
     * Requires loaded basic info and an index from 0 to size minus one of deviceInfoModelList;
     * spinner positions fit because its entries come from that same list. Posting the device also
     * refreshes the device info fields on screen.
     */
    public void selectDevice(int index) {
        _vmDeviceInfoModel.setValue(basicInfoModel.deviceInfoModelList.get(index));
    }

    /**
     * Both branches build a RunDataModel by copying each getter of the response data into the
     * matching field, keeping the strings exactly as received.
     */
    public void getRefreshRealtimeData() {
        if (Utils.isDemo()) {
            String demoJson = "{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"RunTime\": \"2053.50\",\n" +
                    "        \"aI1Volt\": \"0.00\",\n" +
                    "        \"SetFrq\": \"22.00\",\n" +
                    "        \"dOFlag\": \"4\",\n" +
                    "        \"loadSpeed\": \"660.00\",\n" +
                    "        \"outTorque\": \"16.90\",\n" +
                    "        \"RunFrq\": \"22.00\",\n" +
                    "        \"update_date\": \"2022-11-08 20:12:18\",\n" +
                    "        \"PVVolt\": \"561.60\",\n" +
                    "        \"OutVolt\": \"169.00\",\n" +
                    "        \"OutPower\": \"11.58\",\n" +
                    "        \"OutCurr\": \"67.50\",\n" +
                    "        \"dIFlag\": \"0\",\n" +
                    "        \"aI2Volt\": \"0.00\",\n" +
                    "        \"radiatorTemp\": \"29.00\"\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}";
            GetRefreshRealTimeDataResponse response = GsonUtils.fromJson(demoJson, GetRefreshRealTimeDataResponse.class);

            lceState.showContent();
            RunDataModel model = new RunDataModel();
            model.runTime = response.getData().getRunTime();
            model.runFrq = response.getData().getRunFrq();
            model.setFrq = response.getData().getSetFrq();
            model.outCurr = response.getData().getOutCurr();
            model.outVolt = response.getData().getOutVolt();
            model.pVVolt = response.getData().getPVVolt();
            model.radiatorTemp = response.getData().getRadiatorTemp();
            model.outPower = response.getData().getOutPower();
            model.loadSpeed = response.getData().getLoadSpeed();
            model.updateDate = response.getData().getUpdate_date();
            model.diFlag = response.getData().getDIFlag();
            model.dOFlag = response.getData().getDOFlag();
            model.outTorque = response.getData().getOutTorque();
            model.aI1Volt = response.getData().getAI1Volt();
            model.aI2Volt = response.getData().getAI2Volt();
            _runDataModel.setValue(model);
        } else {
            // Needs basicInfoModel for the imei and a device already posted by selectDevice for
            // its address and product type.
            VmNetUtils.getRefreshRealtimeData(basicInfoModel.imei, _vmDeviceInfoModel.getValue().deviceAddress, _vmDeviceInfoModel.getValue().productType)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> lceState.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Names differ between response and model: getDIFlag fills diFlag and
                        // getUpdate_date fills updateDate; the activity sets its own row order.
                        lceState.showContent();
                        RunDataModel model = new RunDataModel();
                        model.runTime = response.getData().getRunTime();
                        model.runFrq = response.getData().getRunFrq();
                        model.setFrq = response.getData().getSetFrq();
                        model.outCurr = response.getData().getOutCurr();
                        model.outVolt = response.getData().getOutVolt();
                        model.pVVolt = response.getData().getPVVolt();
                        model.radiatorTemp = response.getData().getRadiatorTemp();
                        model.outPower = response.getData().getOutPower();
                        model.loadSpeed = response.getData().getLoadSpeed();
                        model.updateDate = response.getData().getUpdate_date();
                        model.diFlag = response.getData().getDIFlag();
                        model.dOFlag = response.getData().getDOFlag();
                        model.outTorque = response.getData().getOutTorque();
                        model.aI1Volt = response.getData().getAI1Volt();
                        model.aI2Volt = response.getData().getAI2Volt();
                        _runDataModel.setValue(model);
                    }, new ApiExceptionConsumer(throwable -> {
                        // After the error state, an empty model is posted, so the activity
                        // replaces any old readings with rows that show labels and blank values.
                        lceState.showError();
                        _runDataModel.setValue(new RunDataModel());
                    }));
        }
    }

    /**
     * Realtime readings as display strings, not converted to numbers; every field is null in a
     * fresh instance, which is what the error path posts.
     */
    static final class RunDataModel {
        /**
         * 运行时间显示
         */
        public String runTime;

        /**
         * 运行频率显示
         */
        public String runFrq;

        /**
         * 设定频率显示
         */
        public String setFrq;

        /**
         * 输出电流显示
         */
        public String outCurr;

        /**
         * 输出电压显示
         */
        public String outVolt;

        /**
         * 总线电压显示
         */
        public String pVVolt;

        /**
         * AI1输入电压显示
         */
        public String aI1Volt;

        /**
         * AI2输入电压显示
         */
        public String aI2Volt;

        /**
         * 散热器温度显示
         */
        public String radiatorTemp;

        /**
         * 输出功率显示
         */
        public String outPower;

        /**
         * 输出转柜显示
         */
        public String outTorque;

        /**
         * DI端子输入状态显示
         */
        public String diFlag;

        /**
         * DO端子输出状态显示
         */
        public String dOFlag;

        /**
         * 负载转速显示
         */
        public String loadSpeed;

        /**
         * 更新时间
         */
        public String updateDate;
    }
}
