package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Answer of pdgPlant/list. No caller reads it beyond the envelope.
 */
public class GetPdgSiteListPlatformResponse extends BaseResponse {
}
