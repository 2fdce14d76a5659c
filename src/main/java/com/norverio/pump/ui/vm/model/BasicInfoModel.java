/*
 * Flattens a base-info response into a plain model with public fields for location, identity and
 * the device list, each device becoming a VmDeviceInfoModel. When the response has no data, every
 * field stays null, deviceInfoModelList included. The two getters build display strings by plain
 * concatenation, so a null part shows as the text null.
 */
package com.norverio.pump.ui.vm.model;

import com.norverio.pump.net.response.vm.BaseInfoResponse;

import java.util.ArrayList;
import java.util.List;

public final class BasicInfoModel {
    public String country;
    public String countryCode;
    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    public String county;
    public String countyCode;
    public String address;
    public String createDate;
    public String imei;
    public String latitude;
    public String longitude;
    public String moduleSn;
    public String plantName;
    public List<VmDeviceInfoModel> deviceInfoModelList;

    /**
     * Joins with hyphens: country C, province P and city T give C-P-T.
     */
    public String getAreaAddress() {
        return country + "-" + province + "-" + city;
    }

    /**
     * No separator is placed between county and address.
     */
    public String getDetailAddress() {
        return county + address;
    }

    public static BasicInfoModel parse(BaseInfoResponse response) {
        BasicInfoModel basicInfoModel = new BasicInfoModel();
        BaseInfoResponse.DataBean data = response.getData();
        if (data != null) {
            basicInfoModel.country = data.getCountry();
            basicInfoModel.countryCode = data.getCountryCode();
            basicInfoModel.province = data.getProvince();
            basicInfoModel.provinceCode = data.getProvinceCode();
            basicInfoModel.city = data.getCity();
            basicInfoModel.cityCode = data.getCityCode();
            basicInfoModel.county = data.getCounty();
            basicInfoModel.countyCode = data.getCountyCode();
            basicInfoModel.address = data.getAddress();
            basicInfoModel.createDate = data.getCreateDate();

            basicInfoModel.imei = data.getImei();
            basicInfoModel.latitude = data.getLatitude();
            basicInfoModel.longitude = data.getLongitude();
            basicInfoModel.moduleSn = data.getModuleSn();
            basicInfoModel.plantName = data.getPlantName();

            List<VmDeviceInfoModel> deviceList = new ArrayList<>();
            // When data is present its device list must be non-null; the size is read once before
            // the loop.
            int listCount = data.getDeviceList().size();
            for (int i = 0; i < listCount; i++) {
                BaseInfoResponse.DataBean.DeviceListBean item = data.getDeviceList().get(i);
                VmDeviceInfoModel model = new VmDeviceInfoModel();
                model.deviceSn = item.getDeviceSn();
                model.deviceAddress = item.getSlaveAddr();
                model.ratedPower = item.getRatedPowerKw();
                model.ratedVoltage = item.getRatedVoltage();
                model.productType = item.getDeviceType();
                // 1-based position in the response: the third device gets 3.
                model.deviceNum = (i + 1);
                // True only when the status equals the string "1"; any other value, including
                // null, gives false.
                model.isOpen = "1".equals(item.getDeviceStatus());
                deviceList.add(model);
            }
            basicInfoModel.deviceInfoModelList = deviceList;
        }
        return basicInfoModel;
    }
}
