/*
 * Loads a site's plant information and turns it into a flat BasicInfoModel for the basic info
 * screen. In demo mode getBaseInfo parses a built-in JSON sample; otherwise it requests the
 * server. Both paths apply the same mapping: choose the address fields by Utils.isChinaNetNode,
 * copy the summary fields, and convert each device entry to a DeviceInfoModel. Each successful
 * load publishes the model and then sets showDeviceInfo to true, so the device tab is selected
 * after every load. siteUid must be set before the network path runs; enableEdit is only stored
 * here for the activity to read.
 */
package com.norverio.pump.ui.pds.device_info;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.pds.GetPdsPlantInfoResponse;
import com.norverio.pump.net.utils.PdsNetUtils;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsBasicInfoViewModel extends BaseViewModel {

    public String siteUid;
    /**
     * Tab selection: true for device info, false for module info. Null until the first load or
     * click.
     */
    public MutableLiveData<Boolean> showDeviceInfo = new MutableLiveData<>();
    /**
     * Null until a load succeeds. An empty response or an error leaves the previous value in
     * place.
     */
    public MutableLiveData<BasicInfoModel> basicInfo = new MutableLiveData<>();

    public boolean enableEdit;

    public void getBaseInfo() {
        // Demo mode shows fixed sample data instead of querying the server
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
            // Parsed into the same response type the network returns, so the mapping below matches
            // the server path. This branch runs synchronously and never shows a loading state.
            GetPdsPlantInfoResponse response = GsonUtils.fromJson(json, GetPdsPlantInfoResponse.class);

            lceState.showContent();
            GetPdsPlantInfoResponse.DataBean data = response.getData();
            BasicInfoModel model = new BasicInfoModel();
            // When Utils.isChinaNetNode is true, the two address slots get the area and street
            // address. Otherwise they get the country and the time zone name, so a view showing
            // them must not assume they hold an address.
            if (Utils.isChinaNetNode()) {
                model.areaAddress = data.getFullAddress();
                model.detailAddress = data.getAddress();
            } else {
                model.areaAddress = data.getCountry();
                model.detailAddress = data.getTimeZone();
            }
            model.createDate = data.getCreateDate();
            model.moduleSn = data.getModuleSn();
            model.imei = data.getImei();
            model.siteName = data.getPlantName();
            model.electricityPrice = data.getElectricityPrice();

            // One DeviceInfoModel per entry, in the same order; ratedPowerKw becomes ratedPower.
            List<BasicInfoModel.DeviceInfoModel> list = new ArrayList<>();
            for (GetPdsPlantInfoResponse.DataBean.DeviceInfoListBean bean : data.getDeviceInfoList()) {
                BasicInfoModel.DeviceInfoModel deviceInfo = new BasicInfoModel.DeviceInfoModel();
                deviceInfo.deviceNo = bean.getDeviceNo();
                deviceInfo.deviceType = bean.getDeviceType();
                deviceInfo.deviceModel = bean.getDeviceModel();
                deviceInfo.deviceSn = bean.getDeviceSn();
                deviceInfo.ratedPower = bean.getRatedPowerKw();
                deviceInfo.ratedFlow = bean.getRatedFlow();
                deviceInfo.ratedLift = bean.getRatedLift();
                deviceInfo.ratedCurrent = bean.getRatedCurrent();
                list.add(deviceInfo);
            }
            model.deviceInfoModels = list;
            basicInfo.setValue(model);
            // Selects the device tab after each load, replacing any earlier module tab selection.
            showDeviceInfo.setValue(true);
            return;
        }
        // Shows loading on subscribe and delivers results on the main thread. Errors reach the
        // error state through ApiExceptionConsumer.
        PdsNetUtils.getPdsPlantInfo(siteUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A missing data body shows the empty state and publishes nothing.
                    if (response.getData() == null) {
                        lceState.showEmpty();
                        return;
                    }
                    lceState.showContent();
                    GetPdsPlantInfoResponse.DataBean data = response.getData();
                    BasicInfoModel model = new BasicInfoModel();
                    // Same address choice as the demo path.
                    if (Utils.isChinaNetNode()) {
                        model.areaAddress = data.getFullAddress();
                        model.detailAddress = data.getAddress();
                    } else {
                        model.areaAddress = data.getCountry();
                        model.detailAddress = data.getTimeZone();
                    }
                    model.createDate = data.getCreateDate();
                    model.moduleSn = data.getModuleSn();
                    model.imei = data.getImei();
                    model.siteName = data.getPlantName();
                    model.electricityPrice = data.getElectricityPrice();

                    List<BasicInfoModel.DeviceInfoModel> list = new ArrayList<>();
                    for (GetPdsPlantInfoResponse.DataBean.DeviceInfoListBean bean : data.getDeviceInfoList()) {
                        BasicInfoModel.DeviceInfoModel deviceInfo = new BasicInfoModel.DeviceInfoModel();
                        deviceInfo.deviceNo = bean.getDeviceNo();
                        deviceInfo.deviceType = bean.getDeviceType();
                        deviceInfo.deviceModel = bean.getDeviceModel();
                        deviceInfo.deviceSn = bean.getDeviceSn();
                        deviceInfo.ratedPower = bean.getRatedPowerKw();
                        deviceInfo.ratedFlow = bean.getRatedFlow();
                        deviceInfo.ratedLift = bean.getRatedLift();
                        deviceInfo.ratedCurrent = bean.getRatedCurrent();
                        list.add(deviceInfo);
                    }
                    model.deviceInfoModels = list;
                    basicInfo.setValue(model);
                    // As in demo mode, re-selects the device tab on every successful load,
                    // including reloads the activity triggers.
                    showDeviceInfo.setValue(true);
                }, new ApiExceptionConsumer(e -> lceState.showError()));
    }

    /**
     * Flat model built by getBaseInfo. All values are copied as given, with no formatting.
     */
    static final class BasicInfoModel {
        public String areaAddress;
        public String detailAddress;
        public String createDate;
        public String moduleSn;
        public String imei;
        public String siteName;
        public String electricityPrice;
        public List<DeviceInfoModel> deviceInfoModels;

        /**
         * deviceNo is the only numeric field; the rated values stay strings as the response
         * getters return them.
         */
        static final class DeviceInfoModel {
            public int deviceNo;

            public String deviceType;
            public String deviceModel;
            public String deviceSn;
            public String ratedPower;
            public String ratedFlow;
            public String ratedLift;
            public String ratedCurrent;
        }
    }
}
