package com.norverio.pump.net.response.platform;

/**
 * A page of remotely settable devices: the same shape as the device list.
 */
public class GetRClistPlatformResponse extends GetDeviceListPlatformResponse {
}
