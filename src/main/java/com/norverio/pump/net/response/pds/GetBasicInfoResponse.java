/*
 * Reads a PDS plant's basic info from the "data" object: identity, region codes, address,
 * position, time zone and electricity price. Every value is kept as a string, so numeric ones such
 * as the coordinates or the price must be parsed by the caller before use.
 */
package com.norverio.pump.net.response.pds;

import com.norverio.pump.net.response.BaseResponse;

/**
 * A PDS plant's editable basic info.
 */
public class GetBasicInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String plantUid;
        private String plantName;
        private String country;
        private String countryCode;
        /**
         * The region comes as codes only: this bean has no province, city or county names, unlike
         * the plant info bean of the site pages.
         */
        private String provinceCode;
        private String cityCode;
        private String countyCode;
        /**
         * fullAddress and address arrive as two separate keys, and neither is built from the other
         * here.
         */
        private String fullAddress;
        private String address;
        /**
         * Kept as text, so an absent or empty coordinate arrives as null or empty rather than as
         * 0.
         */
        private String longitude;
        private String latitude;
        private String timeZone;
        private String timeZoneName;
        /**
         * The price and its unit come as two strings, so a caller that shows the price has to join
         * them itself.
         */
        private String electricityPrice;
        private String electricityPriceUnit;

        public String getPlantUid() {
            return plantUid;
        }

        public String getPlantName() {
            return plantName;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getFullAddress() {
            return fullAddress;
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

        public String getTimeZone() {
            return timeZone;
        }

        public String getTimeZoneName() {
            return timeZoneName;
        }

        public String getElectricityPrice() {
            return electricityPrice;
        }

        public String getElectricityPriceUnit() {
            return electricityPriceUnit;
        }
    }
}
