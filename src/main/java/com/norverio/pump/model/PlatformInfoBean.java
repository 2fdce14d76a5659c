/*
 * Immutable pair built from a platform type number and a name. Unlike the list beans with the same
 * fields, it can be made directly through its constructor.
 */
package com.norverio.pump.model;

/**
 * 当前选中的平台 (kept inside User)
 */
public class PlatformInfoBean {

    private int platformType;
    private String platformName;

    public PlatformInfoBean(int platformType, String platformName) {
        this.platformType = platformType;
        this.platformName = platformName;
    }

    public int getPlatformType() {
        return platformType;
    }

    public String getPlatformName() {
        return platformName;
    }
}
