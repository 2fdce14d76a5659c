package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Answer shared by the e-mail code, password-by-e-mail and password change calls: only the
 * envelope is read.
 */
public class SendEmailCodePlatformResponse extends BaseResponse {
}
