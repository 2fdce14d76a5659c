/*
 * Declares the callbacks for an install rate request: a start notice, the install rate data bean
 * on success, or an error message on failure.
 */
package com.norverio.pump.ui.pds.view;

import com.norverio.pump.net.response.platform.GetPdsInstallRateInfoPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

public interface IPdsDeviceInstallRateInfoView extends IView {
    void getPdsInstallRateInfoStarted();
    void getPdsInstallRateInfoSuccess(GetPdsInstallRateInfoPlatformResponse.DataBean dataBean);
    void getPdsInstallRateInfoFailed(String errorMessage);
}
