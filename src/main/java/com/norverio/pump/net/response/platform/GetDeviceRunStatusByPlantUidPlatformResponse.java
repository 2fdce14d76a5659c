/*
 * Decodes a reply that lists run readings per device. Each DataBean in the data list carries one
 * device's number string, bus and output voltage, running frequency, output current, total running
 * hours, fault code and run status. Gson builds the list and each element by reflection from the
 * @SerializedName keys. The list is null when the reply has no data key and empty when the reply
 * sends an empty array, so callers must handle both cases before iterating.
 */
package com.norverio.pump.net.response.platform;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDeviceRunStatusByPlantUidPlatformResponse {

    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * Element order follows the JSON array; nothing here sorts the entries or removes duplicates
     * by deviceNoStr.
     */
    @SerializedName("data")
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("busVolt")
        private double busVolt;
        @SerializedName("deviceNoStr")
        private String deviceNoStr;
        @SerializedName("runFrq")
        private double runFrq;
        @SerializedName("outVolt")
        private double outVolt;
        /**
         * faultCode and runStatus are ints. A JSON value with a fractional part, such as 1.5,
         * makes Gson fail the whole parse. An absent key leaves 0, which cannot be told apart from
         * a reported 0.
         */
        @SerializedName("faultCode")
        private int faultCode;
        @SerializedName("outCurr")
        private double outCurr;
        @SerializedName("runhourTotal")
        private double runhourTotal;

        @SerializedName("runStatus")
        private int runStatus;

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

        public String getDeviceNoStr() {
            return deviceNoStr;
        }

        public void setDeviceNoStr(String deviceNoStr) {
            this.deviceNoStr = deviceNoStr;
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
