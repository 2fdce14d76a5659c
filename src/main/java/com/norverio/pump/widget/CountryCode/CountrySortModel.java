/*
 * Extends the country record with a sort letter, which the constructor leaves unset, and a sort
 * token that starts empty for each instance.
 */
package com.norverio.pump.widget.CountryCode;

public class CountrySortModel extends CountryModel {

    public String sortLetters;  //显示国家名拼音的首字母
    public CountrySortToken sortToken = new CountrySortToken();

    public CountrySortModel(String name, String number, String phoneCode, String countrySortKey) {
        super(name, number, phoneCode, countrySortKey);
    }

}
