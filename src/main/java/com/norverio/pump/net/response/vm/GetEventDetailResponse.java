/*
 * Carries the details of one event as a data object of eleven string values, on top of
 * BaseResponse. No field has @SerializedName, so under Gson's default naming the JSON keys must
 * match the field names exactly. That includes the capitalised PVVolt and the lower-case first
 * letter of dOFlag and dIFlag.
 */
package com.norverio.pump.net.response.vm;

import com.norverio.pump.net.response.BaseResponse;

public class GetEventDetailResponse  extends BaseResponse{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every value is a String, so nothing is converted here, and an absent value is null rather
     * than 0.
     */
    public static class DataBean {
        /**
         * Accessor names differ from field names in case: PVVolt is read through getPVVolt, dOFlag
         * through getDOFlag and dIFlag through getDIFlag. Keep both in step when renaming.
         */
        private String PVVolt;
        private String curr;
        private String invStatus;
        private String dOFlag;
        private String freq;
        private String reserve;
        private String errorStatus;
        private String dIFlag;
        private String runTime;
        private String invTemp;
        private String powerTime;

        public String getPowerTime() {
            return powerTime;
        }

        public void setPowerTime(String powerTime) {
            this.powerTime = powerTime;
        }

        public String getPVVolt() {
            return PVVolt;
        }

        public void setPVVolt(String PVVolt) {
            this.PVVolt = PVVolt;
        }

        public String getInvStatus() {
            return invStatus;
        }

        public void setInvStatus(String invStatus) {
            this.invStatus = invStatus;
        }

        public String getDOFlag() {
            return dOFlag;
        }

        public void setDOFlag(String dOFlag) {
            this.dOFlag = dOFlag;
        }

        public String getFreq() {
            return freq;
        }

        public void setFreq(String freq) {
            this.freq = freq;
        }

        public String getReserve() {
            return reserve;
        }

        public void setReserve(String reserve) {
            this.reserve = reserve;
        }

        public String getErrorStatus() {
            return errorStatus;
        }

        public void setErrorStatus(String errorStatus) {
            this.errorStatus = errorStatus;
        }

        public String getDIFlag() {
            return dIFlag;
        }

        public void setDIFlag(String dIFlag) {
            this.dIFlag = dIFlag;
        }

        public String getRunTime() {
            return runTime;
        }

        public void setRunTime(String runTime) {
            this.runTime = runTime;
        }

        public String getCurr() {
            return curr;
        }

        public void setCurr(String curr) {
            this.curr = curr;
        }

        public String getInvTemp() {
            return invTemp;
        }

        public void setInvTemp(String invTemp) {
            this.invTemp = invTemp;
        }
    }
}
