/*
 * Reads a VM plant's info from "data": name, module serial and imei, creation date, region names
 * and codes, address, coordinates, an edit flag and the device list. Each DeviceListBean is one
 * device with its serial, slave address, type, status and rated values, all kept as strings.
 */
package com.norverio.pump.net.response.vm;

import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * A VM plant's basic info and its devices.
 */
public class BaseInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * latitude and longitude come as JSON numbers and are kept as their text.
     */
    public static class DataBean {

        /**
         * moduleSn and imei belong to the plant, not to each device.
         */
        private String plantName;
        private String moduleSn;
        private String imei;
        private String createDate;
        private String country;
        private String countryCode;
        private String province;
        private String provinceCode;
        private String city;
        private String cityCode;
        private String county;
        private String countyCode;
        private String address;
        /**
         * Because these are strings, callers must parse them before use, and an absent value is
         * null rather than 0.
         */
        private String latitude;
        private String longitude;
        /**
         * enableEdit is an int, so a body without it reads as 0.
         */
        private int enableEdit;
        /**
         * Null when the deviceList key is absent, so check it before iterating.
         */
        private List<DeviceListBean> deviceList;

        public String getPlantName() {
            return plantName;
        }

        public String getModuleSn() {
            return moduleSn;
        }

        public String getImei() {
            return imei;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getCity() {
            return city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCounty() {
            return county;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getEnableEdit() {
            return enableEdit;
        }

        public List<DeviceListBean> getDeviceList() {
            return deviceList;
        }

        /**
         * deviceStatus "1" means the device is open.
         */
        public static class DeviceListBean {

            /**
             * Every device field is a string, including the rated values, so a ratedPowerKw of
             * "5.5" must be parsed before any arithmetic.
             */
            private String deviceSn;
            private String slaveAddr;
            private String deviceType;
            /**
             * deviceStatus is a string, so it is compared with "1" as text, not with the int 1.
             */
            private String deviceStatus;
            private String ratedPowerKw;
            private String ratedVoltage;

            public String getDeviceSn() {
                return deviceSn;
            }

            public String getSlaveAddr() {
                return slaveAddr;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public String getDeviceStatus() {
                return deviceStatus;
            }

            public String getRatedPowerKw() {
                return ratedPowerKw;
            }

            public String getRatedVoltage() {
                return ratedVoltage;
            }
        }
    }
}
