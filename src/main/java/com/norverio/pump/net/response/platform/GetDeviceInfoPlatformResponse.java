/*
 * Decodes a device-info reply from the platform into an error code, an error message and one
 * DataBean of device identity and pump ratings. The nested bean uses the same JSON keys and Java
 * types as the bound-device response, so both can be filled from identical payloads. The two
 * classes are still distinct types, and a value of one cannot be assigned to the other. Gson sets
 * each field from the key in its @SerializedName; keys missing from the reply leave objects null
 * and doubles at 0.0.
 */
package com.norverio.pump.net.response.platform;

import com.google.gson.annotations.SerializedName;

public class GetDeviceInfoPlatformResponse {

    @SerializedName("data")
    private DataBean data;
    /**
     * Text, not a number: Gson turns a numeric code such as 200 into "200", so equality checks
     * must use equals on strings.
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

    public static class DataBean {

        @SerializedName("deviceSn")
        private String deviceSn;
        @SerializedName("deviceTypeName")
        private String deviceTypeName;
        /**
         * Carried as an opaque string id; nothing here parses or validates it.
         */
        @SerializedName("plantUid")
        private String plantUid;
        @SerializedName("powerUnit")
        private double powerUnit;
        @SerializedName("pumpBrand")
        private String pumpBrand;
        /**
         * The rated doubles come straight from JSON numbers. Gson also accepts a quoted number
         * such as "7.5" for them, but any other text makes the whole parse fail.
         */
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
