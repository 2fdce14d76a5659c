/*
 * Mutable pair of city name and code, both strings, with no checks on either value.
 */
package com.norverio.pump.model;

/**
 * 站点筛选用的城市
 */
public class CityBean {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
