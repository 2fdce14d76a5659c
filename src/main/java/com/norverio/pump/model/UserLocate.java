/*
 * A Serializable holder for a located position: time zone, country, city, street, latitude and
 * longitude, plus area code, province and areas. Every field is a plain string with a setter and
 * no parsing or checks.
 */
package com.norverio.pump.model;

import java.io.Serializable;

public class UserLocate implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class's shape, and adding or
     * removing fields stops older serialized instances from loading.
     */
    private String zoneUTC;
    private String countryName;
    private String localcity;
    private String street;
    /**
     * Latitude and longitude are text, so callers must parse them before using them as numbers.
     */
    private String latitude;
    private String longitude;
    private String adCode;
    private String province;
    private String areas;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getZoneUTC() {
        return zoneUTC;
    }

    public void setZoneUTC(String zoneUTC) {
        this.zoneUTC = zoneUTC;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getLocalcity() {
        return localcity;
    }

    public void setLocalcity(String localcity) {
        this.localcity = localcity;
    }

    public String getStreet() {
        return street;
    }

    /**
     * Only setStreet returns this, so it can end a chain but cannot continue one, because the
     * other setters return void.
     */
    public UserLocate setStreet(String street) {
        this.street = street;
        return this;
    }



    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Prints six of the nine fields; adCode, province and areas never appear in this text.
     */
    @Override
    public String toString() {
        return "UserLocate{" +
                "zoneUTC='" + zoneUTC + '\'' +
                ", countryName='" + countryName + '\'' +
                ", localcity='" + localcity + '\'' +
                ", street='" + street + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }
}
