package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Answer of the PDS addDevice call: only the envelope is read.
 */
public class GetAddPdsDevicePlatformResponse extends BaseResponse {
}
