package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Answer of pdgPlant/editDevice: only the envelope is read.
 */
public class GetEditDevicePlatformResponse extends BaseResponse {
}
