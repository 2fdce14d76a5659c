/*
 * Loads a site's base info for the basic-info screen and turns it into a BasicInfoModel. The model
 * holds a joined area string, a detail address, the creation date, the module serial, imei, and
 * one DeviceInfoModel per device with its rated values. Data comes from
 * PdgNetUtils.getSiteBaseInfo, or from embedded JSON when Utils.isDemo() is true. Both paths end
 * by posting the model and selecting the device page through showDeviceInfo. Load progress goes
 * through lceState.
 */
package com.norverio.pump.ui.pdg.device_info;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetSiteBaseInfoResponse;
import com.norverio.pump.net.utils.PdgNetUtils;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdgBasicInfoViewModel extends BaseViewModel {

    /**
     * Must be set before getBaseInfo, since it is the only input to the request.
     */
    public String siteUid;

    /**
     * Which page is shown: true for devices, false for the module. The activity writes it on tab
     * taps, and getBaseInfo sets it to true after each load.
     */
    public MutableLiveData<Boolean> showDeviceInfo = new MutableLiveData<>();

    /**
     * A new BasicInfoModel is posted on every successful load, so no instance is shared between
     * loads.
     */
    public MutableLiveData<BasicInfoModel> basicInfo = new MutableLiveData<>();

    /**
     * Display values built from one base info response.
     */
    static final class BasicInfoModel {

        public String areaAddress;

        public String detailAddress;

        public String createDate;

        public String moduleSn;

        public String imei;

        public List<DeviceInfoModel> deviceInfoModels;

        /**
         * One device row, with rated power, flow, lift and current copied as floats from the
         * response.
         */
        static final class DeviceInfoModel {

            public int deviceNo;

            public String deviceModel;

            public String deviceSn;

            public float ratedPower;

            public float ratedFlow;

            public float ratedLift;

            public float ratedCurrent;
        }

    }

    /**
     * Requests the base info on an io thread and handles the result on the main thread. Null data
     * shows the empty state and posts nothing, and a failure shows the error state. The demo
     * branch performs the same mapping without a loading state.
     */
    public void getBaseInfo() {
        if(Utils.isDemo()){
            GetSiteBaseInfoResponse response = GsonUtils.fromJson("{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"address\": \"示例县示例镇示例街\",\n" +
                    "        \"city\": \"大理白族自治州\",\n" +
                    "        \"cityCode\": \"5329\",\n" +
                    "        \"country\": \"中国\",\n" +
                    "        \"countryCode\": \"CN\",\n" +
                    "        \"county\": \"示例县\",\n" +
                    "        \"countyCode\": \"532924\",\n" +
                    "        \"createDate\": \"2022-11-07 09:51:13\",\n" +
                    "        \"deviceList\": [\n" +
                    "            {\n" +
                    "                \"deviceModel\": \"PDG10-4T037B\",\n" +
                    "                \"deviceNo\": 1,\n" +
                    "                \"deviceSn\": \"Y00508005900JE02613JK\",\n" +
                    "                \"ratedCurrent\": 75.00,\n" +
                    "                \"ratedFlow\": 100.00,\n" +
                    "                \"ratedLift\": 100.00,\n" +
                    "                \"ratedPower\": 37.00\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"deviceType\": \"PDG10水泵变频器\",\n" +
                    "        \"deviceTypeOrigin\": \"PDG10\",\n" +
                    "        \"enableEdit\": 1,\n" +
                    "        \"imei\": \"868739059452213\",\n" +
                    "        \"latitude\": 25.92589,\n" +
                    "        \"longitude\": 100.58854,\n" +
                    "        \"moduleSn\": \"328002135000013\",\n" +
                    "        \"plantName\": \"Demo\",\n" +
                    "        \"province\": \"云南省\",\n" +
                    "        \"provinceCode\": \"53\"\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}", GetSiteBaseInfoResponse.class);
            lceState.showContent();
            GetSiteBaseInfoResponse.DataBean dataBean = response.getData();
            BasicInfoModel basicInfoModel = new BasicInfoModel();
            // Country, province and city are joined with hyphens, so A, B and C give "A-B-C". A
            // missing part appears as "null" through string concatenation.
            basicInfoModel.areaAddress = dataBean.getCountry() + "-" + dataBean.getProvince() + "-" + dataBean.getCity();
            // County and street address are joined with no separator, so "X" and "Y" give "XY".
            basicInfoModel.detailAddress = dataBean.getCounty() + dataBean.getAddress();
            basicInfoModel.createDate = dataBean.getCreateDate();
            basicInfoModel.moduleSn = dataBean.getModuleSn();
            basicInfoModel.imei = dataBean.getImei();
            List<BasicInfoModel.DeviceInfoModel> deviceModels = new ArrayList<>();
            for (GetSiteBaseInfoResponse.DataBean.DeviceListBean deviceListBean : dataBean.getDeviceList()) {
                BasicInfoModel.DeviceInfoModel deviceModel = new BasicInfoModel.DeviceInfoModel();
                deviceModel.deviceNo = deviceListBean.getDeviceNo();
                deviceModel.deviceModel = deviceListBean.getDeviceModel();
                deviceModel.deviceSn = deviceListBean.getDeviceSn();
                deviceModel.ratedPower = deviceListBean.getRatedPower();
                deviceModel.ratedFlow = deviceListBean.getRatedFlow();
                deviceModel.ratedLift = deviceListBean.getRatedLift();
                deviceModel.ratedCurrent = deviceListBean.getRatedCurrent();
                deviceModels.add(deviceModel);
            }
            basicInfoModel.deviceInfoModels = deviceModels;
            basicInfo.setValue(basicInfoModel);
            // Selecting the device page after every load also resets a module-page selection when
            // the screen retries.
            showDeviceInfo.setValue(true);
            return;
        }
        PdgNetUtils.getSiteBaseInfo(siteUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Null data counts as empty rather than as an error, and leaves the previous
                    // model and page selection in place.
                    if (response.getData() == null) {
                        lceState.showEmpty();
                        return;
                    }
                    lceState.showContent();
                    GetSiteBaseInfoResponse.DataBean dataBean = response.getData();
                    BasicInfoModel basicInfoModel = new BasicInfoModel();
                    basicInfoModel.areaAddress = dataBean.getCountry() + "-" + dataBean.getProvince() + "-" + dataBean.getCity();
                    basicInfoModel.detailAddress = dataBean.getCounty() + dataBean.getAddress();
                    basicInfoModel.createDate = dataBean.getCreateDate();
                    basicInfoModel.moduleSn = dataBean.getModuleSn();
                    basicInfoModel.imei = dataBean.getImei();
                    List<BasicInfoModel.DeviceInfoModel> deviceModels = new ArrayList<>();
                    // Devices are copied in the order they appear in deviceList.
                    for (GetSiteBaseInfoResponse.DataBean.DeviceListBean deviceListBean : dataBean.getDeviceList()) {
                        BasicInfoModel.DeviceInfoModel deviceModel = new BasicInfoModel.DeviceInfoModel();
                        deviceModel.deviceNo = deviceListBean.getDeviceNo();
                        deviceModel.deviceModel = deviceListBean.getDeviceModel();
                        deviceModel.deviceSn = deviceListBean.getDeviceSn();
                        deviceModel.ratedPower = deviceListBean.getRatedPower();
                        deviceModel.ratedFlow = deviceListBean.getRatedFlow();
                        deviceModel.ratedLift = deviceListBean.getRatedLift();
                        deviceModel.ratedCurrent = deviceListBean.getRatedCurrent();
                        deviceModels.add(deviceModel);
                    }
                    basicInfoModel.deviceInfoModels = deviceModels;
                    basicInfo.setValue(basicInfoModel);
                    showDeviceInfo.setValue(true);
                }, new ApiExceptionConsumer(e -> lceState.showError()));
    }


}
