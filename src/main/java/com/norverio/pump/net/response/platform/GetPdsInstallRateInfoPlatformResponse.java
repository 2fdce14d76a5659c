/*
 * Decodes a reply holding one set of installation ratings (ratedPowerKw, flow, lift and current),
 * plus an error code and message. Gson maps each field from its @SerializedName key.
 */
package com.norverio.pump.net.response.platform;

import com.google.gson.annotations.SerializedName;

public class GetPdsInstallRateInfoPlatformResponse {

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

        /**
         * The double ratings fall back to 0.0 when their key is absent.
         */
        @SerializedName("ratedPowerKw")
        private double ratedPowerKw;
        @SerializedName("ratedFlow")
        private double ratedFlow;
        @SerializedName("ratedLift")
        private double ratedLift;
        /**
         * ratedCurrent is a String while the other ratings are doubles. Gson stores a JSON number
         * here as its text, so 12.5 becomes "12.5", and a missing key leaves null, not 0. Callers
         * must parse it before doing arithmetic.
         */
        @SerializedName("ratedCurrent")
        private String ratedCurrent;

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

        public String getRatedCurrent() {
            return ratedCurrent;
        }

        public void setRatedCurrent(String ratedCurrent) {
            this.ratedCurrent = ratedCurrent;
        }
    }
}
