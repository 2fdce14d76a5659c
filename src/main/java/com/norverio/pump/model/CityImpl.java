/*
 * Supplies one entry to the address selector through CityInterface: its level, name, code and its
 * parent's code. The values are set in the constructor and there are no setters, though the
 * package-private fields can still be changed from the same package.
 */
package com.norverio.pump.model;

import com.norverio.pump.widget.addressselector.CityInterface;

public class CityImpl implements CityInterface {
    int degree;
    String parentCode;
    String name;
    String code;

    public CityImpl(int degree, String parentCode, String name, String code) {
        this.name = name;
        this.code = code;
        this.degree = degree;
        this.parentCode = parentCode;
    }


    @Override
    public int getCityDegree() {
        return degree;
    }

    @Override
    public String getCityName() {
        return name;
    }

    @Override
    public String getCityCode() {
        return code;
    }

    @Override
    public String getParentCode() {
        return parentCode;
    }
}
