package com.norverio.pump.net.response.platform;

/**
 * Pressure chart of a PDG plant: the same shape as the PDS plant charts.
 */
public class GerStressPlatformResponse extends GetPdsChartDataPlatformResponse {
}
