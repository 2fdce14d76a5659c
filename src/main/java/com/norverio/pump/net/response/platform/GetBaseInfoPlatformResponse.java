/*
 * Holds the decoded body of a platform reply that carries one object of device identifiers and
 * model text, next to an error code and message. Gson fills the fields by reflection, matching
 * each JSON key named in @SerializedName. The Java field names can change freely, but the
 * annotation strings must match the server keys exactly. A key missing from the reply leaves its
 * field null.
 */
package com.norverio.pump.net.response.platform;

import com.google.gson.annotations.SerializedName;

public class GetBaseInfoPlatformResponse {

    @SerializedName("data")
    private DataBean data;
    /**
     * Kept as a String, so callers compare it as text; a numeric code in the JSON is read as its
     * digits, for example 0 becomes "0".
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

        @SerializedName("deviceNoStr")
        private String deviceNoStr;
        /**
         * This key is all lower case, unlike the camel-case keys beside it. Gson matches keys
         * case-sensitively, so a reply that sends deviceSn leaves this field null.
         */
        @SerializedName("devicesn")
        private String devicesn;
        @SerializedName("model")
        private String model;
        @SerializedName("moduleSn")
        private String moduleSn;
        @SerializedName("productType")
        private String productType;

        public String getDeviceNoStr() {
            return deviceNoStr;
        }

        public void setDeviceNoStr(String deviceNoStr) {
            this.deviceNoStr = deviceNoStr;
        }

        public String getDevicesn() {
            return devicesn;
        }

        public void setDevicesn(String devicesn) {
            this.devicesn = devicesn;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getModuleSn() {
            return moduleSn;
        }

        public void setModuleSn(String moduleSn) {
            this.moduleSn = moduleSn;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }
}
