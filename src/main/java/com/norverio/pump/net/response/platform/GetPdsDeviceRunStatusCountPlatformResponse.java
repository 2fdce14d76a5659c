package com.norverio.pump.net.response.platform;

/**
 * The PDS form of the run status counts.
 */
public class GetPdsDeviceRunStatusCountPlatformResponse extends GetDeviceRunStatusCountPlatformResponse {
}
