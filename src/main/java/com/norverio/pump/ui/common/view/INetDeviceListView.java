/*
 * Callbacks for loading a device list, delivering PdgDeviceInfo entries on success or an error
 * message.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.model.PdgDeviceInfo;

import java.util.List;

public interface INetDeviceListView extends IView {
    void getDeviceListStarted();
    void getDeviceListSuccess(List<PdgDeviceInfo> deviceList);
    void getDeviceListFailed(String errorMsg);
}
