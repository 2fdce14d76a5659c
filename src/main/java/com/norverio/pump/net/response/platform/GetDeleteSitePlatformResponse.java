package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Answer of pd/plant/delete: only the envelope is read.
 */
public class GetDeleteSitePlatformResponse extends BaseResponse {
}
