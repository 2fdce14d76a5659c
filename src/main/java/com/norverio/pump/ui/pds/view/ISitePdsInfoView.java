/*
 * Declares the callbacks for a plant info request: a start notice, the plant data bean, or an
 * error message.
 */
package com.norverio.pump.ui.pds.view;

import com.norverio.pump.net.response.platform.GetPlantInfoPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

public interface ISitePdsInfoView extends IView {
    void getPlantInfoStarted();
    void getPlantInfoSuccess(GetPlantInfoPlatformResponse.DataBean data);
    void getPlantInfoFailed(String errorMessage);
}
