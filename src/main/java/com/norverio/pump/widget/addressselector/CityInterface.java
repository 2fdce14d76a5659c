/*
 * Describes one place by its level, display name, own code and parent's code. AddressSelector
 * links the levels by matching a parent code to a code.
 */
package com.norverio.pump.widget.addressselector;

/**
 * One place the AddressSelector lists: a province (degree 0), a city (1) or a district (2).
 */
public interface CityInterface {
    int getCityDegree();

    String getCityName();

    String getCityCode();

    /**
     * The code of the place this one lies in; the selector lists a level's places under the
     * place picked one level up.
     */
    String getParentCode();
}
