/*
 * Maps a real-time reading reply with Gson: the class adds one data field to what BaseResponse
 * declares, and DataBean holds 46 values, every one a String. Most JSON keys are capitalized and
 * bound to camelCase fields through @SerializedName, while update_date, create_date and flag carry
 * no annotation, so their keys are the field names verbatim. Because each field is a String, Gson
 * accepts a JSON string, number or boolean under any key and keeps its text, but a nested object
 * or array under a key makes the parse fail.
 */
package com.norverio.pump.net.response;

import com.google.gson.annotations.SerializedName;

public class GetRealTimeDataResponse extends BaseResponse {

    /**
     * Null when the reply has no data key or sends null for it, so every read of the snapshot
     * needs a null check on this field first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No constructor is declared, so Gson builds the object with the implicit no-argument
     * constructor and then sets only the keys present; each absent key leaves its field null.
     */
    public static class DataBean {

        /**
         * With no annotation, Gson looks for the key update_date spelled exactly like the field,
         * so renaming this field, create_date or flag changes which key fills it.
         */
        private String update_date;
        private String create_date;
        /**
         * FaultCode0 and FaultCode are separate keys filling separate fields; a reply may carry
         * either, both or neither, each independently null.
         */
        @SerializedName("FaultCode0")
        private String faultCode0;
        @SerializedName("ChangeTime")
        private String changeTime;
        @SerializedName("FaultCur")
        private String faultCur;
        @SerializedName("FaultCode")
        private String faultCode;
        private String flag;
        /**
         * The field begins lowercase before the capitalized acronym while the getter is
         * getAI1Volt. Gson binds only through the annotation, so the Java spelling can change
         * without affecting parsing.
         */
        @SerializedName("AI1Volt")
        private String aI1Volt;
        @SerializedName("RunSpeed")
        private String runSpeed;
        /**
         * Time is a separate key from ChangeTime, update_date and create_date; all four are raw
         * strings, so any date comparison must parse them first.
         */
        @SerializedName("Time")
        private String time;
        @SerializedName("SourceServerGuid")
        private String sourceServerGuid;
        @SerializedName("InvTempC")
        private String invTempC;
        @SerializedName("SleepFrq")
        private String sleepFrq;
        @SerializedName("DOFlag")
        private String dOFlag;
        @SerializedName("SetPres")
        private String setPres;
        @SerializedName("StartPres")
        private String startPres;
        @SerializedName("InvEnergy")
        private String invEnergy;
        /**
         * MainSN and SN are distinct keys with distinct fields; reading one never fills the other.
         */
        @SerializedName("MainSN")
        private String mainSN;
        @SerializedName("SlaveNum")
        private String slaveNum;
        @SerializedName("SleepRate")
        private String sleepRate;
        /**
         * TotalPONHour and TotalRunHour are separate keys stored in separate fields.
         */
        @SerializedName("TotalPONHour")
        private String totalPONHour;
        @SerializedName("AI2Volt")
        private String aI2Volt;
        @SerializedName("OutTorque")
        private String outTorque;
        /**
         * Gson matches annotation keys case-sensitively, so a reply sending sn or Sn instead of SN
         * leaves this field null.
         */
        @SerializedName("SN")
        private String sN;
        @SerializedName("FaultFrq")
        private String faultFrq;
        @SerializedName("SetParaNum")
        private String setParaNum;
        @SerializedName("SetFrq")
        private String setFrq;
        @SerializedName("SysPres")
        private String sysPres;
        @SerializedName("InvMode")
        private String invMode;
        /**
         * A JSON number under RunFrq arrives as its literal text, so 50.00 is stored as "50.00"
         * with its trailing zeros. Turning it into a double needs Double.parseDouble, which throws
         * on null or non-numeric text.
         */
        @SerializedName("RunFrq")
        private String runFrq;
        @SerializedName("FaultVol")
        private String faultVol;
        @SerializedName("OutVolt")
        private String outVolt;
        @SerializedName("RSSI")
        private String rSSI;
        @SerializedName("MaxFrq")
        private String maxFrq;
        @SerializedName("OutPower")
        private String outPower;
        @SerializedName("Rsv")
        private String rsv;
        /**
         * Compared as text, so a status check must match the exact string: "1" and "01" are not
         * equal.
         */
        @SerializedName("InvStatus")
        private String invStatus;
        @SerializedName("TotalRunHour")
        private String totalRunHour;
        @SerializedName("MacroSet")
        private String macroSet;
        @SerializedName("OutCurr")
        private String outCurr;
        @SerializedName("Mainadr")
        private String mainadr;
        @SerializedName("CommSetValue")
        private String commSetValue;
        /**
         * FaultNum stays text as well: Integer.parseInt turns "3" into 3 but throws
         * NumberFormatException for null or for text with a decimal point such as "3.0".
         */
        @SerializedName("FaultNum")
        private String faultNum;
        @SerializedName("SlaveAddr")
        private String slaveAddr;
        @SerializedName("BusVolt")
        private String busVolt;
        /**
         * DIFlag and DOFlag are kept as raw strings; any decoding of their values is left to the
         * caller after parsing.
         */
        @SerializedName("DIFlag")
        private String dIFlag;

