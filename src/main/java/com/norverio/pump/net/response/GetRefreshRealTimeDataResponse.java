/*
 * Holds a reduced reading reply: the class adds one data field to BaseResponse, and DataBean keeps
 * eight string values whose field names match the keys GetRealTimeDataResponse binds for
 * FaultCode, OutVolt, InvStatus, TotalRunHour, OutCurr, Time, RunFrq and BusVolt.
 */
package com.norverio.pump.net.response;

public class GetRefreshRealTimeDataResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String FaultCode;
        private String OutVolt;
        private String InvStatus;
        private String TotalRunHour;
        private String OutCurr;
        private String Time;
        private String RunFrq;
        private String BusVolt;

        public String getFaultCode() {
            return FaultCode;
        }

        /**
         * The parameter differs from the field only in case, and Java names are case-sensitive, so
         * the bare assignment writes the field without this.
         */
        public void setFaultCode(String faultCode) {
            FaultCode = faultCode;
        }

        public String getOutVolt() {
            return OutVolt;
        }

        public void setOutVolt(String outVolt) {
            OutVolt = outVolt;
        }

        public String getInvStatus() {
            return InvStatus;
        }

        public void setInvStatus(String invStatus) {
            InvStatus = invStatus;
        }

        public String getTotalRunHour() {
            return TotalRunHour;
        }

        public void setTotalRunHour(String totalRunHour) {
            TotalRunHour = totalRunHour;
        }

        public String getOutCurr() {
            return OutCurr;
        }

        public void setOutCurr(String outCurr) {
            OutCurr = outCurr;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public String getRunFrq() {
            return RunFrq;
        }

        public void setRunFrq(String runFrq) {
            RunFrq = runFrq;
        }

        public String getBusVolt() {
            return BusVolt;
        }

        public void setBusVolt(String busVolt) {
            BusVolt = busVolt;
        }
    }
}
