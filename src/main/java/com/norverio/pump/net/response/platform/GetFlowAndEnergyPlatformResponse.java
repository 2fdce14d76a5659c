/*
 * Decodes a reply carrying six running figures: electricity and flow, each for today, the month
 * and in total, beside the usual error code and message. Gson fills the outer fields and the
 * single nested DataBean from the @SerializedName keys. data is null if the reply lacks that key.
 */
package com.norverio.pump.net.response.platform;

import com.google.gson.annotations.SerializedName;

public class GetFlowAndEnergyPlatformResponse {

    @SerializedName("data")
    private DataBean data;
    @SerializedName("error_code")
    private String errorCode;
    /**
     * May be null when the reply omits it; this class never fills in a default message.
     */
    @SerializedName("error_msg")
    private String errorMsg;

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

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public static class DataBean {

        /**
         * All six figures are primitive doubles, so a missing key or a JSON null leaves 0.0 rather
         * than null, and the getters never return null. The class does not check that today's
         * figure is at most the month's, or that the month's is at most the total.
         */
        @SerializedName("todayElec")
        private double todayElec;
        @SerializedName("monthElec")
        private double monthElec;
        @SerializedName("totalElec")
        private double totalElec;
        @SerializedName("todayFlow")
        private double todayFlow;
        @SerializedName("monthFlow")
        private double monthFlow;
        @SerializedName("totalFlow")
        private double totalFlow;

        public double getTodayElec() {
            return todayElec;
        }

        public void setTodayElec(double todayElec) {
            this.todayElec = todayElec;
        }

        public double getMonthElec() {
            return monthElec;
        }

        public void setMonthElec(double monthElec) {
            this.monthElec = monthElec;
        }

        public double getTotalElec() {
            return totalElec;
        }

        public void setTotalElec(double totalElec) {
            this.totalElec = totalElec;
        }

        public double getTodayFlow() {
            return todayFlow;
        }

        public void setTodayFlow(double todayFlow) {
            this.todayFlow = todayFlow;
        }

        public double getMonthFlow() {
            return monthFlow;
        }

        public void setMonthFlow(double monthFlow) {
            this.monthFlow = monthFlow;
        }

        public double getTotalFlow() {
            return totalFlow;
        }

        public void setTotalFlow(double totalFlow) {
            this.totalFlow = totalFlow;
        }
    }
}
