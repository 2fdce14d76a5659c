package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Answer of pdgPlant/editPlantCover: only the envelope is read.
 */
public class GetEditPlantCoverPlatformResponse extends BaseResponse {
}
