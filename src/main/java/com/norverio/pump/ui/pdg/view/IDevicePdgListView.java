/*
 * Callbacks for two loads, run-status counts as integers and the device list, each reported
 * through started, failed-with-message and success methods.
 */
package com.norverio.pump.ui.pdg.view;

import com.norverio.pump.model.PdgDeviceInfo;
import com.norverio.pump.ui.common.view.IView;

import java.util.List;

public interface IDevicePdgListView extends IView {
    void getDeviceRunStatusCountStarted();

    void getDeviceRunStatusCountFailed(String errorMsg);

    void getDeviceRunStatusCountSuccess(List<Integer> list);

    void getDeviceListStarted();

    void getDeviceListFailed(String errorMsg);

    void getDeviceListSuccess(List<PdgDeviceInfo> list);
}
