/*
 * Holds one device the user has added to a new site: its serial, type code and name, pump brand
 * and four rated values, all as strings. The constructor sets every field at once. The getters and
 * setters let an entry be shown and edited in place afterwards.
 */
package com.norverio.pump.model;

/**
 * 新建站点时添加的一台设备 (SN, type and the rated values the user enters, all as text)
 */
public class AddDeviceData {

    private String sn;
    private String deviceType;
    private String deviceTypeName;
    private String pumpBrand;
    /**
     * Rated values stay as raw text with no parsing or unit handling here, so empty or non-numeric
     * input is kept as it is.
     */
    private String ratedPower;
    private String ratedFlow;
    private String ratedLift;
    private String ratedCurrent;

    /**
     * The argument order matches the field order. With eight String parameters, the compiler
     * cannot catch a swap, so call sites must keep this order.
     */
    public AddDeviceData(String sn, String deviceType, String deviceTypeName, String pumpBrand,
                         String ratedPower, String ratedFlow, String ratedLift, String ratedCurrent) {
        this.sn = sn;
        this.deviceType = deviceType;
        this.deviceTypeName = deviceTypeName;
        this.pumpBrand = pumpBrand;
        this.ratedPower = ratedPower;
        this.ratedFlow = ratedFlow;
        this.ratedLift = ratedLift;
        this.ratedCurrent = ratedCurrent;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getPumpBrand() {
        return pumpBrand;
    }

    public void setPumpBrand(String pumpBrand) {
        this.pumpBrand = pumpBrand;
    }

    public String getRatedPower() {
        return ratedPower;
    }

    public void setRatedPower(String ratedPower) {
        this.ratedPower = ratedPower;
    }

    public String getRatedFlow() {
        return ratedFlow;
    }

    public void setRatedFlow(String ratedFlow) {
        this.ratedFlow = ratedFlow;
    }

    public String getRatedLift() {
        return ratedLift;
    }

    public void setRatedLift(String ratedLift) {
        this.ratedLift = ratedLift;
    }

    public String getRatedCurrent() {
        return ratedCurrent;
    }

    public void setRatedCurrent(String ratedCurrent) {
        this.ratedCurrent = ratedCurrent;
    }
}
