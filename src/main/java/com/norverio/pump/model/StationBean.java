/*
 * A Gson-mapped pair of plant uid and plant name, read from the JSON keys "plantUid" and
 * "plantName". If a key is missing from the JSON, Gson leaves that field null.
 */
package com.norverio.pump.model;

import com.google.gson.annotations.SerializedName;

/**
 * 电站
 */
public class StationBean {

    @SerializedName("plantUid")
    private String plantUid;
    @SerializedName("plantName")
    private String plantName;

    public String getPlantUid() {
        return plantUid;
    }

    public void setPlantUid(String plantUid) {
        this.plantUid = plantUid;
    }

    public String getPlantName() {
        return plantName;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }
}
