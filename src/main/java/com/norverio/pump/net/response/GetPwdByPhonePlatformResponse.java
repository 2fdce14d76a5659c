package com.norverio.pump.net.response;

/**
 * 根据手机找回密码 Response (only the error code and message are read)
 */
public class GetPwdByPhonePlatformResponse extends BaseResponse {
}
