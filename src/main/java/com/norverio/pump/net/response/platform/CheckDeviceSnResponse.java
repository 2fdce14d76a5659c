/*
 * Reports the outcome of the serial check through its own error_code and error_msg rather than
 * BaseResponse, with the device found given as an SnDeviceInfo.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.model.SnDeviceInfo;

/**
 * Answer of pdsPlant/checkDeviceSn: "data" holds the inverter found for the serial.
 */
public class CheckDeviceSnResponse {

    private String error_code;
    private String error_msg;
    /**
     * Null when the body carries no data object.
     */
    private SnDeviceInfo data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public SnDeviceInfo getData() {
        return data;
    }
}
