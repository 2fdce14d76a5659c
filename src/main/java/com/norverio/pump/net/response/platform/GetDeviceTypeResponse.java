/*
 * Holds the type as a boxed Integer, so an absent value reads as null rather than 0.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * The monitor device type behind an inverter serial.
 */
public class GetDeviceTypeResponse extends BaseResponse {

    private Integer data;

    public Integer getData() {
        return data;
    }
}
