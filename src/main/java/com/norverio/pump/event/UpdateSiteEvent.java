/*
 * Carries no data; a receiver can act only on the event's type.
 */
package com.norverio.pump.event;

/**
 * 电站信息更新eventBus事件
 */
public class UpdateSiteEvent {

    public UpdateSiteEvent() {
    }
}
