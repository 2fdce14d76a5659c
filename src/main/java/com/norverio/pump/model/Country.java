/*
 * Gson model for one country, mapping the JSON keys CountryName and CountryNameCN to two name
 * strings, with plain getters and setters and no logic.
 */
package com.norverio.pump.model;

import com.google.gson.annotations.SerializedName;

public class Country {
    @SerializedName("CountryNameCN")
    private String countryNameCN;
    @SerializedName("CountryName")
    private String countryName;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryNameCN() {
        return countryNameCN;
    }

    public void setCountryNameCN(String countryNameCN) {
        this.countryNameCN = countryNameCN;
    }
}
