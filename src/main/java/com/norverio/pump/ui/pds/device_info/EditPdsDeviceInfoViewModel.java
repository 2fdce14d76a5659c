/*
 * Holds the state for editing a site's module and device list. getBaseInfo loads the site's module
 * and per-device records into a BasicInfoModel published through basicInfoModelLiveData.
 * checkPumpInfo validates that model, and save flattens it into the comma-joined fields of an
 * EditDeviceInfoRequest. refreshDevice replaces the module and device list after a module lookup,
 * keeping the rated values of devices whose serial is still present. Network calls run on the io
 * scheduler and deliver on the main thread; they report through lceState for the page load or
 * ldState's loading dialog for actions, and pass failures to ApiExceptionConsumer.
 */
package com.norverio.pump.ui.pds.device_info;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.request.pds.EditDeviceInfoRequest;
import com.norverio.pump.net.response.pds.GetDeviceByModuleResponse;
import com.norverio.pump.net.response.pds.GetPdsPlantInfoResponse;
import com.norverio.pump.net.utils.PdsNetUtils;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditPdsDeviceInfoViewModel extends BaseViewModel {
    /**
     * This class never assigns it, but getBaseInfo, save and refreshDevice all read it when
     * building their requests, so it must be set before any of them runs.
     */
    public String siteUid;
    private final MutableLiveData<String> _productType = new MutableLiveData<>();

    public void setProductType(String productType) {
        _productType.setValue(productType);
    }

    /**
     * Read-only view over _productType; setProductType is its only writer here and uses setValue,
     * so it must be called on the main thread.
     */
    public LiveData<String> productTypeLiveData = _productType;
    private final MutableLiveData<BasicInfoModel> _basicInfo = new MutableLiveData<>();

    /**
     * Read-only view of the loaded model; refreshDevice mutates the same instance and sets it
     * again so observers are notified.
     */
    public LiveData<BasicInfoModel> basicInfoModelLiveData = _basicInfo;
    public MutableLiveData<Void> saveAction = new MutableLiveData<>();
    public SingleLiveEvent<Void> uploadAction = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> uploadSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> changeModuleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> exitChangeModuleEvent = new SingleLiveEvent<>();

    /**
     * Cache of plant types, filled by the first getTypeList call whose response is non-empty and
     * reused by later calls without a request.
     */
    private final List<String> typeList = new ArrayList<>();
    public SingleLiveEvent<List<String>> showTypeDialog = new SingleLiveEvent<>();

    /**
     * Shows the type choices, reusing the cached list when it is non-empty and otherwise fetching
     * it under a loading dialog. If the server returns an empty list the cache stays empty, so the
     * next call fetches again.
     */
    public void getTypeList() {
        if (!typeList.isEmpty()) {
            showTypeDialog.setValue(typeList);
            return;
        }
        PdsNetUtils.getPdsPlantTypeList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(getPdsPlantTypeListResponse -> {
                    // Cleared before adding so that a repeat fetch, possible while the cache is
                    // still empty, cannot duplicate entries.
                    typeList.clear();
                    typeList.addAll(getPdsPlantTypeListResponse.getData());
                    showTypeDialog.setValue(typeList);
                }, new ApiExceptionConsumer());
    }

    /**
     * Loads the site's module and device data into _basicInfo. When Utils.isDemo() holds, it
     * parses a fixed embedded response synchronously and always rebuilds the model. Otherwise it
     * returns early once a model exists, so a second call keeps the current, possibly edited,
     * model instead of reloading.
     */
    public void getBaseInfo() {
        if (Utils.isDemo()) {
            String json = "{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"address\": \"示例区示例路1号\",\n" +
                    "        \"country\": \"中国\",\n" +
                    "        \"createDate\": \"2022-11-15 14:38:57\",\n" +
                    "        \"deviceInfoList\": [\n" +
                    "            {\n" +
                    "                \"deviceModel\": \"PDS51-4T7R5-E\",\n" +
                    "                \"deviceNo\": 1,\n" +
                    "                \"deviceSn\": \"L110101165KI00136G3002\",\n" +
                    "                \"deviceType\": \"PDS51光伏扬水控制器\",\n" +
                    "                \"isMain\": 1,\n" +
                    "                \"powerUnit\": 1,\n" +
                    "                \"ratedCurrent\": 17.00,\n" +
                    "                \"ratedFlow\": 60.00,\n" +
                    "                \"ratedLift\": 60.00,\n" +
                    "                \"ratedPowerKw\": 7.50,\n" +
                    "                \"slaveAddr\": \"01\"\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"deviceType\": \"PDS51\",\n" +
                    "        \"dtuStatus\": 0,\n" +
                    "        \"electricityPrice\": \"2.00USD/kWh\",\n" +
                    "        \"enableEdit\": 1,\n" +
                    "        \"fullAddress\": \"示例省示例市示例区\",\n" +
                    "        \"imei\": \"865016057848145\",\n" +
                    "        \"isShowUpdateBtn\": 0,\n" +
                    "        \"moduleSn\": \"865016057848145\",\n" +
                    "        \"plantName\": \"Demo\",\n" +
                    "        \"plantUid\": \"5970625B-83FB-466F-96B5-60E6799508B2\",\n" +
                    "        \"runStatus\": 0,\n" +
                    "        \"timeZone\": \"(UTC+08:00) 北京，重庆，香港特别行政区，乌鲁木齐\"\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}";
            // Parsed by GsonUtils into the same response type the network returns, so the mapping
            // below matches the live path field for field.
            GetPdsPlantInfoResponse getPdsPlantInfoResponse = GsonUtils.fromJson(json, GetPdsPlantInfoResponse.class);
            lceState.showContent();
            GetPdsPlantInfoResponse.DataBean getPdsPlantInfoResponseData = getPdsPlantInfoResponse.getData();
            BasicInfoModel basicInfoModel = new BasicInfoModel();
            basicInfoModel.moduleSn = getPdsPlantInfoResponseData.getModuleSn();
            basicInfoModel.imei = getPdsPlantInfoResponseData.getImei();
            basicInfoModel.deviceType = getPdsPlantInfoResponseData.getDeviceType();
            List<BasicInfoModel.DeviceInfoModel> deviceInfoModels = new ArrayList<>();
            // Each response device becomes one DeviceInfoModel in the same order; that order later
            // fixes each device's position in save's comma-joined fields.
            for (GetPdsPlantInfoResponse.DataBean.DeviceInfoListBean deviceInfoListBean : getPdsPlantInfoResponseData.getDeviceInfoList()) {
                BasicInfoModel.DeviceInfoModel deviceInfoModel = new BasicInfoModel.DeviceInfoModel();
                deviceInfoModel.deviceNo = deviceInfoListBean.getDeviceNo();
                deviceInfoModel.deviceType = deviceInfoListBean.getDeviceType();
                deviceInfoModel.deviceModel = deviceInfoListBean.getDeviceModel();
                deviceInfoModel.deviceSn = deviceInfoListBean.getDeviceSn();
                deviceInfoModel.ratedPower = deviceInfoListBean.getRatedPowerKw();
                deviceInfoModel.ratedFlow = deviceInfoListBean.getRatedFlow();
                deviceInfoModel.ratedLift = deviceInfoListBean.getRatedLift();
                deviceInfoModel.ratedCurrent = deviceInfoListBean.getRatedCurrent();
                deviceInfoModel.isMain = deviceInfoListBean.getIsMain();
                deviceInfoModels.add(deviceInfoModel);
            }
            basicInfoModel.deviceInfoModels = deviceInfoModels;
            _basicInfo.setValue(basicInfoModel);
            return;
        }
        // A non-null model means an earlier load succeeded; no request is made and the page state
        // is left as it is.
        if (basicInfoModelLiveData.getValue() != null) {
            return;
        }
        PdsNetUtils.getPdsPlantInfo(siteUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getPdsPlantInfoResponse -> {
                    // A response without data is shown as an empty page rather than an error, and
                    // no model is published.
                    if (getPdsPlantInfoResponse.getData() == null) {
                        lceState.showEmpty();
                        return;
                    }
                    lceState.showContent();
                    GetPdsPlantInfoResponse.DataBean getPdsPlantInfoResponseData = getPdsPlantInfoResponse.getData();
                    BasicInfoModel basicInfoModel = new BasicInfoModel();
                    basicInfoModel.moduleSn = getPdsPlantInfoResponseData.getModuleSn();
                    basicInfoModel.imei = getPdsPlantInfoResponseData.getImei();
                    basicInfoModel.deviceType = getPdsPlantInfoResponseData.getDeviceType();
                    List<BasicInfoModel.DeviceInfoModel> deviceInfoModels = new ArrayList<>();
                    for (GetPdsPlantInfoResponse.DataBean.DeviceInfoListBean deviceInfoListBean : getPdsPlantInfoResponseData.getDeviceInfoList()) {
                        BasicInfoModel.DeviceInfoModel deviceInfoModel = new BasicInfoModel.DeviceInfoModel();
                        deviceInfoModel.deviceNo = deviceInfoListBean.getDeviceNo();
                        deviceInfoModel.deviceType = deviceInfoListBean.getDeviceType();
                        deviceInfoModel.deviceModel = deviceInfoListBean.getDeviceModel();
                        deviceInfoModel.deviceSn = deviceInfoListBean.getDeviceSn();
                        deviceInfoModel.ratedPower = deviceInfoListBean.getRatedPowerKw();
                        deviceInfoModel.ratedFlow = deviceInfoListBean.getRatedFlow();
                        deviceInfoModel.ratedLift = deviceInfoListBean.getRatedLift();
                        deviceInfoModel.ratedCurrent = deviceInfoListBean.getRatedCurrent();
                        deviceInfoModel.isMain = deviceInfoListBean.getIsMain();
                        deviceInfoModels.add(deviceInfoModel);
                    }
                    basicInfoModel.deviceInfoModels = deviceInfoModels;
                    _basicInfo.setValue(basicInfoModel);
                }, new ApiExceptionConsumer(throwable -> {
                    lceState.showError();
                }));
    }

    /**
     * Returns false at the first device whose serial, rated power, flow, current or lift is null
     * or blank after trimming; for example, ratedFlow "  " trims to "" and fails. Returns true
     * when no model is loaded. Device type, model and isMain are not checked.
     */
    public boolean checkPumpInfo() {
        if (_basicInfo.getValue() != null) {
            for (BasicInfoModel.DeviceInfoModel deviceInfoModel : _basicInfo.getValue().deviceInfoModels) {
                if (deviceInfoModel.deviceSn == null || TextUtils.isEmpty(deviceInfoModel.deviceSn.trim())
                        || deviceInfoModel.ratedPower == null || TextUtils.isEmpty(deviceInfoModel.ratedPower.trim())
                        || deviceInfoModel.ratedFlow == null || TextUtils.isEmpty(deviceInfoModel.ratedFlow.trim())
                        || deviceInfoModel.ratedCurrent == null || TextUtils.isEmpty(deviceInfoModel.ratedCurrent.trim())
                        || deviceInfoModel.ratedLift == null || TextUtils.isEmpty(deviceInfoModel.ratedLift.trim())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Flattens the current model into one request whose per-device fields are comma-joined strings
     * in list order, so position i in every string belongs to the same device. For example, two
     * devices with serials A and B and numbers 1 and 2 give deviceSnArr "A,B" and deviceNoArr
     * "1,2". Text values are trimmed before joining.
     */
    public void save() {
        EditDeviceInfoRequest editDeviceInfoRequest = new EditDeviceInfoRequest();
        BasicInfoModel basicInfoModel = _basicInfo.getValue();
        if (basicInfoModel != null) {
            StringBuilder isMainArr = new StringBuilder("");
            StringBuilder deviceSnArr = new StringBuilder("");
            StringBuilder deviceNoArr = new StringBuilder("");
            StringBuilder ratedPowerArr = new StringBuilder("");
            StringBuilder ratedFlowArr = new StringBuilder("");
            StringBuilder ratedHeadArr = new StringBuilder("");
            StringBuilder ratedCurrentArr = new StringBuilder("");
            for (BasicInfoModel.DeviceInfoModel deviceInfoModel : basicInfoModel.deviceInfoModels) {
                // A separator goes in front of each value only when its builder already holds
                // text, which for non-empty values means before every device after the first.
                if (isMainArr.length() > 0) {
                    isMainArr.append(",");
                }
                if (deviceSnArr.length() > 0) {
                    deviceSnArr.append(",");
                }
                if (deviceNoArr.length() > 0) {
                    deviceNoArr.append(",");
                }
                if (ratedPowerArr.length() > 0) {
                    ratedPowerArr.append(",");
                }
                if (ratedFlowArr.length() > 0) {
                    ratedFlowArr.append(",");
                }
                if (ratedHeadArr.length() > 0) {
                    ratedHeadArr.append(",");
                }
                if (ratedCurrentArr.length() > 0) {
                    ratedCurrentArr.append(",");
                }
                isMainArr.append(deviceInfoModel.isMain.trim());
                deviceSnArr.append(deviceInfoModel.deviceSn.trim());
                // deviceNo is an int, so it is appended as decimal text with nothing to trim.
                deviceNoArr.append(deviceInfoModel.deviceNo);
                ratedPowerArr.append(deviceInfoModel.ratedPower.trim());
                ratedFlowArr.append(deviceInfoModel.ratedFlow.trim());
                // Lift values are collected in ratedHeadArr and sent as the request's RatedLiftArr
                // field.
                ratedHeadArr.append(deviceInfoModel.ratedLift.trim());
                ratedCurrentArr.append(deviceInfoModel.ratedCurrent.trim());
            }
            editDeviceInfoRequest.setPlantUid(siteUid);
            editDeviceInfoRequest.setDeviceType(basicInfoModel.deviceType);
            editDeviceInfoRequest.setModuleSn(basicInfoModel.moduleSn);
            editDeviceInfoRequest.setImei(basicInfoModel.imei);
            editDeviceInfoRequest.setDeviceSnArr(deviceSnArr.toString());
            editDeviceInfoRequest.setRatedCurrentArr(ratedCurrentArr.toString());
            editDeviceInfoRequest.setRatedFlowArr(ratedFlowArr.toString());
            editDeviceInfoRequest.setRatedLiftArr(ratedHeadArr.toString());
            editDeviceInfoRequest.setRatedPowerArr(ratedPowerArr.toString());
            editDeviceInfoRequest.setDeviceNoArr(deviceNoArr.toString());
            editDeviceInfoRequest.setIsMainArr(isMainArr.toString());
        }
        PdsNetUtils.updateDeviceInfo(editDeviceInfoRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(baseResponse -> {
                    // On success only the event fires; the local model is not reloaded.
                    uploadSuccessEvent.call();
                }, new ApiExceptionConsumer());

    }

    /**
     * Looks up the devices behind a module serial and IMEI for this site, then overwrites the
     * current model's module fields and device list with the result while keeping the same model
     * instance. Nothing changes when the response has no data or no model is loaded yet. When exit
     * is true, exitChangeModuleEvent fires only after such an update.
     */
    public void refreshDevice(boolean exit, String moduleSn, String imei) {
        PdsNetUtils.getDeviceByModuleSn(moduleSn, imei, siteUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(getDeviceByModuleResponse -> {
                    if (getDeviceByModuleResponse.getData() != null) {
                        BasicInfoModel basicInfoModel = _basicInfo.getValue();
                        if (basicInfoModel != null) {
                            basicInfoModel.imei = getDeviceByModuleResponse.getData().getImei();
                            basicInfoModel.moduleSn = getDeviceByModuleResponse.getData().getModuleSn();
                            basicInfoModel.deviceType = getDeviceByModuleResponse.getData().getDeviceType();
                            // Copy of the previous list, searched by serial while the new list is
                            // built.
                            List<BasicInfoModel.DeviceInfoModel> oldDeviceInfoModels = new ArrayList<>(basicInfoModel.deviceInfoModels);
                            List<BasicInfoModel.DeviceInfoModel> deviceInfoModels = new ArrayList<>();
                            for (GetDeviceByModuleResponse.DataBean.PdsPlantDeviceSlaveBeansBean pdsPlantDeviceSlaveBeansBean : getDeviceByModuleResponse.getData().getPdsPlantDeviceSlaveBeans()) {
                                // Reuse the existing entry with the same SN so its rated values are kept
                                BasicInfoModel.DeviceInfoModel deviceInfoModel = null;
                                // Linear search by serial in which the first match wins.
                                for (BasicInfoModel.DeviceInfoModel infoModel : oldDeviceInfoModels) {
                                    if (infoModel.deviceSn.equals(pdsPlantDeviceSlaveBeansBean.getSn())) {
                                        deviceInfoModel = infoModel;
                                        break;
                                    }
                                }
                                // Devices not seen before start with null rated fields, so
                                // checkPumpInfo fails until those are filled in; previous devices
                                // whose serial no longer appears are dropped.
                                if (deviceInfoModel == null) {
                                    deviceInfoModel = new BasicInfoModel.DeviceInfoModel();
                                }
                                // The slave address text is parsed as a decimal int, so "01"
                                // becomes 1.
                                deviceInfoModel.deviceNo = Integer.parseInt(pdsPlantDeviceSlaveBeansBean.getSlaveAdd());
                                deviceInfoModel.isMain = pdsPlantDeviceSlaveBeansBean.getIsMainSn();
                                deviceInfoModel.deviceSn = pdsPlantDeviceSlaveBeansBean.getSn();
                                deviceInfoModels.add(deviceInfoModel);
                            }
                            basicInfoModel.deviceInfoModels = deviceInfoModels;
                            // Setting the same mutated instance still notifies observers, which is
                            // what pushes the new list to the screen.
                            _basicInfo.setValue(basicInfoModel);
                            if (exit) {
                                exitChangeModuleEvent.call();
                            }
                        }
                    }
                }, new ApiExceptionConsumer());
    }

    /**
     * Mutable snapshot of one site's module and devices; its fields are public and changed
     * directly by getBaseInfo, refreshDevice and any holder of the LiveData value.
     */
    static final class BasicInfoModel {
        public String moduleSn;
        public String imei;
        public String deviceType;
        public List<DeviceInfoModel> deviceInfoModels;

        /**
         * One device row. Rated values and isMain are strings, so save can trim and join them
         * without number conversion; deviceNo is the only numeric field.
         */
        static final class DeviceInfoModel {
            public String deviceType;
            public String deviceModel;
            public int deviceNo;
            public String deviceSn;
            public String ratedPower;
            public String ratedFlow;
            public String ratedLift;
            public String ratedCurrent;
            public String isMain;
        }
    }
}
