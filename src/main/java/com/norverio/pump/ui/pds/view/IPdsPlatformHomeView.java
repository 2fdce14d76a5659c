/*
 * Declares three independent callback groups for a home screen: plant count, alarm count and user
 * flow. User flow is delivered as the flow-and-energy data bean. Each group has its own start and
 * failure callbacks, so one request can fail while the others still report success.
 */
package com.norverio.pump.ui.pds.view;

import com.norverio.pump.net.response.platform.GetFlowAndEnergyPlatformResponse;
import com.norverio.pump.net.response.platform.GetIndexAlarmNumPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsIndexPlantNumPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

public interface IPdsPlatformHomeView extends IView {

    void getIndexPlantNumStarted();
    void getIndexPlantNumSuccess(GetPdsIndexPlantNumPlatformResponse.DataBean data);
    void getIndexPlantNumFailed(String errorMessage);

    void getIndexAlarmNumStarted();
    void getIndexAlarmNumSuccess(GetIndexAlarmNumPlatformResponse.DataBean data);
    void getIndexAlarmNumFailed(String errorMessage);

    void getIndexUserFlowStarted();
    void getIndexUserFlowSuccess(GetFlowAndEnergyPlatformResponse.DataBean data);
    void getIndexUserFlowFailed(String errorMessage);
}
