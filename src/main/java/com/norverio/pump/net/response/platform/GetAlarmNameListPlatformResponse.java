package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Answer of alarm/pdg/getAlarmNameList. No caller reads it beyond the envelope.
 */
public class GetAlarmNameListPlatformResponse extends BaseResponse {
}
