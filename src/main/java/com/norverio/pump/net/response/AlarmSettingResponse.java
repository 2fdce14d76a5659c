package com.norverio.pump.net.response;

/**
 * 推送设置 Response (only the error code and message are read)
 */
public class AlarmSettingResponse extends BaseResponse {
}
