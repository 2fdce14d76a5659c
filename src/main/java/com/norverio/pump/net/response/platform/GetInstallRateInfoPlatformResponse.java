/*
 * Decodes a reply holding one set of installation ratings (ratedPowerKw, flow, lift and current),
 * together with an error code and message. Gson sets each field by reflection from its
 * @SerializedName key.
 */
package com.norverio.pump.net.response.platform;

import com.google.gson.annotations.SerializedName;

public class GetInstallRateInfoPlatformResponse {

    /**
     * Null when the reply has no data key, so check it before calling the DataBean getters.
     */
    @SerializedName("data")
    private DataBean data;
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public static class DataBean {

        @SerializedName("ratedPowerKw")
        private double ratedPowerKw;
        @SerializedName("ratedFlow")
        private double ratedFlow;
        @SerializedName("ratedLift")
        private double ratedLift;
        /**
         * All four ratings are doubles here, and a missing key leaves 0.0. The Pds install-rate
         * response declares ratedCurrent as a String instead, so the two beans differ in that
         * getter's type.
         */
        @SerializedName("ratedCurrent")
        private double ratedCurrent;

        public double getRatedPowerKw() {
            return ratedPowerKw;
        }

        public void setRatedPowerKw(double ratedPowerKw) {
            this.ratedPowerKw = ratedPowerKw;
        }

        public double getRatedFlow() {
            return ratedFlow;
        }

        public void setRatedFlow(double ratedFlow) {
            this.ratedFlow = ratedFlow;
        }

        public double getRatedLift() {
            return ratedLift;
        }

        public void setRatedLift(double ratedLift) {
            this.ratedLift = ratedLift;
        }

        public double getRatedCurrent() {
            return ratedCurrent;
        }

        public void setRatedCurrent(double ratedCurrent) {
            this.ratedCurrent = ratedCurrent;
        }
    }
}
