/*
 * Carries a plant's home page data as a SiteHomeDataBean, with its own error fields instead of
 * extending BaseResponse.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.model.SiteHomeDataBean;

/**
 * Answer of pdgPlant/getHomeInfo, read through getError_code and getError_msg.
 */
public class GetHomeInfoPlatformResponse {

    private String error_code;
    private String error_msg;
    /**
     * Null when the body has no data object.
     */
    private SiteHomeDataBean data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public SiteHomeDataBean getData() {
        return data;
    }
}
