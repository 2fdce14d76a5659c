/*
 * Has no payload: it holds only the two error strings, declared here rather than inherited from
 * BaseResponse.
 */
package com.norverio.pump.net.response.platform;

/**
 * Answer of saveAlarmProcess, read through getError_code and getError_msg.
 */
public class GetSaveAlarmProcessPlatformResponse {

    private String error_code;
    private String error_msg;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}
