/*
 * Wraps one device record of three string fields in a data object, on top of whatever BaseResponse
 * holds.
 */
package com.norverio.pump.net.response.vm;

import com.norverio.pump.net.response.BaseResponse;

public class GetDeviceInfoResponse extends BaseResponse {

    /**
     * Null until it is set, or until a reply with a data object fills it.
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
         * All three values are Strings, so any numbers in them stay as text; callers must parse
         * them and handle null or non-numeric content.
         */
        private String ratingVoltage;//额定电压
        private String sn;
        private String ratingPower;//额定功率

        public String getRatingVoltage() {
            return ratingVoltage;
        }

        public void setRatingVoltage(String ratingVoltage) {
            this.ratingVoltage = ratingVoltage;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getRatingPower() {
            return ratingPower;
        }

        public void setRatingPower(String ratingPower) {
            this.ratingPower = ratingPower;
        }
    }
}
