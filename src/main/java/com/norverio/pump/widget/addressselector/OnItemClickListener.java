/*
 * One callback after each pick, carrying the selector, the picks for all three levels, the tab the
 * pick was made on and the row's position.
 */
package com.norverio.pump.widget.addressselector;

/**
 * Reports a pick in the AddressSelector with the places picked so far; levels below the picked
 * one are null.
 */
public interface OnItemClickListener {
    void itemClick(AddressSelector selector, CityInterface province, CityInterface city, CityInterface area,
                   int currentTabIndex, int position);
}
