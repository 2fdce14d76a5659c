package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Answer of the plant edit calls: only the envelope is read.
 */
public class GetEditPlantPlatformResponse extends BaseResponse {
}
