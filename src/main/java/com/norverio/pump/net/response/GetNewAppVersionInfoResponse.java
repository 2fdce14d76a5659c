/*
 * Gson model for an app version check reply, wrapped under Respone_ keys and not extending
 * BaseResponse. The error code is read as an int and the message as a string. The nested bean
 * carries the download URL, force-update flag, platform, version string and Characteristic, all as
 * strings.
 */
package com.norverio.pump.net.response;

import com.google.gson.annotations.SerializedName;

public class GetNewAppVersionInfoResponse {


    /**
     * Respone_data : {"forceUpdate":"0","platform":"android","versionnumber":"1.0.0","Characteristic":"10000"}
     * Respone_error_code : 0
     * Respone_error_msg : success
     */

    @SerializedName("Respone_data")
    private ResponeDataBean ResponeData;
    /**
     * An int here, unlike the String error code in GetCurrencyListResponse. A numeric string
     * parses, but a non-numeric code makes Gson's parse fail.
     */
    @SerializedName("Respone_error_code")
    private int ResponeErrorCode;
    @SerializedName("Respone_error_msg")
    private String ResponeErrorMsg;

    public ResponeDataBean getResponeData() {
        return ResponeData;
    }

    public void setResponeData(ResponeDataBean ResponeData) {
        this.ResponeData = ResponeData;
    }

    public int getResponeErrorCode() {
        return ResponeErrorCode;
    }

    public void setResponeErrorCode(int ResponeErrorCode) {
        this.ResponeErrorCode = ResponeErrorCode;
    }

    public String getResponeErrorMsg() {
        return ResponeErrorMsg;
    }

    public void setResponeErrorMsg(String ResponeErrorMsg) {
        this.ResponeErrorMsg = ResponeErrorMsg;
    }

    /**
     * Missing keys leave fields null, including downloadurl, which the sample above omits.
     */
    public static class ResponeDataBean {
        /**
         * forceUpdate : 0
         * platform : android
         * versionnumber : 1.0.0
         * Characteristic : 10000
         */

        @SerializedName("downloadurl")
        private String downloadurl;
        /**
         * A string (sample 0) rather than a boolean, so callers decide how to read each value.
         */
        @SerializedName("forceUpdate")
        private String forceUpdate;
        @SerializedName("platform")
        private String platform;
        /**
         * Dotted text such as 1.0.0. Compared as plain strings, 1.10.0 sorts before 1.9.0, so
         * split on dots and compare the parts as numbers.
         */
        @SerializedName("versionnumber")
        private String versionnumber;
        @SerializedName("Characteristic")
        private String Characteristic;

        public String getCharacteristic() {
            return Characteristic;
        }

        /**
         * The parameter is named differently, but the value is stored in Characteristic.
         */
        public void setCharacteristic(String ipc) {
            this.Characteristic = ipc;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public void setDownloadurl(String downloadurl) {
            this.downloadurl = downloadurl;
        }

        public String getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(String forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getVersionnumber() {
            return versionnumber;
        }

        public void setVersionnumber(String versionnumber) {
            this.versionnumber = versionnumber;
        }
    }
}
