/*
 * Collects the fields of a create-site request through setters only; each field starts as null and
 * stays null until set. Site data (name, IMEI, type, region codes, address, coordinates) is one
 * value each, while pump data is packed into the *Arr strings.
 */
package com.norverio.pump.net.request;

/**
 * 新增站点 (PDG): each field name is the form key; the *Arr fields are comma-joined, one entry per pump.
 */
public class CreateSiteRequest extends BaseRequest {

    private String plantName;
    private String imei;
    private String deviceType;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String address;
    /**
     * Coordinates are kept as strings, so their format is whatever the caller passes in.
     */
    private String longitude;
    private String latitude;
    /**
     * Entry k of each Arr string belongs to the same pump. For example, two pumps give deviceSnArr
     * "A1,B2" and deviceNoArr "1,2", so all six lists must keep one order and the same length.
     */
    private String deviceSnArr;
    private String deviceNoArr;
    private String ratedPowerArr;
    private String ratedFlowArr;
    private String ratedLiftArr;
    private String ratedCurrentArr;

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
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
        this.deviceSnArr = deviceSnArr;
    }

    public void setDeviceNoArr(String deviceNoArr) {
        this.deviceNoArr = deviceNoArr;
    }

    public void setRatedPowerArr(String ratedPowerArr) {
        this.ratedPowerArr = ratedPowerArr;
    }

    public void setRatedFlowArr(String ratedFlowArr) {
        this.ratedFlowArr = ratedFlowArr;
    }

    public void setRatedLiftArr(String ratedLiftArr) {
        this.ratedLiftArr = ratedLiftArr;
    }

    public void setRatedCurrentArr(String ratedCurrentArr) {
        this.ratedCurrentArr = ratedCurrentArr;
    }
}
