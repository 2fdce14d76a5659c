/*
 * Serializable Gson model of one device's electrical readings, run status, accumulated run time
 * and warranty dates, read and written only through plain getters and setters.
 */
package com.norverio.pump.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, so every field type must be serializable too; here each field is a
 * string or a primitive.
 */
public class PdgDeviceInfo implements Serializable {

    //     'deviceNoStr': 设备逆变编号
    //     'devicesn': 设备的sn
    //     'outCurr': 第一路电流
    //     'outVolt': 第一路电压
    //     'runFrq': 输出频率
    //     'runStatus': 运行状态
    //     'runhourTotal': 累计运行时间
    //     'warrantyBeginTime': 质保开始时间
    //     'warrantyEndTime':  质保结束时间


    @SerializedName("deviceNoStr")
    private String deviceNoStr;
    @SerializedName("devicesn")
    private String devicesn;
    /**
     * Numeric readings are primitives, so a key missing from the JSON leaves 0, which cannot be
     * told apart from a real reading of 0.
     */
    @SerializedName("outCurr")
    private double outCurr;
    @SerializedName("outVolt")
    private double outVolt;
    @SerializedName("runFrq")
    private double runFrq;
    /**
     * runStatus is kept as the raw integer; no code here maps it to a state.
     */
    @SerializedName("runStatus")
    private int runStatus;
    @SerializedName("runhourTotal")
    private double runhourTotal;
    /**
     * Warranty dates are kept as the received strings and never parsed, so their format is
     * whatever the server sends.
     */
    @SerializedName("warrantyBeginTime")
    private String warrantyBeginTime;
    @SerializedName("warrantyEndTime")
    private String warrantyEndTime;

    /**
     * Sets every field except the two warranty dates, which stay null until a setter fills them.
     * Gson can create instances without calling this constructor, and then only the JSON decides
     * the values.
     */
    public PdgDeviceInfo(String deviceNoStr, String devicesn, double outCurr, double outVolt, double runFrq, int runStatus, double runhourTotal) {
        this.deviceNoStr = deviceNoStr;
        this.devicesn = devicesn;
        this.outCurr = outCurr;
        this.outVolt = outVolt;
        this.runFrq = runFrq;
        this.runStatus = runStatus;
        this.runhourTotal = runhourTotal;
    }

    public double getRunhourTotal() {
        return runhourTotal;
    }

    public void setRunhourTotal(double runhourTotal) {
        this.runhourTotal = runhourTotal;
    }

    public double getOutCurr() {
        return outCurr;
    }

    public void setOutCurr(double outCurr) {
        this.outCurr = outCurr;
    }

    public String getDevicesn() {
        return devicesn;
    }

    public void setDevicesn(String devicesn) {
        this.devicesn = devicesn;
    }

    public String getWarrantyEndTime() {
        return warrantyEndTime;
    }

    public void setWarrantyEndTime(String warrantyEndTime) {
        this.warrantyEndTime = warrantyEndTime;
    }

    public double getRunFrq() {
        return runFrq;
    }

    public void setRunFrq(double runFrq) {
        this.runFrq = runFrq;
    }

    public int getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(int runStatus) {
        this.runStatus = runStatus;
    }

    public String getWarrantyBeginTime() {
        return warrantyBeginTime;
    }

    public void setWarrantyBeginTime(String warrantyBeginTime) {
        this.warrantyBeginTime = warrantyBeginTime;
    }

    public String getDeviceNoStr() {
        return deviceNoStr;
    }

    public void setDeviceNoStr(String deviceNoStr) {
        this.deviceNoStr = deviceNoStr;
    }

    public double getOutVolt() {
        return outVolt;
    }

    public void setOutVolt(double outVolt) {
        this.outVolt = outVolt;
    }
}
