/*
 * Serializable reply with plant counts by state and a total system power figure. Java
 * serialisation needs every object in the graph to be Serializable, which is why the nested
 * DataBean implements it too. Fields of BaseResponse are written only if that class is
 * Serializable as well.
 */
package com.norverio.pump.net.response;

import java.io.Serializable;

public class GetIndexPlantStatusResponse extends BaseResponse implements Serializable {


    /**
     * data : {"alarmPlantNum":0,"offlinePlantNum":0,"runningPlantNum":0,"stopPlantNum":0,"totalPlantNum":2,"totalSystemPower":"0.00"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * alarmPlantNum : 0
         * offlinePlantNum : 0
         * runningPlantNum : 0
         * stopPlantNum : 0
         * totalPlantNum : 2
         * totalSystemPower : 0.00
         */

        private int alarmPlantNum;
        /**
         * All counts are int, so a missing key leaves 0, which looks the same as a real zero.
         */
        private int offlinePlantNum;
        private int runningPlantNum;
        private int stopPlantNum;
        /**
         * In the sample above the four state counts are all 0 while totalPlantNum is 2, so the
         * total is read from the reply and not summed from them.
         */
        private int totalPlantNum;
        /**
         * A string here (sample 0.00) that keeps the server's formatting, unlike the double used
         * for the same key in GetPdgIndexPlantNumPlatformResponse.
         */
        private String totalSystemPower;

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

        public String getTotalSystemPower() {
            return totalSystemPower;
        }

        public void setTotalSystemPower(String totalSystemPower) {
            this.totalSystemPower = totalSystemPower;
        }
    }
}
