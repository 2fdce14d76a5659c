/*
 * Getter and setter bean for one site's home data: uid, creation date, run status, address, cover,
 * target and current pressure, and a list of device entries. With no constructor or logic, every
 * field starts as null (runStatus as 0) until its setter is called.
 */
package com.norverio.pump.model;

import java.util.List;

public class SiteHomeDataBean {
    private String plantUid;
    private String createDate;
    private int runStatus;
    private String address;
    private String plantCover;
    /**
     * Both pressures are kept as strings, so callers must parse them before comparing them or
     * doing arithmetic on them.
     */
    private String targetPressure;
    private String currentPressure;
    private List<SiteHomeDeviceBean> deviceInfoList;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCurrentPressure() {
        return currentPressure;
    }

    public void setCurrentPressure(String currentPressure) {
        this.currentPressure = currentPressure;
    }

    public String getPlantCover() {
        return plantCover;
    }

    public void setPlantCover(String plantCover) {
        this.plantCover = plantCover;
    }

    public String getPlantUid() {
        return plantUid;
    }

    public void setPlantUid(String plantUid) {
        this.plantUid = plantUid;
    }

    public int getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(int runStatus) {
        this.runStatus = runStatus;
    }

    public String getTargetPressure() {
        return targetPressure;
    }

    public void setTargetPressure(String targetPressure) {
        this.targetPressure = targetPressure;
    }

    public List<SiteHomeDeviceBean> getDeviceInfoList() {
        return deviceInfoList;
    }

    /**
     * The list is stored by reference and getDeviceInfoList returns that same list, so changes
     * made through either side show up in this bean; it stays null if never set.
     */
    public void setDeviceInfoList(List<SiteHomeDeviceBean> deviceInfoList) {
        this.deviceInfoList = deviceInfoList;
    }
}
