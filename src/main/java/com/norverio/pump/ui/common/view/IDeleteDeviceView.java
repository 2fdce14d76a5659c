/*
 * Callbacks for deleting a device: started, failed with a message, or succeeded.
 */
package com.norverio.pump.ui.common.view;

public interface IDeleteDeviceView extends IView{

    void deleteDeviceStarted();
    void deleteDeviceFailed(String errorMsg);
    void deleteDeviceSuccess();
}
