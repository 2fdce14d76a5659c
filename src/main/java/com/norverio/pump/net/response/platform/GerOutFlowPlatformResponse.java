package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Answer of pdg/chart/outFlow. No caller reads it beyond the envelope.
 */
public class GerOutFlowPlatformResponse extends BaseResponse {
}
