/*
 * Callbacks for three requests on a site alarm: loading its detail, loading the description list,
 * and saving an alarm process. Each reports start, then either an error message or success, which
 * carries the response when the request returns one.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.net.response.platform.GetAlarmDetailPlatformResponse;
import com.norverio.pump.net.response.platform.GetDescriptionListPlatformResponse;

public interface ISiteAlarmDetailView extends IView {
    void alarmDetailStarted();
    void alarmDetailSuccess(GetAlarmDetailPlatformResponse data);
    void alarmDetailFailed(String errorMsg);

    void descriptionListStarted();
    void descriptionListSuccess(GetDescriptionListPlatformResponse data);
    void descriptionListFailed(String errorMsg);

    /*------------人工处理记录---------------*/
    void saveAlarmProcessStarted();
    void saveAlarmProcessSuccess();
    void saveAlarmProcessFailed(String errorMsg);
}
