/*
 * Callbacks for loading base info: started, failed with a message, or succeeded with the data part
 * of the response.
 */
package com.norverio.pump.ui.pdg.view;

import com.norverio.pump.net.response.platform.GetBaseInfoPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

public interface IPdgDeviceInfoView extends IView {
    void baseInfoStarted();

    void baseInfoFailed(String errorMsg);

    void baseInfoSuccess(GetBaseInfoPlatformResponse.DataBean data);
}
