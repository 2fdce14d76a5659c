/*
 * Holds a page of alarm rows plus three totals, one per state, so one call fills both the list and
 * its per-state counts.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.model.DeviceAlarmInfoBean;
import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * A page of alarms, with the counts per state as top-level keys beside "data".
 */
public class GetAlarmListPlatformResponse extends BaseResponse {

    private List<DataBean> data;
    /**
     * Plain ints: a count the body omits reads as 0, the same as a state with no alarms.
     */
    private int untreatedAlarmNum;
    private int processingAlarmNum;
    private int closedAlarmNum;

    public List<DataBean> getData() {
        return data;
    }

    public int getUntreatedAlarmNum() {
        return untreatedAlarmNum;
    }

    public int getProcessingAlarmNum() {
        return processingAlarmNum;
    }

    public int getClosedAlarmNum() {
        return closedAlarmNum;
    }

    /**
     * One alarm row; its fields come from DeviceAlarmInfoBean.
     */
    public static class DataBean extends DeviceAlarmInfoBean {
    }
}
