/*
 * Carries one snapshot of readings: the outer object wraps a single DataBean whose twelve values
 * are all kept as strings, leaving units, number format and parsing to whoever reads them. Both
 * classes implement Serializable, so the snapshot travels through Java serialization as one object
 * graph.
 */
package com.norverio.pump.net.response;

import java.io.Serializable;

public class GetPdsRealTimeDataResponse implements Serializable {

    /**
     * Null until set; because DataBean is Serializable, writing the outer object writes this
     * snapshot along with it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Without a declared serialVersionUID the JVM computes one from the field list, so adding a
     * reading here stops copies serialized before the change from reading back.
     */
    public static class DataBean implements Serializable {

        private String pvPower;
        private String acPower;
        private String outVolt;
        private String outPower;
        private String outCurr;
        private String invFlow;
        private String invEnergy;
        private String invStatus;
        private String runFrq;
        private String busVolt;
        private String totalRunHour;
        /**
         * Kept as text like the other readings, so a code such as "0" and an absent code (null)
         * are distinct states the caller has to tell apart.
         */
        private String faultCode;

        public String getFaultCode() {
            return faultCode;
        }

        public void setFaultCode(String faultCode) {
            this.faultCode = faultCode;
        }

        public String getPvPower() {
            return pvPower;
        }

        public void setPvPower(String pvPower) {
            this.pvPower = pvPower;
        }

        public String getAcPower() {
            return acPower;
        }

        public void setAcPower(String acPower) {
            this.acPower = acPower;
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

        public String getInvFlow() {
            return invFlow;
        }

        public void setInvFlow(String invFlow) {
            this.invFlow = invFlow;
        }

        public String getInvEnergy() {
            return invEnergy;
        }

        public void setInvEnergy(String invEnergy) {
            this.invEnergy = invEnergy;
        }

        public String getInvStatus() {
            return invStatus;
        }

        public void setInvStatus(String invStatus) {
            this.invStatus = invStatus;
        }

        public String getRunFrq() {
            return runFrq;
        }

        public void setRunFrq(String runFrq) {
            this.runFrq = runFrq;
        }

        public String getBusVolt() {
            return busVolt;
        }

        public void setBusVolt(String busVolt) {
            this.busVolt = busVolt;
        }

        public String getTotalRunHour() {
            return totalRunHour;
        }

        public void setTotalRunHour(String totalRunHour) {
            this.totalRunHour = totalRunHour;
        }
    }
}
