/*
 * Maps a JSON reply with Gson: an error code and message as strings sit beside one data object,
 * whose nested DataBean holds six numeric counters, energy and flow, each for today, month and
 * total. Keys bind through @SerializedName, so the annotation strings must match the reply
 * exactly, case included.
 */
package com.norverio.pump.net.response;

import com.google.gson.annotations.SerializedName;

public class GetPdgIndexUserFlowPlatformResponse {

    @SerializedName("data")
    private DataBean data;
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * All six fields are primitive doubles. A missing or null key leaves 0.0, so a zero reading
     * looks the same as an absent one. Gson still parses a quoted number such as "12.5" to 12.5.
     */
    public static class DataBean {

        @SerializedName("monthElec")
        private double monthElec;
        @SerializedName("todayElec")
        private double todayElec;
        @SerializedName("totalElec")
        private double totalElec;
        @SerializedName("monthFlow")
        private double monthFlow;
        @SerializedName("todayFlow")
        private double todayFlow;
        @SerializedName("totalFlow")
        private double totalFlow;

        public double getMonthElec() {
            return monthElec;
        }

        public void setMonthElec(double monthElec) {
            this.monthElec = monthElec;
        }

        public double getMonthFlow() {
            return monthFlow;
        }

        public void setMonthFlow(double monthFlow) {
            this.monthFlow = monthFlow;
        }

        public double getTodayElec() {
            return todayElec;
        }

        public void setTodayElec(double todayElec) {
            this.todayElec = todayElec;
        }

        public double getTodayFlow() {
            return todayFlow;
        }

        public void setTodayFlow(double todayFlow) {
            this.todayFlow = todayFlow;
        }

        public double getTotalElec() {
            return totalElec;
        }

        public void setTotalElec(double totalElec) {
            this.totalElec = totalElec;
        }

        public double getTotalFlow() {
            return totalFlow;
        }

        public void setTotalFlow(double totalFlow) {
            this.totalFlow = totalFlow;
        }
    }
}
