/*
 * Reads a plant's details from "data": name, cover, creation date, region as both names and codes,
 * address, position and time zone. The coordinates are doubles, unlike the string coordinates of
 * the PDS and VM info beans, so a missing coordinate reads as 0.0 and cannot be told apart from a
 * real zero.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * A plant's details as shown and edited on the site pages.
 */
public class GetPlantInfoPlatformResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String plantName;
        /**
         * plantCover is kept as the string sent and is not loaded or checked here.
         */
        private String plantCover;
        private String createDate;
        /**
         * Each region level comes as a name and a code, so the name can be shown while the code is
         * kept for edits.
         */
        private String country;
        private String countryCode;
        private String province;
        private String provinceCode;
        private String city;
        private String cityCode;
        private String county;
        private String countyCode;
        private String address;
        private String fullAddress;
        private double longitude;
        private double latitude;
        /**
         * timeZone is a single string; this bean has no timeZoneName, unlike the PDS basic info
         * bean.
         */
        private String timeZone;

        public String getPlantName() {
            return plantName;
        }

        public String getPlantCover() {
            return plantCover;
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

        public String getFullAddress() {
            return fullAddress;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public String getTimeZone() {
            return timeZone;
        }
    }
}
