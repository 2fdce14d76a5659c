/*
 * Maps a platform reply whose data object describes one device: its serial, type name, plant id,
 * pump brand and rated figures. Gson builds the outer object and the nested DataBean by
 * reflection, keyed by each @SerializedName string. Callers read the result through the getters.
 * If the reply has no data key, data stays null, so check the error code and data before using the
 * bean.
 */
package com.norverio.pump.net.response.platform;

import com.google.gson.annotations.SerializedName;

public class GetBindPdsDeviceInfoPlatformResponse {


    @SerializedName("data")
    private DataBean data;
    /**
     * Read as text, so a JSON number arrives as its literal digits; compare it against string
     * values, not ints.
     */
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

    /**
     * The String fields stay null when their key is absent, but the double fields fall back to
     * 0.0. Gson also leaves them at 0.0 for an explicit JSON null, so a zero rating cannot be told
     * apart from a missing one.
     */
    public static class DataBean {

        @SerializedName("deviceSn")
        private String deviceSn;
        @SerializedName("deviceTypeName")
        private String deviceTypeName;
        @SerializedName("plantUid")
        private String plantUid;
        /**
         * Carried as a number rather than as unit text. Nothing here maps the value to a unit, so
         * it is passed on as received.
         */
        @SerializedName("powerUnit")
        private double powerUnit;
        @SerializedName("pumpBrand")
        private String pumpBrand;
        @SerializedName("ratedCurrent")
        private double ratedCurrent;
        @SerializedName("ratedFlow")
        private double ratedFlow;
        @SerializedName("ratedLift")
        private double ratedLift;
        @SerializedName("ratedPower")
        private double ratedPower;

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }

        public String getPlantUid() {
            return plantUid;
        }

        public void setPlantUid(String plantUid) {
            this.plantUid = plantUid;
        }

        public double getPowerUnit() {
            return powerUnit;
        }

        public void setPowerUnit(double powerUnit) {
            this.powerUnit = powerUnit;
        }

        public String getPumpBrand() {
            return pumpBrand;
        }

        public void setPumpBrand(String pumpBrand) {
            this.pumpBrand = pumpBrand;
        }

        public double getRatedCurrent() {
            return ratedCurrent;
        }

        public void setRatedCurrent(double ratedCurrent) {
            this.ratedCurrent = ratedCurrent;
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

        public double getRatedPower() {
            return ratedPower;
        }

        public void setRatedPower(double ratedPower) {
            this.ratedPower = ratedPower;
        }
    }
}
