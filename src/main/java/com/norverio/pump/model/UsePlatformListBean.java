/*
 * Same shape as AllPlatformListBean (type number and name), read-only and filled by reflection, as
 * Gson does.
 */
package com.norverio.pump.model;

/**
 * 用户已有站点的平台
 */
public class UsePlatformListBean {

    private int platformType;
    private String platformName;

    public int getPlatformType() {
        return platformType;
    }

    public String getPlatformName() {
        return platformName;
    }
}
