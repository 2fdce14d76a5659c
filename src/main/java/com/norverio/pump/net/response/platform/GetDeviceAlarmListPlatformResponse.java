/*
 * Holds one device's alarm rows as plain DeviceAlarmInfoBean entries under "data", with no
 * per-state counts, unlike the plant alarm list.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.model.DeviceAlarmInfoBean;
import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * A page of one device's alarms.
 */
public class GetDeviceAlarmListPlatformResponse extends BaseResponse {

    private List<DeviceAlarmInfoBean> data;

    public List<DeviceAlarmInfoBean> getData() {
        return data;
    }
}
