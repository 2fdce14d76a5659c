/*
 * Gson model for a platform plant-count reply keyed data, error_code and error_msg, outside the
 * BaseResponse hierarchy. Its DataBean has the same counts as GetIndexPlantStatusResponse but
 * reads totalSystemPower as a double. Each field has an explicit @SerializedName, so fields can be
 * renamed without changing the JSON keys they read.
 */
package com.norverio.pump.net.response;

import com.google.gson.annotations.SerializedName;

public class GetPdgIndexPlantNumPlatformResponse {

    @SerializedName("data")
    private DataBean data;
    /**
     * Held as a String, so compare it with equals, not ==.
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

    /**
     * Null if the reply has no data object.
     */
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
     * Missing keys leave the counts at 0 and power at 0.0, the same as real zero values.
     */
    public static class DataBean {
        /**
         * alarmPlantNum : 0
         * offlinePlantNum : 0
         * runningPlantNum : 0
         * stopPlantNum : 0
         * totalPlantNum : 0
         * totalSystemPower : 0
         */

        @SerializedName("alarmPlantNum")
        private int alarmPlantNum;//故障
        @SerializedName("offlinePlantNum")
        private int offlinePlantNum;//离线
        @SerializedName("runningPlantNum")
        private int runningPlantNum;//运行中
        @SerializedName("stopPlantNum")
        private int stopPlantNum;//停止运行
        /**
         * The sample has every count at 0; nothing here checks that the four state counts add up
         * to this total.
         */
        @SerializedName("totalPlantNum")
        private int totalPlantNum;
        /**
         * A double, so a quoted number like "0.00" still parses under Gson's default reading. The
         * getter then returns 0.0, and formatting it for display is the caller's job.
         */
        @SerializedName("totalSystemPower")
        private double totalSystemPower;

        public int getAlarmPlantNum() {
            return alarmPlantNum;
        }

        public void setAlarmPlantNum(int alarmPlantNum) {
            this.alarmPlantNum = alarmPlantNum;
        }

        public int getOfflinePlantNum() {
            return offlinePlantNum;
        }

        /**
         * The parameter is named differently, but the value goes to offlinePlantNum.
         */
        public void setOfflinePlantNum(int offlinePlantNdm) {
            this.offlinePlantNum = offlinePlantNdm;
        }

        public int getRunningPlantNum() {
            return runningPlantNum;
        }

        public void setRunningPlantNum(int runningPlantNum) {
            this.runningPlantNum = runningPlantNum;
        }

        public int getStopPlantNum() {
            return stopPlantNum;
        }

        public void setStopPlantNum(int stopPlantNum) {
            this.stopPlantNum = stopPlantNum;
        }

        public int getTotalPlantNum() {
            return totalPlantNum;
        }

        public void setTotalPlantNum(int totalPlantNum) {
            this.totalPlantNum = totalPlantNum;
        }

        public double getTotalSystemPower() {
            return totalSystemPower;
        }

        public void setTotalSystemPower(double totalSystemPower) {
            this.totalSystemPower = totalSystemPower;
        }
    }
}
