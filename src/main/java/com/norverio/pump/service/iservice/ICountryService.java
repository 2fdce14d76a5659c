/*
 * Contract for country and time zone pickers. Results arrive through a callback rather than a
 * return value, and the beans carry the chosen entry.
 */
package com.norverio.pump.service.iservice;

/**
 * Picks a country or a time zone and hands the chosen item to the callback.
 */
public interface ICountryService {

    void selectCountry(Callback<CountryBean> callback);

    void selectTimeZone(String countryCode, Callback<TimeZoneBean> callback);

    /**
     * One entry of the country list: code is the country code, zoneCode the phone prefix.
     */
    class CountryBean {
        public String code;
        public String name;
        public String zoneCode;
    }

    /**
     * Fields are private with getters only, so callers can read an instance but not change it.
     */
    class TimeZoneBean {
        private String timeZoneId;
        private String timeZoneName;

        public String getTimeZoneId() {
            return timeZoneId;
        }

        public String getTimeZoneName() {
            return timeZoneName;
        }
    }
}
