/*
 * Holds the reply to a run-status request as a Gson-bound object: an envelope of error_code and
 * error_msg around a nested data object of readings for one device. Gson writes the private fields
 * directly through their @SerializedName keys, so the Java names can change freely while the
 * annotation strings must match the JSON keys exactly. getData() returns null when the JSON has no
 * data object, so check it before reading any value.
 */
package com.norverio.pump.net.response.platform;

import com.google.gson.annotations.SerializedName;

public class GetPdsRunStatusPlatformResponse {

    /**
     * Stays null when the reply has no data key or data is JSON null.
     */
    @SerializedName("data")
    private DataBean data;
    /**
     * Kept as a String, so a numeric error code in the JSON arrives as its text; compare it as a
     * string, not as a number.
     */
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Numeric fields are primitives, so a key missing from the JSON leaves 0 rather than null, and
     * a reported 0 cannot be told apart from an absent value.
     */
    public static class DataBean {

        @SerializedName("runhourTotal")
        private double runhourTotal;
        @SerializedName("outCurr")
        private double outCurr;
        @SerializedName("outPower")
        private double outPower;
        /**
         * runStatus and faultCode are int, so a fractional JSON value such as 2.5 makes Gson fail
         * the whole parse; the double fields accept both integral and fractional numbers.
         */
        @SerializedName("runStatus")
        private int runStatus;
        /**
         * The only text field in this block; it is null when absent, unlike the numeric fields
         * around it.
         */
        @SerializedName("deviceNoStr")
        private String deviceNoStr;
        @SerializedName("pvCurr")
        private double pvCurr;
        @SerializedName("busVolt")
        private double busVolt;
        @SerializedName("runFrq")
        private double runFrq;
        @SerializedName("outVolt")
        private double outVolt;
        @SerializedName("faultCode")
        private int faultCode;
        @SerializedName("pvVolt")
        private double pvVolt;
        @SerializedName("pvPower")
        private double pvPower;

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

        public double getOutPower() {
            return outPower;
        }

        public void setOutPower(double outPower) {
            this.outPower = outPower;
        }

        public int getRunStatus() {
            return runStatus;
        }

        public void setRunStatus(int runStatus) {
            this.runStatus = runStatus;
        }

        public String getDeviceNoStr() {
            return deviceNoStr;
        }

        public void setDeviceNoStr(String deviceNoStr) {
            this.deviceNoStr = deviceNoStr;
        }

        public double getPvCurr() {
            return pvCurr;
        }

        public void setPvCurr(double pvCurr) {
            this.pvCurr = pvCurr;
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

        public double getPvVolt() {
            return pvVolt;
        }

        public void setPvVolt(double pvVolt) {
            this.pvVolt = pvVolt;
        }

        public double getPvPower() {
            return pvPower;
        }

        public void setPvPower(double pvPower) {
            this.pvPower = pvPower;
        }
    }
}
