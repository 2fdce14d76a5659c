/*
 * Holds a name and a windowsId string that Gson maps from the JSON keys "name" and "windowsId"; a
 * key missing from the JSON leaves its field null.
 */
package com.norverio.pump.model;

import com.google.gson.annotations.SerializedName;

public class Zone {

    @SerializedName("name")
    private String name;
    @SerializedName("windowsId")
    private String windowsId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWindowsId() {
        return windowsId;
    }

    public void setWindowsId(String windowsId) {
        this.windowsId = windowsId;
    }
}
