/*
 * Immutable: the scanned value is fixed at construction and only read through getSn.
 */
package com.norverio.pump.event;

/**
 * 扫码返回DTU IMEI的eventBus事件
 */
public class DeviceDtuImeiBackEvent {
    private String sn;

    public DeviceDtuImeiBackEvent(String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }
}
