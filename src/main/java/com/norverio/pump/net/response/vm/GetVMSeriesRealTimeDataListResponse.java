package com.norverio.pump.net.response.vm;

import com.norverio.pump.net.response.pds.GetChartDataResponse;

/**
 * A VM chart series: the same shape as the PDS chart series.
 */
public class GetVMSeriesRealTimeDataListResponse extends GetChartDataResponse {
}
