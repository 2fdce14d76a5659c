/*
 * Loads and holds the data behind the site detail screen: the site name and pump device list, the
 * edit permission, the module imei, the module status, and the state of a module reboot.
 * refreshData either parses a built-in demo response or fetches base info by siteUid. Either path
 * then fills one reused DetailInfoModel and publishes it. rebootModule uses the imei that
 * refreshData stored, so it relies on a successful load having happened first. Results reach the
 * activity through LiveData, a SingleLiveEvent and the inherited lceState and ldState.
 */
package com.norverio.pump.ui.vm.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetModuleStatusAndSignalResponse;
import com.norverio.pump.net.response.vm.BaseInfoResponse;
import com.norverio.pump.net.utils.VmNetUtils;
import com.norverio.pump.ui.common.model.ModuleStatusModel;
import com.norverio.pump.ui.vm.model.BasicInfoModel;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;
import com.norverio.pump.utils.Utils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VmSiteDetailInfoViewModel extends BaseViewModel {

    /**
     * Reboot states compared in the activity's switch; the field's initial value 0 matches none of
     * them.
     */
    final static int STATUS_REBOOTING = 1;
    final static int STATUS_REBOOT_SUCCESS = 2;
    final static int STATUS_REBOOT_FAIL = 3;

    /**
     * Set by the activity from its launch intent before refreshData runs.
     */
    public String siteUid;
    /**
     * Only set by a successful refreshData; rebootModule sends whatever value it holds at that
     * moment.
     */
    public String imei;

    /**
     * True only when the loaded data's enableEdit equals 1; false until a load succeeds.
     */
    private boolean enableEdit;

    /**
     * Stays true until one load reaches showContent; an empty or failed load leaves it true.
     */
    public boolean isFirst = true;

    /**
     * Result the activity's countdown listener posts back; rebootModule sets it to FAIL up front
     * and changes it only on success.
     */
    public int rebootModuleStatus;
    public SingleLiveEvent<Integer> rebootModuleStatusEvent = new SingleLiveEvent<>();

    /**
     * One instance is updated in place and published again each time; setValue still notifies
     * observers even though the object is the same.
     */
    private final DetailInfoModel detailInfoModel = new DetailInfoModel();
    /**
     * Starts out holding the empty model, so observers get it at once with null fields.
     */
    private final MutableLiveData<DetailInfoModel> _detailInfoModel = new MutableLiveData<>(detailInfoModel);
    public LiveData<DetailInfoModel> detailInfoModelLiveData = _detailInfoModel;

    private final ModuleStatusModel moduleStatusModel = new ModuleStatusModel();
    /**
     * Unlike the detail model, this starts empty, so observers fire only after
     * getModuleStatusAndSignal sets it.
     */
    private final MutableLiveData<ModuleStatusModel> _moduleStatusModel = new MutableLiveData<>();
    public LiveData<ModuleStatusModel> moduleStatusModelLiveData = _moduleStatusModel;

    public boolean enableEdit() { return enableEdit; }

    /**
     * Posts REBOOTING as soon as the request is subscribed and marks the stored result as FAIL.
     * Only a response, which is delayed by one second, changes it to SUCCESS. ldState's loading
     * dialog is hidden when the subscription ends.
     */
    public void rebootModule() {
        VmNetUtils.restartModule(imei)
                .delay(1000, TimeUnit.MILLISECONDS)
                .doOnSubscribe(() -> {
                    rebootModuleStatusEvent.setValue(STATUS_REBOOTING);
                    rebootModuleStatus = STATUS_REBOOT_FAIL;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> {
                    rebootModuleStatus = STATUS_REBOOT_SUCCESS;
                }, new ApiExceptionConsumer(e -> {
                    rebootModuleStatus = STATUS_REBOOT_FAIL;
                }));
    }

    /**
     * Demo mode parses a fixed response synchronously, without any loading state. Otherwise it
     * shows loading, fetches by siteUid and handles the result on the main thread.
     */
    public void refreshData() {
        if (Utils.isDemo()) {
            String baseInfoJsonStr = "{\n" +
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
            BaseInfoResponse baseInfoResponse = GsonUtils.fromJson(baseInfoJsonStr, BaseInfoResponse.class);
            lceState.showContent();
            isFirst = false;
            // Same field handling as the network branch below, so demo and live data fill the
            // model the same way.
            enableEdit = baseInfoResponse.getData().getEnableEdit() == 1;
            BasicInfoModel basicInfoModel = BasicInfoModel.parse(baseInfoResponse);
            imei = basicInfoModel.imei;

            detailInfoModel.siteName = baseInfoResponse.getData().getPlantName();
            detailInfoModel.pumpInfoModelList = basicInfoModel.deviceInfoModelList;
            _detailInfoModel.setValue(detailInfoModel);
        } else {
            VmNetUtils.getBaseInfo(siteUid)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> lceState.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // A response without data counts as empty; content stays hidden and
                        // isFirst is left true.
                        if (response.getData() == null) {
                            lceState.showEmpty();
                            return;
                        }
                        lceState.showContent();
                        // Cleared here so later loads only end the activity's pull-to-refresh
                        // instead of replacing the page.
                        isFirst = false;
                        enableEdit = response.getData().getEnableEdit() == 1;
                        BasicInfoModel basicInfoModel = BasicInfoModel.parse(response);
                        imei = basicInfoModel.imei;

                        detailInfoModel.siteName = response.getData().getPlantName();
                        detailInfoModel.pumpInfoModelList = basicInfoModel.deviceInfoModelList;
                        _detailInfoModel.setValue(detailInfoModel);
                    }, new ApiExceptionConsumer(e -> lceState.showError()));
        }
    }

    /**
     * Reads module status and signal for an imei and node id; the module is online only when the
     * status string is exactly "1".
     */
    public void getModuleStatusAndSignal(String imei, String siteNodeId) {
        if (Utils.isDemo()) {
            String jsonStr = "{\"error_msg\":\"0\",\"data\":{\"moudleStatus\":\"1\",\"signal\":\"26\"},\"error_code\":\"0\"}";
            GetModuleStatusAndSignalResponse response = GsonUtils.fromJson(jsonStr, GetModuleStatusAndSignalResponse.class);
            moduleStatusModel.moduleOnline = "1".equals(response.getData().getMoudleStatus());
            moduleStatusModel.signalIntensity = response.getData().getSignal();
            _moduleStatusModel.setValue(moduleStatusModel);
        } else {
            VmNetUtils.getModuleStatusAndSignal(imei, siteNodeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        moduleStatusModel.moduleOnline = "1".equals(response.getData().getMoudleStatus());
                        moduleStatusModel.signalIntensity = response.getData().getSignal();
                        _moduleStatusModel.setValue(moduleStatusModel);
                    }, new ApiExceptionConsumer(false, e -> {
                        moduleStatusModel.moduleOnline = false;
                        moduleStatusModel.signalIntensity = -1;
                        _moduleStatusModel.setValue(moduleStatusModel);
                    }));
        }
    }

    /**
     * Site name and pump device list published to the activity; both stay null until a load
     * succeeds.
     */
    final static class DetailInfoModel {
        public String siteName;
        public List<VmDeviceInfoModel> pumpInfoModelList;
    }
}
