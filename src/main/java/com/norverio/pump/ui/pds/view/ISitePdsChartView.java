/*
 * Declares one start callback and one failure callback shared by four chart loads: outflow, run
 * hours, real power and energy. Each chart success receives the whole chart response.
 */
package com.norverio.pump.ui.pds.view;

import com.norverio.pump.net.response.platform.GetPdsChartDataPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

public interface ISitePdsChartView extends IView {
    void getChartDataStarted();

    void outflowChartSuccess(GetPdsChartDataPlatformResponse data);

    void runHourChartSuccess(GetPdsChartDataPlatformResponse data);

    void realPowerChartSuccess(GetPdsChartDataPlatformResponse data);

    void energyChartSuccess(GetPdsChartDataPlatformResponse data);

    void getChartDataFailed(String errorMessage);
}
