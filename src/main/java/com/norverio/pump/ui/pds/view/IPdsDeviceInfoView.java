/*
 * Declares the callbacks for a base device info request: a start notice, the response data bean,
 * or an error message.
 */
package com.norverio.pump.ui.pds.view;

import com.norverio.pump.net.response.platform.GetPdsDeviceInfoPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

public interface IPdsDeviceInfoView extends IView {
    void basePdsInfoStarted();
    void basePdsInfoSuccess(GetPdsDeviceInfoPlatformResponse.DataBean dataBean);
    void basePdsInfoFailed(String errorMessage);
}
