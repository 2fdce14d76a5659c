/*
 * Callbacks for loading a device alarm list, delivering DeviceAlarmInfoBean entries on success or
 * an error message.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.model.DeviceAlarmInfoBean;

import java.util.List;

public interface IDeviceAlarmListView extends IView {
    void deviceAlarmListStarted();
    void deviceAlarmListSuccess(List<DeviceAlarmInfoBean> beanList);
    void deviceAlarmListFailed(String errorMsg);
}
