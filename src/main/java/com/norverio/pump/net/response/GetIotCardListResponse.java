/*
 * Reply listing IoT cards. Each card has int status and recharge flags, remaining days, flow
 * figures and an expiry date string. Types are mixed: remaining flow is a string, while total and
 * used flow are floats.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 获取IOT卡列表 Response
 *
 */
public class GetIotCardListResponse extends BaseResponse {

    /**
     * cardStatus : 1
     * enableRecharge : 0
     * remainderDay : 344
     * remainderFlow : 83.10
     * totalFlow : 100.00
     * usedFlow : 16.90
     * cooperationExpireDate : 2038-01-15 00:00:00
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Missing int keys leave 0, which looks the same as an explicit 0 from the server.
         */
        private int cardStatus;
        private String imei;
        private String iotNum;
        private int enableRecharge;
        private String plantName;
        /**
         * Whole days; a decimal value in the JSON makes Gson's int parse fail.
         */
        private int remainderDay;
        /**
         * A string, while totalFlow and usedFlow are floats. In the sample, 100.00 minus 16.90
         * gives 83.10. Recomputing that from the floats loses the two-decimal formatting, and
         * Float.toString prints 100.0, so show this server string instead.
         */
        private String remainderFlow;
        /**
         * A float holds about seven significant digits: 100.00 is exact, but a decimal like 16.90
         * is only approximated.
         */
        private float totalFlow;
        private float usedFlow;
        /**
         * Text such as the sample's yyyy-MM-dd HH:mm:ss form; parse it with a matching pattern
         * before comparing dates.
         */
        private String cooperationExpireDate;

        public int getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(int cardStatus) {
            this.cardStatus = cardStatus;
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

        public String getRemainderFlow() {
            return remainderFlow;
        }

        public void setRemainderFlow(String remainderFlow) {
            this.remainderFlow = remainderFlow;
        }

        public float getTotalFlow() {
            return totalFlow;
        }

        public void setTotalFlow(float totalFlow) {
            this.totalFlow = totalFlow;
        }

        public float getUsedFlow() {
            return usedFlow;
        }

        public void setUsedFlow(float usedFlow) {
            this.usedFlow = usedFlow;
        }

        public String getCooperationExpireDate() {
            return cooperationExpireDate;
        }

        public void setCooperationExpireDate(String cooperationExpireDate) {
            this.cooperationExpireDate = cooperationExpireDate;
        }
    }
}
