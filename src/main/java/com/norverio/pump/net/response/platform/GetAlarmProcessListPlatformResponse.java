/*
 * Reads an alarm's handling history as ListBean entries, each with an alarm state, a description,
 * a remark and a date.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * A page of an alarm's handling records under the top-level key "list".
 */
public class GetAlarmProcessListPlatformResponse extends BaseResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * alarmState is an int, so a missing state reads as 0; handleDate stays a string and is
         * not parsed here.
         */
        private int alarmState;
        private String handleDescription;
        private String remark;
        private String handleDate;

        public int getAlarmState() {
            return alarmState;
        }

        public String getHandleDescription() {
            return handleDescription;
        }

        public String getRemark() {
            return remark;
        }

        public String getHandleDate() {
            return handleDate;
        }
    }
}
