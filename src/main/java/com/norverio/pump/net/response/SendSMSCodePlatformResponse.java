package com.norverio.pump.net.response;

/**
 * 发送短信验证码 Response (only the error code and message are read)
 */
public class SendSMSCodePlatformResponse extends BaseResponse {
}
