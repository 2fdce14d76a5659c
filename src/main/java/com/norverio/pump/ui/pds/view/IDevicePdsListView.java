/*
 * Declares the callbacks a screen implements to follow a device list load: a start notice, the
 * loaded device info list, or an error message.
 */
package com.norverio.pump.ui.pds.view;

import com.norverio.pump.model.PdsDeviceInfo;
import com.norverio.pump.ui.common.view.IView;

import java.util.List;

public interface IDevicePdsListView extends IView {

    void getDeviceListStarted();
    void getDeviceListSuccess(List<PdsDeviceInfo> info);
    void getDeviceListFailed(String errorMessage);
}
