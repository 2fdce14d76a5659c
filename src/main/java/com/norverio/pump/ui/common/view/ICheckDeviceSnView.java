/*
 * Callbacks for a device serial check whose success yields the device image and name.
 */
package com.norverio.pump.ui.common.view;

public interface ICheckDeviceSnView extends IView {
    void checkDeviceSnStart();
    void checkDeviceSnFailed(String errorMsg);
    void checkDeviceSnSuccess(String deviceImg, String deviceName);
}
