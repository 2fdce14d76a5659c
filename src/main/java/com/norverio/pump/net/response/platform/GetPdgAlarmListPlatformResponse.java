package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Answer of the PDG plant alarm list. No caller reads it beyond the envelope.
 */
public class GetPdgAlarmListPlatformResponse extends BaseResponse {
}
