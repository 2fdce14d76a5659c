/*
 * Collects the form for adding a site and its devices: plant name, module IMEI, region codes,
 * address and coordinates, followed by the per-device lists. Unlike the PDS request, it carries no
 * plant-wide device type, price or time zone. The type of each device comes through DeviceTypeArr
 * instead.
 */
package com.norverio.pump.net.request.vm;

import com.norverio.pump.net.request.BaseRequest;

/**
 * 新增站点 (VM): each field name is the form key; the upper-case *Arr fields are comma-joined, one entry per device.
 */
public class AddPlantRequest extends BaseRequest {

    private String plantName;
    private String imei;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String address;
    private String longitude;
    private String latitude;
    /**
     * These fields start with a capital letter, and that spelling is the key sent. The setters use
     * camel case, so renaming a field to match them would change the request. As with the other
     * *Arr lists, the n-th entry in each list belongs to the n-th device.
     */
    private String DeviceSnArr;
    private String DeviceNoArr;
    private String RatedPowerArr;
    private String RatedVoltageArr;
    private String DeviceTypeArr;
    private String DeviceStatusArr;
    private String SlaveAddrArr;

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setDeviceSnArr(String deviceSnArr) {
        this.DeviceSnArr = deviceSnArr;
    }

    public void setDeviceNoArr(String deviceNoArr) {
        this.DeviceNoArr = deviceNoArr;
    }

    public void setRatedPowerArr(String ratedPowerArr) {
        this.RatedPowerArr = ratedPowerArr;
    }

    public void setRatedVoltageArr(String ratedVoltageArr) {
        this.RatedVoltageArr = ratedVoltageArr;
    }

    public void setDeviceTypeArr(String deviceTypeArr) {
        this.DeviceTypeArr = deviceTypeArr;
    }

    public void setDeviceStatusArr(String deviceStatusArr) {
        this.DeviceStatusArr = deviceStatusArr;
    }

    public void setSlaveAddrArr(String slaveAddrArr) {
        this.SlaveAddrArr = slaveAddrArr;
    }
}
