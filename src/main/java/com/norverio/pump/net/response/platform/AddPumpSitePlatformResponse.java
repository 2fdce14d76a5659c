/*
 * Has one string field beside the envelope, and a body without "data" leaves getData null.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Answer of addPlant: "data" is the new plant's uid.
 */
public class AddPumpSitePlatformResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
