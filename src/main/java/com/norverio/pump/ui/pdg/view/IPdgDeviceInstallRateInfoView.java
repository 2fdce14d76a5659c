/*
 * Callbacks for one install-rate info load, reporting its start, a failure with an error message,
 * or the response data bean on success.
 */
package com.norverio.pump.ui.pdg.view;

import com.norverio.pump.net.response.platform.GetInstallRateInfoPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

public interface IPdgDeviceInstallRateInfoView extends IView {
    void getInstallRateInfoStarted();

    void getInstallRateInfoFailed(String errorMsg);

    void getInstallRateInfoSuccess(GetInstallRateInfoPlatformResponse.DataBean data);
}
