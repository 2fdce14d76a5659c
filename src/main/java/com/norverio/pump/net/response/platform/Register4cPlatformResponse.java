package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Answer of the registration call: only the envelope is read.
 */
public class Register4cPlatformResponse extends BaseResponse {
}
