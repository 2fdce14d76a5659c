/*
 * Carries one int site type, set at construction and changeable later through the setter.
 */
package com.norverio.pump.event;

/**
 * 电站改变eventBus事件
 */
public class SiteChangeEvent {
    private int siteType;

    public SiteChangeEvent(int siteType) {
        this.siteType = siteType;
    }

    public int getSiteType() {
        return siteType;
    }

    public void setSiteType(int siteType) {
        this.siteType = siteType;
    }
}
