/*
 * Carries the decision and content for an alarm popup as one DataBean: a popup flag, the last
 * popup time, the plant it belongs to, a message, a link and a type code. Fields are stored and
 * returned unchanged.
 */
package com.norverio.pump.net.response.alarm_notice;

import com.norverio.pump.net.response.BaseResponse;

public class GetAlarmPopupResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * isPopup is an int flag; it reads 0 when unset.
         */
        private int isPopup;
        /**
         * The timestamp is a String, so comparing it with a clock value requires parsing by the
         * caller.
         */
        private String lastPopupTimeStamp;
        private String plantUid;
        private String popupMsg;
        private String popupUrl;
        /**
         * type is a bare int code with no mapping in this class.
         */
        private int type;

        public int getIsPopup() {
            return isPopup;
        }

        public void setIsPopup(int isPopup) {
            this.isPopup = isPopup;
        }

        public String getLastPopupTimeStamp() {
            return lastPopupTimeStamp;
        }

        public void setLastPopupTimeStamp(String lastPopupTimeStamp) {
            this.lastPopupTimeStamp = lastPopupTimeStamp;
        }

        public String getPlantUid() {
            return plantUid;
        }

        public void setPlantUid(String plantUid) {
            this.plantUid = plantUid;
        }

        public String getPopupMsg() {
            return popupMsg;
        }

        public void setPopupMsg(String popupMsg) {
            this.popupMsg = popupMsg;
        }

        public String getPopupUrl() {
            return popupUrl;
        }

        public void setPopupUrl(String popupUrl) {
            this.popupUrl = popupUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
