/*
 * Callbacks for three separate home-screen loads (alarm counts, plant counts and user flow). Each
 * load has its own started, failed and success methods, so each can be tracked on its own.
 */
package com.norverio.pump.ui.pdg.view;

import com.norverio.pump.net.response.GetPdgIndexPlantNumPlatformResponse;
import com.norverio.pump.net.response.GetPdgIndexUserFlowPlatformResponse;
import com.norverio.pump.net.response.platform.GetIndexAlarmNumPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

public interface IPdgPlatformHomeView extends IView {
    void getIndexAlarmNumStarted();

    void getIndexAlarmNumFailed(String errorMsg);

    /**
     * Each success callback receives only the data bean of its response.
     */
    void getIndexAlarmNumSuccess(GetIndexAlarmNumPlatformResponse.DataBean dataBean);

    void getIndexPlantNumStarted();

    void getIndexPlantNumFailed(String errorMsg);

    void getIndexPlantNumSuccess(GetPdgIndexPlantNumPlatformResponse.DataBean dataBean);

    void getIndexUserFlowStarted();

    void getIndexUserFlowFailed(String errorMsg);

    void getIndexUserFlowSuccess(GetPdgIndexUserFlowPlatformResponse.DataBean dataBean);
}
