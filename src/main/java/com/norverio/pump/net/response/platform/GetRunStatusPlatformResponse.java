/*
 * Gson-bound model for a run-status reply with the same error_code, error_msg and data envelope as
 * GetPdsRunStatusPlatformResponse, but with a smaller data block of seven readings. It has no
 * outPower, deviceNoStr or pv fields. If a reply carries those keys and is parsed into this class,
 * Gson skips them without error.
 */
package com.norverio.pump.net.response.platform;

import com.google.gson.annotations.SerializedName;

public class GetRunStatusPlatformResponse {

    /**
     * Null if the reply has no data object, so callers must check it before unwrapping.
     */
    @SerializedName("data")
    private DataBean data;
    @SerializedName("error_code")
    private String errorCode;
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

    /**
     * Every field here is a primitive, so absent keys read as 0; a runStatus of 0 may be a
     * reported value or no value at all.
     */
    public static class DataBean {

        @SerializedName("runhourTotal")
        private double runhourTotal;
        @SerializedName("outCurr")
        private double outCurr;
        @SerializedName("runStatus")
        private int runStatus;
        @SerializedName("busVolt")
        private double busVolt;
        @SerializedName("runFrq")
        private double runFrq;
        @SerializedName("outVolt")
        private double outVolt;
        /**
         * Held as int, so a JSON value such as 3.5 fails parsing instead of being truncated.
         */
        @SerializedName("faultCode")
        private int faultCode;

        public double getRunhourTotal() {
            return runhourTotal;
        }

        public void setRunhourTotal(double runhourTotal) {
            this.runhourTotal = runhourTotal;
        }

        public double getOutCurr() {
            return outCurr;
        }

        public void setOutCurr(double outCurr) {
            this.outCurr = outCurr;
        }

        public int getRunStatus() {
            return runStatus;
        }

        public void setRunStatus(int runStatus) {
            this.runStatus = runStatus;
        }

        public double getBusVolt() {
            return busVolt;
        }

        public void setBusVolt(double busVolt) {
            this.busVolt = busVolt;
        }

        public double getRunFrq() {
            return runFrq;
        }

        public void setRunFrq(double runFrq) {
            this.runFrq = runFrq;
        }

        public double getOutVolt() {
            return outVolt;
        }

        public void setOutVolt(double outVolt) {
            this.outVolt = outVolt;
        }

        public int getFaultCode() {
            return faultCode;
        }

        public void setFaultCode(int faultCode) {
            this.faultCode = faultCode;
        }
    }
}
