/*
 * Read-only view of one alarm record. The values have no setters, so they arrive through
 * reflective deserialization such as Gson. alarmTime stays the text received, while the numeric
 * level and state follow the codes given on their fields.
 */
package com.norverio.pump.model;

/**
 * 设备告警列表的一条告警
 */
public class DeviceAlarmInfoBean {

    private String alarmId;
    private String deviceSn;
    private String alarmName;
    private String alarmCode;
    /** 1 一般, 2 重要, 3 紧急 */
    private int alarmLevel;
    /** 1 待处理, 2 处理中, 4 已关闭 */
    private int alarmState;
    private String alarmTime;

    public String getAlarmId() {
        return alarmId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public String getAlarmCode() {
        return alarmCode;
    }

    public int getAlarmLevel() {
        return alarmLevel;
    }

    public int getAlarmState() {
        return alarmState;
    }

    public String getAlarmTime() {
        return alarmTime;
    }
}
