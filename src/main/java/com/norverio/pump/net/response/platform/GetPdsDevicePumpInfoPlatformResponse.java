/*
 * Decodes a reply with one device's readings: pv voltage, current and power, output voltage,
 * current and power, running frequency, flow and electricity totals, and ratings, next to an error
 * code and message. Unlike the other responses, this bean holds almost all of its numbers as boxed
 * Double. A key that is absent or null in the JSON therefore leaves null rather than 0.0, so a
 * caller can tell a value that was not reported from a zero. Reading one of them into a double
 * without a null check throws NullPointerException on unboxing.
 */
package com.norverio.pump.net.response.platform;

import com.google.gson.annotations.SerializedName;

public class GetPdsDevicePumpInfoPlatformResponse {

    /**
     * Declared with the qualified nested name, which is the same type as a plain DataBean
     * reference inside this class.
     */
    @SerializedName("data")
    private GetPdsDevicePumpInfoPlatformResponse.DataBean data;
    /**
     * Kept as a String; a numeric code in the JSON is read as its text, for example 0 becomes "0".
     */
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

    public GetPdsDevicePumpInfoPlatformResponse.DataBean getData() {
        return data;
    }

    public void setData(GetPdsDevicePumpInfoPlatformResponse.DataBean data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public static class DataBean {
        @SerializedName("pvVoltage")
        private Double pvVoltage;
        @SerializedName("outVoltage")
        private Double outVoltage;
        @SerializedName("runFrequency")
        private Double runFrequency;
        @SerializedName("outPower")
        private Double outPower;
        /**
         * todayFlow, currentFlow, totalFlow, todayElec and totalElec are decoded independently;
         * nothing here relates one total to another.
         */
        @SerializedName("todayFlow")
        private Double todayFlow;
        @SerializedName("ratedFlow")
        private Double ratedFlow;
        @SerializedName("currentFlow")
        private Double currentFlow;
        @SerializedName("totalElec")
        private Double totalElec;
        @SerializedName("pvPower")
        private Double pvPower;
        /**
         * runStatus is the only primitive among the readings. It becomes 0 when its key is missing
         * or null, so unlike the Double fields it cannot signal absence, and a fractional JSON
         * value makes the parse fail.
         */
        @SerializedName("runStatus")
        private int runStatus;
        @SerializedName("totalFlow")
        private Double totalFlow;
        @SerializedName("todayElec")
        private Double todayElec;
        @SerializedName("pvCurrent")
        private Double pvCurrent;
        @SerializedName("deviceSn")
        private String deviceSn;
        @SerializedName("outCurrent")
        private Double outCurrent;
        @SerializedName("ratedPower")
        private Double ratedPower;
        /**
         * Getters hand back the stored Double without substituting a default, so callers choose
         * their own fallback, for instance getPvVoltage() != null ? getPvVoltage() : 0.0.
         */
        public Double getPvVoltage() {
            return pvVoltage;
        }

        /**
         * Setters accept null and store it as is, which mirrors how an absent key decodes.
         */
        public void setPvVoltage(Double pvVoltage) {
            this.pvVoltage = pvVoltage;
        }

        public Double getOutVoltage() {
            return outVoltage;
        }

        public void setOutVoltage(Double outVoltage) {
            this.outVoltage = outVoltage;
        }

        public Double getRunFrequency() {
            return runFrequency;
        }

        public void setRunFrequency(Double runFrequency) {
            this.runFrequency = runFrequency;
        }

        public Double getOutPower() {
            return outPower;
        }

        public void setOutPower(Double outPower) {
            this.outPower = outPower;
        }

        public Double getTodayFlow() {
            return todayFlow;
        }

        public void setTodayFlow(Double todayFlow) {
            this.todayFlow = todayFlow;
        }

        public Double getRatedFlow() {
            return ratedFlow;
        }

        public void setRatedFlow(Double ratedFlow) {
            this.ratedFlow = ratedFlow;
        }

        public Double getCurrentFlow() {
            return currentFlow;
        }

        public void setCurrentFlow(Double currentFlow) {
            this.currentFlow = currentFlow;
        }

        public Double getTotalElec() {
            return totalElec;
        }

        public void setTotalElec(Double totalElec) {
            this.totalElec = totalElec;
        }

        public Double getPvPower() {
            return pvPower;
        }

        public void setPvPower(Double pvPower) {
            this.pvPower = pvPower;
        }

        public int getRunStatus() {
            return runStatus;
        }

        public void setRunStatus(int runStatus) {
            this.runStatus = runStatus;
        }

        public Double getTotalFlow() {
            return totalFlow;
        }

        public void setTotalFlow(Double totalFlow) {
            this.totalFlow = totalFlow;
        }

        public Double getTodayElec() {
            return todayElec;
        }

        public void setTodayElec(Double todayElec) {
            this.todayElec = todayElec;
        }

        public Double getPvCurrent() {
            return pvCurrent;
        }

        public void setPvCurrent(Double pvCurrent) {
            this.pvCurrent = pvCurrent;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public Double getOutCurrent() {
            return outCurrent;
        }

        public void setOutCurrent(Double outCurrent) {
            this.outCurrent = outCurrent;
        }

        public Double getRatedPower() {
            return ratedPower;
        }

        public void setRatedPower(Double ratedPower) {
            this.ratedPower = ratedPower;
        }

    }
}
