/*
 * Callbacks for loading the alarm process list: started, the full platform response on success, or
 * an error message.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.net.response.platform.GetAlarmProcessListPlatformResponse;

public interface IAlarmHandRecordView extends IView {
    void alarmProcessListStarted();
    void alarmProcessListSuccess(GetAlarmProcessListPlatformResponse data);
    void alarmProcessListFailed(String errorMsg);

}
