/*
 * Callbacks for fetching a device's run status, passing only the response's DataBean on success,
 * or an error message.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.net.response.platform.GetRunStatusPlatformResponse;

public interface IDeviceRunStatusView extends IView {
    void getDeviceRunStatusStarted();
    void getDeviceRunStatusSuccess(GetRunStatusPlatformResponse.DataBean data);
    void getDeviceRunStatusFailed(String errorMsg);

}
