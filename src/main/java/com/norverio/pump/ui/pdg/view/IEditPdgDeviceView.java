/*
 * Callbacks for three device operations: fetching a device's info, adding and editing. Each has
 * started, failed-with-message and success steps, and only the fetch delivers data on success.
 */
package com.norverio.pump.ui.pdg.view;

import com.norverio.pump.net.response.platform.GetDeviceInfoPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

public interface IEditPdgDeviceView extends IView {
    void getDeviceInfoStarted();

    void getDeviceInfoFailed(String errorMsg);

    void getDeviceInfoSuccess(GetDeviceInfoPlatformResponse.DataBean dataBean);

    void addDeviceStarted();

    void addDeviceFailed(String errorMsg);

    void addDeviceSuccess();

    void editDeviceStarted();

    void editDeviceFailed(String errorMsg);

    void editDeviceSuccess();
}
