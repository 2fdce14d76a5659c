/*
 * Carries no data; a receiver can act only on the event's type.
 */
package com.norverio.pump.event;

/**
 * 设备改变eventBus事件
 */
public class DeviceChangeEvent {
    public DeviceChangeEvent() {
    }
}
