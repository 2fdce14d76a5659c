/*
 * Holds a chart as one LineChartDataModel under "data", and the PDG pressure chart subclass reuses
 * this same shape.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.model.LineChartDataModel;
import com.norverio.pump.net.response.BaseResponse;

/**
 * PDS plant charts (power, run hours, flow, energy): "data" is the chart series.
 */
public class GetPdsChartDataPlatformResponse extends BaseResponse {

    private LineChartDataModel data;

    public LineChartDataModel getData() {
        return data;
    }
}
