/*
 * Gson-bound model for a site information reply: the shared error_code and error_msg envelope
 * around one data object that describes a plant, with a list of its devices inside. Data moves one
 * way, from JSON into these objects, and Gson fills fields directly rather than through the
 * setters. Callers go from getData() to getDeviceInfoList() to each DeviceInfoListBean, and either
 * of the first two steps may return null.
 */
package com.norverio.pump.net.response.platform;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSiteInfoPlatformResponse {

    /**
     * Null when the JSON carries no data object.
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

        /**
         * Text fields are null when their keys are absent. createDate is kept as the raw string
         * from the reply and is not parsed here.
         */
        @SerializedName("address")
        private String address;
        @SerializedName("createDate")
        private String createDate;
        /**
         * currentPressure and targetPressure are primitive doubles, so a missing key reads as 0.0,
         * the same as an explicit zero.
         */
        @SerializedName("currentPressure")
        private double currentPressure;
        @SerializedName("plantCover")
        private String plantCover;
        @SerializedName("plantUid")
        private String plantUid;
        @SerializedName("runStatus")
        private int runStatus;
        @SerializedName("targetPressure")
        private double targetPressure;
        /**
         * Null, not an empty list, when the key is absent; an empty JSON array gives an empty
         * list. The getter returns this same list object, so changes made through it show up here.
         */
        @SerializedName("deviceInfoList")
        private List<DeviceInfoListBean> deviceInfoList;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public double getCurrentPressure() {
            return currentPressure;
        }

        public void setCurrentPressure(double currentPressure) {
            this.currentPressure = currentPressure;
        }

        public String getPlantCover() {
            return plantCover;
        }

        public void setPlantCover(String plantCover) {
            this.plantCover = plantCover;
        }

        public String getPlantUid() {
            return plantUid;
        }

        public void setPlantUid(String plantUid) {
            this.plantUid = plantUid;
        }

        public int getRunStatus() {
            return runStatus;
        }

        public void setRunStatus(int runStatus) {
            this.runStatus = runStatus;
        }

        public double getTargetPressure() {
            return targetPressure;
        }

        public void setTargetPressure(double targetPressure) {
            this.targetPressure = targetPressure;
        }

        public List<DeviceInfoListBean> getDeviceInfoList() {
            return deviceInfoList;
        }

        public void setDeviceInfoList(List<DeviceInfoListBean> deviceInfoList) {
            this.deviceInfoList = deviceInfoList;
        }

        /**
         * One device entry of the site. deviceNo is int, so a missing key gives 0 and a fractional
         * value makes parsing fail; deviceSn is null when absent.
         */
        public static class DeviceInfoListBean {

            @SerializedName("deviceNo")
            private int deviceNo;
            @SerializedName("deviceSn")
            private String deviceSn;
            /**
             * Defaults to 0.0 when the key is absent.
             */
            @SerializedName("frequency")
            private double frequency;

            public int getDeviceNo() {
                return deviceNo;
            }

            public void setDeviceNo(int deviceNo) {
                this.deviceNo = deviceNo;
            }

            public String getDeviceSn() {
                return deviceSn;
            }

            public void setDeviceSn(String deviceSn) {
                this.deviceSn = deviceSn;
            }

            public double getFrequency() {
                return frequency;
            }

            public void setFrequency(double frequency) {
                this.frequency = frequency;
            }
        }
    }
}
