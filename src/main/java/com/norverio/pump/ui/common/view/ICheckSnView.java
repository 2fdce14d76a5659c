/*
 * Callbacks for a serial number check that delivers an SnDeviceInfo on success, or an error
 * message.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.model.SnDeviceInfo;

public interface ICheckSnView extends IView {
    void checkDeviceSnStarted();
    void checkDeviceSnSuccess(SnDeviceInfo snDeviceInfo);
    void checkDeviceSnFailed(String errorMsg);
}
