/*
 * Holds one snapshot of readings for a device as Gson-bound strings in a data object, on top of
 * BaseResponse. The fourteen fields with @SerializedName read JSON keys that start with a capital,
 * such as Time, PVVolt, SN and RSSI, while their Java names start lower-case. The eleven without
 * it, such as create_date, module_sn and aI1Volt, read keys spelled exactly like the field under
 * Gson's default naming. Every reading is kept as text, so callers convert values themselves and
 * must handle null for absent keys.
 */
package com.norverio.pump.net.response.vm;

import com.google.gson.annotations.SerializedName;
import com.norverio.pump.net.response.BaseResponse;

public class GetRealtimeDataResponse extends BaseResponse {

    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * flag has no annotation, so its key is the lower-case field name, unlike the capitalised
         * annotated keys.
         */
        private String flag;
        /**
         * The annotation string, not the field name, must match the JSON key. Renaming time keeps
         * parsing intact, but changing "Time" leaves the field null.
         */
        @SerializedName("Time")
        private String time;
        @SerializedName("PVVolt")
        private String pVVolt;
        @SerializedName("SourceServerGuid")
        private String sourceServerGuid;
        @SerializedName("SlaveNum")
        private String slaveNum;
        /**
         * sN maps to the key SN and is reached through getSN and setSN, so search for both
         * spellings when renaming.
         */
        @SerializedName("SN")
        private String sN;
        private String create_date;
        /**
         * aI1Volt and aI2Volt are unannotated, so their keys are these exact mixed-case names,
         * while their getters are getAI1Volt and getAI2Volt.
         */
        private String aI1Volt;
        @SerializedName("SetFrq")
        private String setFrq;
        /**
         * dOFlag and dIFlag have no annotation, so unlike the capitalised keys, their keys begin
         * with a lower-case d.
         */
        private String dOFlag;
        private String outTorque;
        private String loadSpeed;
        @SerializedName("RunTime")
        private String runTime;
        private String update_date;
        @SerializedName("OutVolt")
        private String outVolt;
        /**
         * Gson's string adapter also accepts a JSON number here and keeps its text, so either form
         * parses into this field.
         */
        @SerializedName("RSSI")
        private String rSSI;
        /**
         * module_sn is unannotated and reads a different key from the annotated SN above, so the
         * two fields can hold different values.
         */
        private String module_sn;
        @SerializedName("OutPower")
        private String outPower;
        @SerializedName("InvStatus")
        private String invStatus;
        @SerializedName("OutCurr")
        private String outCurr;
        private String dIFlag;
        private String aI2Volt;
        private String radiatorTemp;
        @SerializedName("SlaveAddr")
        private String slaveAddr;
        /**
         * RunFrq and SetFrq are separate keys held in separate fields, and nothing here relates
         * one to the other.
         */
        @SerializedName("RunFrq")
        private String runFrq;

        public String getRunTime() {
            return runTime;
        }

        public void setRunTime(String runTime) {
            this.runTime = runTime;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getPVVolt() {
            return pVVolt;
        }

        public void setPVVolt(String pVVolt) {
            this.pVVolt = pVVolt;
        }

        public String getSourceServerGuid() {
            return sourceServerGuid;
        }

        public void setSourceServerGuid(String sourceServerGuid) {
            this.sourceServerGuid = sourceServerGuid;
        }

        public String getSlaveNum() {
            return slaveNum;
        }

        public void setSlaveNum(String slaveNum) {
            this.slaveNum = slaveNum;
        }

        public String getSN() {
            return sN;
        }

        public void setSN(String sN) {
            this.sN = sN;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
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

        public String getOutTorque() {
            return outTorque;
        }

        public void setOutTorque(String outTorque) {
            this.outTorque = outTorque;
        }

        public String getLoadSpeed() {
            return loadSpeed;
        }

        public void setLoadSpeed(String loadSpeed) {
            this.loadSpeed = loadSpeed;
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

        public String getOutVolt() {
            return outVolt;
        }

        public void setOutVolt(String outVolt) {
            this.outVolt = outVolt;
        }

        public String getRSSI() {
            return rSSI;
        }

        public void setRSSI(String rSSI) {
            this.rSSI = rSSI;
        }

        public String getModule_sn() {
            return module_sn;
        }

        public void setModule_sn(String module_sn) {
            this.module_sn = module_sn;
        }

        public String getOutPower() {
            return outPower;
        }

        public void setOutPower(String outPower) {
            this.outPower = outPower;
        }

        public String getInvStatus() {
            return invStatus;
        }

        public void setInvStatus(String invStatus) {
            this.invStatus = invStatus;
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

        public String getSlaveAddr() {
            return slaveAddr;
        }

        public void setSlaveAddr(String slaveAddr) {
            this.slaveAddr = slaveAddr;
        }
    }
}
