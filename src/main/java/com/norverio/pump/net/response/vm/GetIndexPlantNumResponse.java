/*
 * Holds summary counts for plants and their devices as seven int totals in one data object, on top
 * of BaseResponse.
 */
package com.norverio.pump.net.response.vm;

import com.norverio.pump.net.response.BaseResponse;

public class GetIndexPlantNumResponse  extends BaseResponse{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Primitive ints default to 0, so a new or partly filled object reports zero for every missing
     * total rather than null.
     */
    public static class DataBean {
        private int totalPlantNum;
        /**
         * The device counts by state are separate fields. Nothing here checks that
         * runningDeviceNum, alarmDeviceNum, offlineDeviceNum and stopDeviceNum add up to
         * totalDeviceNum, so callers should not rely on it.
         */
        private int runningDeviceNum;
        private int alarmDeviceNum;
        private int offlineDeviceNum;
        private int stopDeviceNum;
        /**
         * totalSystemPower is an int as well, so a fractional value cannot be held in this field.
         */
        private int totalSystemPower;
        private int totalDeviceNum;

        public int getTotalPlantNum() {
            return totalPlantNum;
        }

        public void setTotalPlantNum(int totalPlantNum) {
            this.totalPlantNum = totalPlantNum;
        }

        public int getRunningDeviceNum() {
            return runningDeviceNum;
        }

        public void setRunningDeviceNum(int runningDeviceNum) {
            this.runningDeviceNum = runningDeviceNum;
        }

        public int getAlarmDeviceNum() {
            return alarmDeviceNum;
        }

        public void setAlarmDeviceNum(int alarmDeviceNum) {
            this.alarmDeviceNum = alarmDeviceNum;
        }

        public int getOfflineDeviceNum() {
            return offlineDeviceNum;
        }

        public void setOfflineDeviceNum(int offlineDeviceNum) {
            this.offlineDeviceNum = offlineDeviceNum;
        }

        public int getStopDeviceNum() {
            return stopDeviceNum;
        }

        public void setStopDeviceNum(int stopDeviceNum) {
            this.stopDeviceNum = stopDeviceNum;
        }

        public int getTotalSystemPower() {
            return totalSystemPower;
        }

        public void setTotalSystemPower(int totalSystemPower) {
            this.totalSystemPower = totalSystemPower;
        }

        public int getTotalDeviceNum() {
            return totalDeviceNum;
        }

        public void setTotalDeviceNum(int totalDeviceNum) {
            this.totalDeviceNum = totalDeviceNum;
        }
    }
}
