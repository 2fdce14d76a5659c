/*
 * Declares the callbacks for a run status count request: a start notice, a list of integer counts,
 * or an error message.
 */
package com.norverio.pump.ui.pds.view;

import com.norverio.pump.ui.common.view.IView;

import java.util.List;

public interface IDevicePdsRunStatusCountView extends IView {
    void getDeviceRunStatusCountStarted();
    void getDeviceRunStatusCountSuccess(List<Integer> runStatusCount);
    void getDeviceRunStatusCountFailed(String errorMessage);
}
