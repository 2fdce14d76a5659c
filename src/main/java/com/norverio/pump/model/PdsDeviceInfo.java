/*
 * Serializable Gson model of one device's status: its number and serial, run status, output
 * current, voltage, power and frequency, totals for energy, flow and run hours, warranty dates and
 * a language setting.
 */
package com.norverio.pump.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Has only the implicit no-argument constructor, so instances start with zeros and nulls and are
 * filled by Gson or the setters. Unlike PdgDeviceInfo, it also carries deviceNo, outPower,
 * invEnergyTotal, outflowTotal and lang.
 */
public class PdsDeviceInfo implements Serializable {

//    "deviceNo": 设备编号(从零开始)
//            "deviceNoStr": 设备逆变编号
//            "devicesn": 设备的sn
//            "runStatus": 运行状态
//            "outCurr": 逆变出口电流
//            "outPower": 有功功率
//            "outVolt": 逆变出口电压
//            "warrantyBeginTime": 质保开始时间
//            "invEnergyTotal": 购买设备电量
//            "warrantyEndTime":  质保结束时间
//            "runFrq": 输出频率
//            "runhourTotal": 累计运行时间
//            "lang": 当前语言配置
//            "outflowTotal": 累计流量


    @SerializedName("invEnergyTotal")
    private double invEnergyTotal;
    /**
     * lang is stored as the received text and is not checked against any list of languages here.
     */
    @SerializedName("lang")
    private String lang;
    @SerializedName("outflowTotal")
    private double outflowTotal;
    /**
     * runStatus is the raw integer from the server; nothing in this class interprets it.
     */
    @SerializedName("runStatus")
    private int runStatus;
    @SerializedName("deviceNoStr")
    private String deviceNoStr;
    /**
     * deviceNo defaults to 0 when the key is absent, which is also the number of the first device
     * in the zero-based numbering.
     */
    @SerializedName("deviceNo")
    private int deviceNo;
    @SerializedName("devicesn")
    private String devicesn;
    @SerializedName("outCurr")
    private double outCurr;
    @SerializedName("outPower")
    private double outPower;
    @SerializedName("outVolt")
    private double outVolt;
    @SerializedName("runFrq")
    private double runFrq;
    @SerializedName("runhourTotal")
    private double runhourTotal;
    /**
     * Warranty dates stay strings and are never parsed here.
     */
    @SerializedName("warrantyBeginTime")
    private String warrantyBeginTime;
    @SerializedName("warrantyEndTime")
    private String warrantyEndTime;

    /**
     * Getters and setters read and write the fields directly, with no rounding or unit conversion.
     */
    public double getOutCurr() {
        return outCurr;
    }

    public void setOutCurr(double outCurr) {
        this.outCurr = outCurr;
    }

    public double getInvEnergyTotal() {
        return invEnergyTotal;
    }

    public void setInvEnergyTotal(double invEnergyTotal) {
        this.invEnergyTotal = invEnergyTotal;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public double getOutflowTotal() {
        return outflowTotal;
    }

    public void setOutflowTotal(double outflowTotal) {
        this.outflowTotal = outflowTotal;
    }

    public int getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(int runStatus) {
        this.runStatus = runStatus;
    }

    public String getDeviceNoStr() {
        return deviceNoStr;
    }

    public void setDeviceNoStr(String deviceNoStr) {
        this.deviceNoStr = deviceNoStr;
    }

    public String getWarrantyBeginTime() {
        return warrantyBeginTime;
    }

    public void setWarrantyBeginTime(String warrantyBeginTime) {
        this.warrantyBeginTime = warrantyBeginTime;
    }

    public double getOutVolt() {
        return outVolt;
    }

    public void setOutVolt(double outVolt) {
        this.outVolt = outVolt;
    }

    public double getRunhourTotal() {
        return runhourTotal;
    }

    public void setRunhourTotal(double runhourTotal) {
        this.runhourTotal = runhourTotal;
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

    public double getOutPower() {
        return outPower;
    }

    public void setOutPower(double outPower) {
        this.outPower = outPower;
    }

    public int getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(int deviceNo) {
        this.deviceNo = deviceNo;
    }
}
