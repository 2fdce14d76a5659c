/*
 * Read-only record with no setters or constructor, so its four strings can only be filled by
 * reflection, as Gson does, and otherwise stay null.
 */
package com.norverio.pump.model;

/**
 * 国家列表中的一个国家 (name, English name, code and phone zone code)
 */
public class CountryStore {

    private String name;
    private String enName;
    private String code;
    private String zoneCode;

    public String getName() {
        return name;
    }

    public String getEnName() {
        return enName;
    }

    public String getCode() {
        return code;
    }

    public String getZoneCode() {
        return zoneCode;
    }
}
