/*
 * Declares the callbacks for a device pump info request: a start notice, the pump data bean on
 * success, or an error message.
 */
package com.norverio.pump.ui.pds.view;

import com.norverio.pump.net.response.platform.GetPdsDevicePumpInfoPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

public interface ISitePdsPumpInfoView extends IView {
    void getDevicePumpInfoStarted();
    void getDevicePumpInfoSuccess(GetPdsDevicePumpInfoPlatformResponse.DataBean data);
    void getDevicePumpInfoFailed(String errorMessage);
}
