/*
 * Declares the callbacks for a device run-info request: a start notice, the response data bean on
 * success, or an error message on failure.
 */
package com.norverio.pump.ui.pds.view;

import com.norverio.pump.net.response.platform.GetPdsRunStatusPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

public interface IDevicePdsRunInfoView extends IView {

    void getDeviceRunInfoStarted();
    void getDeviceRunInfoSuccess(GetPdsRunStatusPlatformResponse.DataBean data);
    void getDeviceRunInfoFailed(String errorMessage);
}
