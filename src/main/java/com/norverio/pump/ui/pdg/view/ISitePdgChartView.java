/*
 * Callbacks for chart loads: one started and one failed method shared by four success callbacks.
 * Three of them take line-chart models, and the stress chart takes the raw response.
 */
package com.norverio.pump.ui.pdg.view;

import com.norverio.pump.model.LineChartDataModel;
import com.norverio.pump.net.response.platform.GerStressPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

public interface ISitePdgChartView  extends IView{
    void getChartDataStarted();

    void getChartDataFailed(String errorMsg);

    void getRunhourChartSuccess(LineChartDataModel data);

    void getOutFlowChartSuccess(LineChartDataModel data);

    void realDataChartSuccess(LineChartDataModel data);

    void getStressChartSuccess(GerStressPlatformResponse response);
}
