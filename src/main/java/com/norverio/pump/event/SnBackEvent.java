/*
 * Immutable: the scanned serial is set once in the constructor and read through getSn.
 */
package com.norverio.pump.event;

/**
 * 扫码返回设备SN的eventBus事件
 */
public class SnBackEvent {
    private String sn;

    public SnBackEvent(String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }
}
