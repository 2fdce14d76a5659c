/*
 * Reads PDS plants from "data" as PdsSiteInfo beans; unlike the device lists, it does not use a
 * "list" key.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.model.PdsSiteInfo;
import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * A page of PDS plants.
 */
public class GetPdsSiteListPlatformResponse extends BaseResponse {

    private List<PdsSiteInfo> data;

    public List<PdsSiteInfo> getData() {
        return data;
    }
}
