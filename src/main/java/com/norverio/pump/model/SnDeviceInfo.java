/*
 * Describes a device by its serial, its rated power in kilowatts and in horsepower, and a type
 * name, all set by the constructor. The numeric deviceType is not a constructor argument, so it
 * stays 0 until setDeviceType is called.
 */
package com.norverio.pump.model;

public class SnDeviceInfo {
    private String deviceSn;
    /**
     * The kilowatt and horsepower values are stored separately and nothing here converts one into
     * the other, so a caller who changes one must update the other to keep them consistent.
     */
    private double ratedPowerKw;
    private double ratedPowerHp;
    private String deviceTypeName;

    private int deviceType;

    public SnDeviceInfo(String deviceSn, double ratedPowerKw, double ratedPowerHp, String deviceTypeName) {
        this.deviceSn = deviceSn;
        this.ratedPowerKw = ratedPowerKw;
        this.ratedPowerHp = ratedPowerHp;
        this.deviceTypeName = deviceTypeName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public double getRatedPowerKw() {
        return ratedPowerKw;
    }

    public void setRatedPowerKw(double ratedPowerKw) {
        this.ratedPowerKw = ratedPowerKw;
    }

    public double getRatedPowerHp() {
        return ratedPowerHp;
    }

    public void setRatedPowerHp(double ratedPowerHp) {
        this.ratedPowerHp = ratedPowerHp;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
