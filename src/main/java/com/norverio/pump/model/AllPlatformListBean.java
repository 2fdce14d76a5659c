/*
 * Both fields have no setter or constructor, so they are filled only by reflection, as Gson does.
 */
package com.norverio.pump.model;

/**
 * 用户可选的平台
 */
public class AllPlatformListBean {

    private int platformType;
    private String platformName;

    public int getPlatformType() {
        return platformType;
    }

    public String getPlatformName() {
        return platformName;
    }
}
