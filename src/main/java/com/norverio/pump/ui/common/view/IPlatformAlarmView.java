/*
 * Callbacks for loading the platform alarm list, passing the whole response on success or an error
 * message.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.net.response.platform.GetAlarmListPlatformResponse;

public interface IPlatformAlarmView  extends IView {
    void alarmListStarted();
    void alarmListSuccess(GetAlarmListPlatformResponse data);
    void alarmListFailed(String errorMsg);
}
