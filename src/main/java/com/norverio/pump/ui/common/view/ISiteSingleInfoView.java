/*
 * Callbacks for loading one plant's info, passing the response's DataBean on success or an error
 * message.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.net.response.platform.GetPlantInfoPlatformResponse;

public interface ISiteSingleInfoView  extends IView {
    void getPlantInfoStarted();
    void getPlantInfoSuccess(GetPlantInfoPlatformResponse.DataBean data);
    void getPlantInfoFailed(String errorMsg);
}
