/*
 * Reads one alarm's details into a DataBean that takes every alarm row field from
 * DeviceAlarmInfoBean and adds the text for causes and solutions.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.model.DeviceAlarmInfoBean;

/**
 * One alarm with its causes and solutions, read through getError_code and getError_msg.
 */
public class GetAlarmDetailPlatformResponse {

    /**
     * These are declared here instead of inherited from BaseResponse, so code that accepts only a
     * BaseResponse cannot take this class.
     */
    private String error_code;
    private String error_msg;
    private DataBean data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The alarm row fields come from DeviceAlarmInfoBean.
     */
    public static class DataBean extends DeviceAlarmInfoBean {

        /**
         * Both are free-text strings and stay null when the body leaves them out.
         */
        private String alarmCauses;
        private String solutions;

        public String getAlarmCauses() {
            return alarmCauses;
        }

        public String getSolutions() {
            return solutions;
        }
    }
}
