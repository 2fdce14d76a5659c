/*
 * Callbacks for a device type lookup that returns the monitor device type as an int.
 */
package com.norverio.pump.ui.common.view;

public interface IGetDeviceTypeView extends IView {
    void getDeviceTypeStart();
    void getDeviceTypeSuccess(int monitorDeviceType);
    void getDeviceTypeFailed(String errorMsg);
}