        /**
         * The accessors below only read and write fields; none converts, trims or validates, so
         * null and malformed text pass straight through.
         */
        public String getFaultCode() {
            return faultCode;
        }

        public void setFaultCode(String faultCode) {
            this.faultCode = faultCode;
        }

        public String getChangeTime() {
            return changeTime;
        }

        public void setChangeTime(String changeTime) {
            this.changeTime = changeTime;
        }

        public String getFaultCur() {
            return faultCur;
        }

        public void setFaultCur(String faultCur) {
            this.faultCur = faultCur;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getAI1Volt() {
            return aI1Volt;
        }

        public void setAI1Volt(String aI1Volt) {
            this.aI1Volt = aI1Volt;
        }

        public String getRunSpeed() {
            return runSpeed;
        }

        public void setRunSpeed(String runSpeed) {
            this.runSpeed = runSpeed;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getSourceServerGuid() {
            return sourceServerGuid;
        }

        public void setSourceServerGuid(String sourceServerGuid) {
            this.sourceServerGuid = sourceServerGuid;
        }

        public String getInvTempC() {
            return invTempC;
        }

        public void setInvTempC(String invTempC) {
            this.invTempC = invTempC;
        }

        public String getSleepFrq() {
            return sleepFrq;
        }

        public void setSleepFrq(String sleepFrq) {
            this.sleepFrq = sleepFrq;
        }

        public String getDOFlag() {
            return dOFlag;
        }

        public void setDOFlag(String dOFlag) {
            this.dOFlag = dOFlag;
        }

        public String getSetPres() {
            return setPres;
        }

        public void setSetPres(String setPres) {
            this.setPres = setPres;
        }

        public String getStartPres() {
            return startPres;
        }

        public void setStartPres(String startPres) {
            this.startPres = startPres;
        }

        public String getInvEnergy() {
            return invEnergy;
        }

        public void setInvEnergy(String invEnergy) {
            this.invEnergy = invEnergy;
        }

        public String getMainSN() {
            return mainSN;
        }

        public void setMainSN(String mainSN) {
            this.mainSN = mainSN;
        }

        public String getSlaveNum() {
            return slaveNum;
        }

        public void setSlaveNum(String slaveNum) {
            this.slaveNum = slaveNum;
        }

        public String getSleepRate() {
            return sleepRate;
        }

        public void setSleepRate(String sleepRate) {
            this.sleepRate = sleepRate;
        }

        public String getTotalPONHour() {
            return totalPONHour;
        }

        public void setTotalPONHour(String totalPONHour) {
            this.totalPONHour = totalPONHour;
        }

        public String getAI2Volt() {
            return aI2Volt;
        }

        public void setAI2Volt(String aI2Volt) {
            this.aI2Volt = aI2Volt;
        }

        public String getOutTorque() {
            return outTorque;
        }

        public void setOutTorque(String outTorque) {
            this.outTorque = outTorque;
        }

        public String getSN() {
            return sN;
        }

        public void setSN(String sN) {
            this.sN = sN;
        }

        /**
         * The accessors keep the underscore of the field name, giving getCreate_date rather than
         * getCreateDate, and callers must use that spelling.
         */
        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getFaultFrq() {
            return faultFrq;
        }

        public void setFaultFrq(String faultFrq) {
            this.faultFrq = faultFrq;
        }

        public String getSetParaNum() {
            return setParaNum;
        }

        public void setSetParaNum(String setParaNum) {
            this.setParaNum = setParaNum;
        }

        public String getFaultCode0() {
            return faultCode0;
        }

        public void setFaultCode0(String faultCode0) {
            this.faultCode0 = faultCode0;
        }

        public String getSetFrq() {
            return setFrq;
        }

        public void setSetFrq(String setFrq) {
            this.setFrq = setFrq;
        }

        public String getSysPres() {
            return sysPres;
        }

        public void setSysPres(String sysPres) {
            this.sysPres = sysPres;
        }

        public String getInvMode() {
            return invMode;
        }

        public void setInvMode(String invMode) {
            this.invMode = invMode;
        }

        public String getRunFrq() {
            return runFrq;
        }

        public void setRunFrq(String runFrq) {
            this.runFrq = runFrq;
        }

        public String getFaultVol() {
            return faultVol;
        }

        public void setFaultVol(String faultVol) {
            this.faultVol = faultVol;
        }

        /**
         * Same underscore spelling as getCreate_date.
         */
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

        /**
         * getRSSI and setRSSI upper-case the whole name while the field is rSSI; Gson ignores
         * accessors, so only the annotation fixes the key.
         */
        public String getRSSI() {
            return rSSI;
        }

        public void setRSSI(String rSSI) {
            this.rSSI = rSSI;
        }

        public String getMaxFrq() {
            return maxFrq;
        }

        public void setMaxFrq(String maxFrq) {
            this.maxFrq = maxFrq;
        }

        public String getOutPower() {
            return outPower;
        }

        public void setOutPower(String outPower) {
            this.outPower = outPower;
        }

        public String getRsv() {
            return rsv;
        }

        public void setRsv(String rsv) {
            this.rsv = rsv;
        }

        public String getInvStatus() {
            return invStatus;
        }

        public void setInvStatus(String invStatus) {
            this.invStatus = invStatus;
        }

        public String getTotalRunHour() {
            return totalRunHour;
        }

        public void setTotalRunHour(String totalRunHour) {
            this.totalRunHour = totalRunHour;
        }

        public String getMacroSet() {
            return macroSet;
        }

        public void setMacroSet(String macroSet) {
            this.macroSet = macroSet;
        }

        public String getOutCurr() {
            return outCurr;
        }

        public void setOutCurr(String outCurr) {
            this.outCurr = outCurr;
        }

        /**
         * getMainadr keeps the field's lowercase tail instead of capitalizing an acronym as the
         * other accessors do.
         */
        public String getMainadr() {
            return mainadr;
        }

        public void setMainadr(String mainadr) {
            this.mainadr = mainadr;
        }

        public String getCommSetValue() {
            return commSetValue;
        }

        public void setCommSetValue(String commSetValue) {
            this.commSetValue = commSetValue;
        }

        public String getFaultNum() {
            return faultNum;
        }

        public void setFaultNum(String faultNum) {
            this.faultNum = faultNum;
        }

        public String getSlaveAddr() {
            return slaveAddr;
        }

        public void setSlaveAddr(String slaveAddr) {
            this.slaveAddr = slaveAddr;
        }

        public String getBusVolt() {
            return busVolt;
        }

        public void setBusVolt(String busVolt) {
            this.busVolt = busVolt;
        }

        public String getDIFlag() {
            return dIFlag;
        }

        public void setDIFlag(String dIFlag) {
            this.dIFlag = dIFlag;
        }
    }
}
