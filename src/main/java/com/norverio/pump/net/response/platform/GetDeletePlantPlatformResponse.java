package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Answer of the PDS deletePlant call: only the envelope is read.
 */
public class GetDeletePlantPlatformResponse extends BaseResponse {
}
