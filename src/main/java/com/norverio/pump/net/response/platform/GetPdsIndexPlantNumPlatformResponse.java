/*
 * Decodes a reply of plant counts by state (total, monitored and not monitored, online and
 * offline, normal and alarm), plus a total system power, beside an error code and message. Gson
 * fills the single DataBean from the @SerializedName keys. data is null if the reply omits that
 * key.
 */
package com.norverio.pump.net.response.platform;

import com.google.gson.annotations.SerializedName;

public class GetPdsIndexPlantNumPlatformResponse {

    @SerializedName("data")
    private DataBean data;
    /**
     * Read as text, so a numeric code arrives as its digits and must be compared as a string.
     */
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
     * The counts are kept exactly as they arrive. Nothing here checks that, say, online plus
     * offline equals the total, so a reply with totalPlantNum 10, onlinePlantNum 6 and
     * offlinePlantNum 3 is stored unchanged.
     */
    public static class DataBean {

        /**
         * The counts are ints. A missing key or a JSON null leaves 0, and a fractional value such
         * as 2.5 makes the parse fail.
         */
        @SerializedName("offlinePlantNum")
        private int offlinePlantNum;
        @SerializedName("totalPlantNum")
        private int totalPlantNum;
        @SerializedName("monitorPlantNum")
        private int monitorPlantNum;
        @SerializedName("noMonitorPlantNum")
        private int noMonitorPlantNum;
        @SerializedName("onlinePlantNum")
        private int onlinePlantNum;
        @SerializedName("normalPlantNum")
        private int normalPlantNum;
        @SerializedName("alarmPlantNum")
        private int alarmPlantNum;
        /**
         * The only double in the bean, so unlike the counts it accepts fractional values. It also
         * defaults to 0.0 when absent.
         */
        @SerializedName("totalSystemPower")
        private double totalSystemPower;

        public int getTotalPlantNum() {
            return totalPlantNum;
        }

        public void setTotalPlantNum(int totalPlantNum) {
            this.totalPlantNum = totalPlantNum;
        }

        public int getMonitorPlantNum() {
            return monitorPlantNum;
        }

        public void setMonitorPlantNum(int monitorPlantNum) {
            this.monitorPlantNum = monitorPlantNum;
        }

        public int getNoMonitorPlantNum() {
            return noMonitorPlantNum;
        }

        public void setNoMonitorPlantNum(int noMonitorPlantNum) {
            this.noMonitorPlantNum = noMonitorPlantNum;
        }

        public int getOnlinePlantNum() {
            return onlinePlantNum;
        }

        public void setOnlinePlantNum(int onlinePlantNum) {
            this.onlinePlantNum = onlinePlantNum;
        }

        public int getNormalPlantNum() {
            return normalPlantNum;
        }

        public void setNormalPlantNum(int normalPlantNum) {
            this.normalPlantNum = normalPlantNum;
        }

        public int getAlarmPlantNum() {
            return alarmPlantNum;
        }

        public void setAlarmPlantNum(int alarmPlantNum) {
            this.alarmPlantNum = alarmPlantNum;
        }

        public int getOfflinePlantNum() {
            return offlinePlantNum;
        }

        public void setOfflinePlantNum(int offlinePlantNum) {
            this.offlinePlantNum = offlinePlantNum;
        }

        public double getTotalSystemPower() {
            return totalSystemPower;
        }

        public void setTotalSystemPower(double totalSystemPower) {
            this.totalSystemPower = totalSystemPower;
        }
    }
}
