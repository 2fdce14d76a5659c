/*
 * Reads one PDG site's stored details: name, product type in two forms, edit flag, module IMEI and
 * serial number, location as names and codes, coordinates, creation date and the pumps. The
 * location codes share names with the provinceCode, cityCode and countyCode fields of the
 * add-plant requests.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 获取站点基础信息 Response (PDG)
 */
public class GetSiteBaseInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String plantName;
        /** display name of the product type */
        private String deviceType;
        /** product type code, e.g. "PDG10" */
        private String deviceTypeOrigin;
        /** 1 editable */
        private int enableEdit;
        private String imei;
        private String moduleSn;
        private String country;
        private String province;
        private String provinceCode;
        private String city;
        private String cityCode;
        private String county;
        private String countyCode;
        private String address;
        /**
         * Coordinates stay text and are not range-checked here; they must be parsed to numbers
         * before any numeric use.
         */
        private String longitude;
        private String latitude;
        private String createDate;
        /**
         * Null when the key is missing. Nothing here sorts the list, so find the main pump by
         * deviceNo rather than by position.
         */
        private List<DeviceListBean> deviceList;

        public String getPlantName() {
            return plantName;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDeviceTypeOrigin() {
            return deviceTypeOrigin;
        }

        public int getEnableEdit() {
            return enableEdit;
        }

        public String getImei() {
            return imei;
        }

        public String getModuleSn() {
            return moduleSn;
        }

        public String getCountry() {
            return country;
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

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getCreateDate() {
            return createDate;
        }

        public List<DeviceListBean> getDeviceList() {
            return deviceList;
        }

        public static class DeviceListBean {
            /** 1 = main pump */
            private int deviceNo;
            private String deviceSn;
            private String deviceModel;
            /**
             * Floats, so a value like "2.2" parses to 2.2f and prints back as "2.2"; a missing key
             * gives 0.0.
             */
            private float ratedPower;
            private float ratedFlow;
            private float ratedLift;
            private float ratedCurrent;

            public int getDeviceNo() {
                return deviceNo;
            }

            public String getDeviceSn() {
                return deviceSn;
            }

            public String getDeviceModel() {
                return deviceModel;
            }

            public float getRatedPower() {
                return ratedPower;
            }

            public float getRatedFlow() {
                return ratedFlow;
            }

            public float getRatedLift() {
                return ratedLift;
            }

            public float getRatedCurrent() {
                return ratedCurrent;
            }
        }
    }
}
