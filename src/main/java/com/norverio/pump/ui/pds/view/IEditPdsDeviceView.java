/*
 * Declares three start, success and failure callback groups for a device edit screen: loading
 * bound device info, adding a device and editing one. Only the info load delivers data.
 */
package com.norverio.pump.ui.pds.view;

import com.norverio.pump.net.response.platform.GetBindPdsDeviceInfoPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

public interface IEditPdsDeviceView extends IView {

    void getDeviceInfoStarted();
    void getDeviceInfoSuccess(GetBindPdsDeviceInfoPlatformResponse.DataBean data);
    void getDeviceInfoFailed(String errorMessage);

    void addDeviceStarted();
    void addDeviceSuccess();
    void addDeviceFailed(String errorMessage);

    void editDeviceStarted();
    void editDeviceSuccess();
    void editDeviceFailed(String errorMessage);

}
