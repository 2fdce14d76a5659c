/*
 * Immutable choice item: number, serial and display text are fixed in the constructor and only
 * read afterwards, so changing a choice means building a new object.
 */
package com.norverio.pump.model;

/**
 * 图表页的一个可选项 (a device or a chart type): number, serial and the text shown
 */
public class ChartChooseBean {

    private int deviceNo;
    private String deviceSn;
    private String deviceName;

    public ChartChooseBean(int deviceNo, String deviceSn, String deviceName) {
        this.deviceNo = deviceNo;
        this.deviceSn = deviceSn;
        this.deviceName = deviceName;
    }

    public int getDeviceNo() {
        return deviceNo;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
