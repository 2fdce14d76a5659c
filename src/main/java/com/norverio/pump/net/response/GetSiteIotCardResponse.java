/*
 * Carries the state of a site's IoT SIM card as one DataBean under the shared response base: card
 * status, identifiers, expiry, a recharge flag and data-usage figures. Values are only stored and
 * returned; no field is computed from another, so every figure reaches the caller exactly as it
 * was set.
 */
package com.norverio.pump.net.response;

public class GetSiteIotCardResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * cardStatus and cardStatusName sit side by side as a code and its text; setting one does
         * not update the other.
         */
        private int cardStatus;
        private String cardStatusName;
        /**
         * The expiry is held as a plain String, so any date comparison needs the caller to parse
         * it first.
         */
        private String cooperationExpireDate;
        /**
         * An int flag rather than a boolean; it stays 0 whenever no value is set.
         */
        private int enableRecharge;
        private String imei;
        private String iotNum;
        private String plantName;
        /**
         * remainderDay also defaults to 0 when unset, so a 0 here cannot be told apart from a
         * missing value.
         */
        private int remainderDay;
        private String tip;
        /**
         * totalFlow and usedFlow are Strings, so any arithmetic on them, such as working out the
         * remaining amount, needs parsing by the caller.
         */
        private String totalFlow;
        private String usedFlow;
        /**
         * usedFlowPercentage (String) and usedFlowRate (float) are stored independently; setting
         * one leaves the other unchanged.
         */
        private String usedFlowPercentage;
        private float usedFlowRate;

        public int getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(int cardStatus) {
            this.cardStatus = cardStatus;
        }

        public String getCardStatusName() {
            return cardStatusName;
        }

        public void setCardStatusName(String cardStatusName) {
            this.cardStatusName = cardStatusName;
        }

        public String getCooperationExpireDate() {
            return cooperationExpireDate;
        }

        public void setCooperationExpireDate(String cooperationExpireDate) {
            this.cooperationExpireDate = cooperationExpireDate;
        }

        public int getEnableRecharge() {
            return enableRecharge;
        }

        public void setEnableRecharge(int enableRecharge) {
            this.enableRecharge = enableRecharge;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getIotNum() {
            return iotNum;
        }

        public void setIotNum(String iotNum) {
            this.iotNum = iotNum;
        }

        public String getPlantName() {
            return plantName;
        }

        public void setPlantName(String plantName) {
            this.plantName = plantName;
        }

        public int getRemainderDay() {
            return remainderDay;
        }

        public void setRemainderDay(int remainderDay) {
            this.remainderDay = remainderDay;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getTotalFlow() {
            return totalFlow;
        }

        public void setTotalFlow(String totalFlow) {
            this.totalFlow = totalFlow;
        }

        public String getUsedFlow() {
            return usedFlow;
        }

        public void setUsedFlow(String usedFlow) {
            this.usedFlow = usedFlow;
        }

        public float getUsedFlowRate() {
            return usedFlowRate;
        }

        public void setUsedFlowRate(float usedFlowRate) {
            this.usedFlowRate = usedFlowRate;
        }

        public String getUsedFlowPercentage() {
            return usedFlowPercentage;
        }

        public void setUsedFlowPercentage(String usedFlowPercentage) {
            this.usedFlowPercentage = usedFlowPercentage;
        }
    }
}
