/*
 * Reply holding a single fault-detail record, extending BaseResponse with one data object. None of
 * its fields carry @SerializedName, so each JSON key is matched to a field by exact name. Getter
 * names such as getDOFlag and getDIFlag differ in case from the fields dOFlag and dIFlag they
 * return.
 */
package com.norverio.pump.net.response;

/**
 * 获取故障详情 Response
 *
 */
public class GetEventDetailResponse extends BaseResponse {

    /**
     * errorStatus : 3720
     * powerTime : -
     * DOFlag : -
     * freq : -
     * invStatus : 0
     * PVVolt : -
     * runTime : 71
     * DIFlag : -
     * curr : -
     * invTemp : -
     * reserve : 0
     */

    private DataBean data;

    /**
     * Null when the reply carries no data object, so check it before reading any field.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every reading is a String, so a value of - and a value of 71 (both in the sample above)
     * parse without error. Turning them into numbers is left to the caller, which must handle the
     * dash.
     */
    public static class DataBean {
        private String errorStatus; // 故障状态
        private String powerTime;
        private String dOFlag; // DO标志位
        private String freq; // 电网频率
        private String invStatus; // 工作状态
        private String PVVolt; // PV1电压
        private String runTime;// 运行时间
        private String dIFlag; // 端子状态
        private String curr; // OUT1端电流
        private String invTemp; // 逆变器温度
        private String reserve; // 预留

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
