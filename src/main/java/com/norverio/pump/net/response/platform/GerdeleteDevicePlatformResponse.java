package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Answer of pdgPlant/deleteDevice: only the envelope is read.
 */
public class GerdeleteDevicePlatformResponse extends BaseResponse {
}
