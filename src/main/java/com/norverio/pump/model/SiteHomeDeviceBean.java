/*
 * Read-only device entry with no setters or constructor. Frequency and power are doubles, so a
 * missing value reads as 0.0, not null.
 */
package com.norverio.pump.model;

/**
 * PDG 站点首页的一台设备 (deviceInfoList entry of the home info)
 */
public class SiteHomeDeviceBean {

    private int deviceNo;
    private String deviceSn;
    private double frequency;
    private double power;

    public int getDeviceNo() {
        return deviceNo;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public double getFrequency() {
        return frequency;
    }

    public double getPower() {
        return power;
    }
}
