/*
 * Models the payload of one real-time data refresh response, where every reading is kept as a
 * string inside the nested DataBean. The base response part comes from BaseResponse, and Gson
 * fills the fields from JSON keys. Fields without @SerializedName take the key named exactly like
 * the field, and fields with it take the capitalised key given in the annotation. No value is
 * parsed or checked here, so callers must convert numbers themselves and handle null for any key
 * the JSON left out.
 */
package com.norverio.pump.net.response.vm;

import com.google.gson.annotations.SerializedName;
import com.norverio.pump.net.response.BaseResponse;

public class GetRefreshRealTimeDataResponse extends BaseResponse {

    /**
     * Stays null when the response has no "data" object, so callers should check it before reading
     * values.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so Gson can build it without an enclosing
     * GetRefreshRealTimeDataResponse instance.
     */
    public static class DataBean {
        /**
         * No annotation, so this matches the JSON key "loadSpeed" exactly, as do outTorque and
         * radiatorTemp below.
         */
        private String loadSpeed;
        /**
         * The annotation maps the key "PVVolt" onto a lower-case field; renaming the field is
         * harmless, but changing the annotation value breaks the mapping.
         */
        @SerializedName("PVVolt")
        private String pVVolt;
        @SerializedName("OutVolt")
        private String outVolt;
        @SerializedName("OutPower")
        private String outPower;
        @SerializedName("OutCurr")
        private String outCurr;
        @SerializedName("RunFrq")
        private String runFrq;
        @SerializedName("SetFrq")
        private String setFrq;
        @SerializedName("RunTime")
        private String runTime;
        private String outTorque;
        private String radiatorTemp;
        /**
         * The JSON key is literally "update_date", underscore included, and the getter and setter
         * keep that spelling.
         */
        private String update_date;

        /**
         * Unannotated, so the key must be "aI1Volt" exactly as written, even though the accessor
         * is spelled getAI1Volt.
         */
        private String aI1Volt;
        private String aI2Volt;

        /**
         * Kept as the raw string from the server, with no decoding into individual flags here.
         */
        private String dIFlag;
        private String dOFlag;

        public String getRunTime() {
            return runTime;
        }

        public void setRunTime(String runTime) {
            this.runTime = runTime;
        }

        public String getAI1Volt() {
            return aI1Volt;
        }

        public void setAI1Volt(String aI1Volt) {
            this.aI1Volt = aI1Volt;
        }

        public String getSetFrq() {
            return setFrq;
        }

        public void setSetFrq(String setFrq) {
            this.setFrq = setFrq;
        }

        public String getDOFlag() {
            return dOFlag;
        }

        public void setDOFlag(String dOFlag) {
            this.dOFlag = dOFlag;
        }

        public String getLoadSpeed() {
            return loadSpeed;
        }

        public void setLoadSpeed(String loadSpeed) {
            this.loadSpeed = loadSpeed;
        }

        public String getOutTorque() {
            return outTorque;
        }

        public void setOutTorque(String outTorque) {
            this.outTorque = outTorque;
        }

        public String getRunFrq() {
            return runFrq;
        }

        public void setRunFrq(String runFrq) {
            this.runFrq = runFrq;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public String getPVVolt() {
            return pVVolt;
        }

        public void setPVVolt(String pVVolt) {
            this.pVVolt = pVVolt;
        }

        public String getOutVolt() {
            return outVolt;
        }

        public void setOutVolt(String outVolt) {
            this.outVolt = outVolt;
        }

        public String getOutPower() {
            return outPower;
        }

        public void setOutPower(String outPower) {
            this.outPower = outPower;
        }

        public String getOutCurr() {
            return outCurr;
        }

        public void setOutCurr(String outCurr) {
            this.outCurr = outCurr;
        }

        public String getDIFlag() {
            return dIFlag;
        }

        public void setDIFlag(String dIFlag) {
            this.dIFlag = dIFlag;
        }

        public String getAI2Volt() {
            return aI2Volt;
        }

        public void setAI2Volt(String aI2Volt) {
            this.aI2Volt = aI2Volt;
        }

        public String getRadiatorTemp() {
            return radiatorTemp;
        }

        public void setRadiatorTemp(String radiatorTemp) {
            this.radiatorTemp = radiatorTemp;
        }
    }
}
