/*
 * Callbacks for two requests, reading the alarm push settings and saving them, each reporting
 * start, success with its result, or a failure message.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.net.response.GetAlarmSettingResponse;

public interface IAlarmPushSetView extends IView {
    void getAlarmSettingSuccess(GetAlarmSettingResponse.BeanBean bean);
    void getAlarmSettingStarted();
    void getAlarmSettingFailed(String errorMsg);

    void alarmSettingSuccess(Boolean bean);
    void alarmSettingStarted();
    void alarmSettingFailed(String errorMsg);
}
