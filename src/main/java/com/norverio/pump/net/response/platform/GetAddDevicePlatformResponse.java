package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Answer of pdgPlant/addDevice: only the envelope is read.
 */
public class GetAddDevicePlatformResponse extends BaseResponse {
}
