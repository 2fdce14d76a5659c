/*
 * Carries a plant's configuration as one DataBean: location and time zone, plant identity,
 * communication-module details, display flags and a list of DeviceInfoListBean entries giving each
 * device's ratings and address. Every class only stores and returns values; nothing is validated
 * or derived, so a caller sees exactly what was set, with null for unset Strings and Lists and 0
 * for unset ints.
 */
package com.norverio.pump.net.response.pds;

import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

public class GetPdsPlantInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * address and fullAddress are separate fields; fullAddress is not built here from address
         * and country, so each must be set on its own.
         */
        private String address;
        private String country;
        /**
         * createDate is a String with no parsing in this class.
         */
        private String createDate;
        /**
         * The plant-level deviceType is independent of the deviceType on each DeviceInfoListBean;
         * changing one does not affect the other.
         */
        private String deviceType;
        /**
         * dtuStatus is an int code with no mapping here; it reads 0 when unset.
         */
        private int dtuStatus;
        /**
         * The price is a String, so using it in arithmetic, for example multiplying it by an
         * electricity total, needs parsing by the caller first.
         */
        private String electricityPrice;
        private String fullAddress;
        private String imei;
        /**
         * isShowUpdateBtn and enableEdit are int flags rather than booleans; both read 0 when
         * unset, the same as an explicit 0.
         */
        private int isShowUpdateBtn;
        private String moduleSn;
        private String plantName;
        private String plantUid;
        private String timeZone;
        private int enableEdit;
        /**
         * Null when unset; callers should not assume at least one device is present.
         */
        private List<DeviceInfoListBean> deviceInfoList;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * Returns the stored list itself, so edits by the caller change this bean.
         */
        public List<DeviceInfoListBean> getDeviceInfoList() {
            return deviceInfoList;
        }

        public void setDeviceInfoList(List<DeviceInfoListBean> deviceInfoList) {
            this.deviceInfoList = deviceInfoList;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public int getDtuStatus() {
            return dtuStatus;
        }

        public void setDtuStatus(int dtuStatus) {
            this.dtuStatus = dtuStatus;
        }

        public String getElectricityPrice() {
            return electricityPrice;
        }

        public void setElectricityPrice(String electricityPrice) {
            this.electricityPrice = electricityPrice;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public int getIsShowUpdateBtn() {
            return isShowUpdateBtn;
        }

        public void setIsShowUpdateBtn(int isShowUpdateBtn) {
            this.isShowUpdateBtn = isShowUpdateBtn;
        }

        public String getModuleSn() {
            return moduleSn;
        }

        public void setModuleSn(String moduleSn) {
            this.moduleSn = moduleSn;
        }

        public String getPlantName() {
            return plantName;
        }

        public void setPlantName(String plantName) {
            this.plantName = plantName;
        }

        public String getPlantUid() {
            return plantUid;
        }

        public void setPlantUid(String plantUid) {
            this.plantUid = plantUid;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        public int getEnableEdit() {
            return enableEdit;
        }

        public void setEnableEdit(int enableEdit) {
            this.enableEdit = enableEdit;
        }

        /**
         * Describes one device on the plant; the bean holds no reference back to its plant, so the
         * caller must keep track of which DataBean it came from.
         */
        public static class DeviceInfoListBean {

            private String deviceModel;
            /**
             * deviceNo is an int while slaveAddr is a String, so comparing the two needs a
             * conversion.
             */
            private int deviceNo;
            private String deviceSn;
            private String deviceType;
            /**
             * isMain is a String, unlike the int flags on the plant bean, so checks must compare
             * text rather than numbers.
             */
            private String isMain;
            /**
             * powerUnit is stored beside ratedPowerKw but is not applied to it; any unit handling
             * belongs to the caller.
             */
            private String powerUnit;
            /**
             * The rated values are all Strings and are returned exactly as set, with no range
             * check.
             */
            private String ratedCurrent;
            private String ratedFlow;
            private String ratedLift;
            private String ratedPowerKw;
            private String slaveAddr;

            public String getDeviceModel() {
                return deviceModel;
            }

            public void setDeviceModel(String deviceModel) {
                this.deviceModel = deviceModel;
            }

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

            public String getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public String getIsMain() {
                return isMain;
            }

            public void setIsMain(String isMain) {
                this.isMain = isMain;
            }

            public String getPowerUnit() {
                return powerUnit;
            }

            public void setPowerUnit(String powerUnit) {
                this.powerUnit = powerUnit;
            }

            public String getRatedCurrent() {
                return ratedCurrent;
            }

            public void setRatedCurrent(String ratedCurrent) {
                this.ratedCurrent = ratedCurrent;
            }

            public String getRatedFlow() {
                return ratedFlow;
            }

            public void setRatedFlow(String ratedFlow) {
                this.ratedFlow = ratedFlow;
            }

            public String getRatedLift() {
                return ratedLift;
            }

            public void setRatedLift(String ratedLift) {
                this.ratedLift = ratedLift;
            }

            public String getRatedPowerKw() {
                return ratedPowerKw;
            }

            public void setRatedPowerKw(String ratedPowerKw) {
                this.ratedPowerKw = ratedPowerKw;
            }

            public String getSlaveAddr() {
                return slaveAddr;
            }

            public void setSlaveAddr(String slaveAddr) {
                this.slaveAddr = slaveAddr;
            }
        }
    }
}
