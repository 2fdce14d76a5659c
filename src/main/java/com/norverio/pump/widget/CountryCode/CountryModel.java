/*
 * Holds one country's name, dialling code, number and sort key for the country-code picker.
 */
package com.norverio.pump.widget.CountryCode;

import android.graphics.drawable.Drawable;

public class CountryModel {
    public String countryName;//国名
    public String phoneCode;//电话区号
    public String countryNumber;//国家数字编号
    public String simpleCountryNumber;//去除-或者空格等符号的国家数字编号
    public Drawable contactPhoto;
    public String countrySortKey;


    public CountryModel(String name, String number, String phoneCode, String countrySortKey) {
        countryName = name;
        countryNumber = number;
        this.countrySortKey = countrySortKey;
        this.phoneCode = phoneCode;
        if (number != null) {
            // Hyphens and whitespace are stripped, so "86-10 1" becomes "86101"; a null number
            // leaves simpleCountryNumber null.
            simpleCountryNumber = number.replaceAll("\\-|\\s", "");
        }
    }


}
