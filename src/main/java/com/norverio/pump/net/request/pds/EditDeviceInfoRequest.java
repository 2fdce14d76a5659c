/*
 * Request body for editing device information. Because it extends BaseRequest, each instance also
 * carries the uid and token captured when it was constructed. It adds per-device string fields for
 * rating values and a main flag, plus device number, type, module SN, IMEI and plant uid, all
 * plain strings filled through setters.
 */
package com.norverio.pump.net.request.pds;

import com.norverio.pump.net.request.BaseRequest;

public class EditDeviceInfoRequest extends BaseRequest {

    private String DeviceSnArr;
    private String RatedCurrentArr;
    private String RatedFlowArr;
    private String RatedLiftArr;
    private String RatedPowerArr;
    /**
     * Unlike the five fields above, this one starts lowercase, so its serialised key is isMainArr.
     */
    private String isMainArr;

    private String deviceNoArr;
    private String deviceType;

    private String moduleSn;
    private String imei;

    private String plantUid;

    public String getDeviceNoArr() {
        return deviceNoArr;
    }

    public void setDeviceNoArr(String deviceNoArr) {
        this.deviceNoArr = deviceNoArr;
    }

    public String getPlantUid() {
        return plantUid;
    }

    public void setPlantUid(String plantUid) {
        this.plantUid = plantUid;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getModuleSn() {
        return moduleSn;
    }

    public void setModuleSn(String moduleSn) {
        this.moduleSn = moduleSn;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDeviceSnArr() {
        return DeviceSnArr;
    }

    public void setDeviceSnArr(String value) {
        this.DeviceSnArr = value;
    }

    public String getRatedCurrentArr() {
        return RatedCurrentArr;
    }

    public void setRatedCurrentArr(String value) {
        this.RatedCurrentArr = value;
    }

    public String getRatedFlowArr() {
        return RatedFlowArr;
    }

    public void setRatedFlowArr(String value) {
        this.RatedFlowArr = value;
    }

    public String getRatedLiftArr() {
        return RatedLiftArr;
    }

    public void setRatedLiftArr(String value) {
        this.RatedLiftArr = value;
    }

    public String getRatedPowerArr() {
        return RatedPowerArr;
    }

    public void setRatedPowerArr(String value) {
        this.RatedPowerArr = value;
    }

    public String getIsMainArr() {
        return isMainArr;
    }

    public void setIsMainArr(String isMainArr) {
        this.isMainArr = isMainArr;
    }
}
