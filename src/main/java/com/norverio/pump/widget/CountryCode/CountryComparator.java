/*
 * Orders country entries by sort letter, putting "@" first and "#" last, and otherwise comparing
 * the letters as plain strings.
 */
package com.norverio.pump.widget.CountryCode;

import java.util.Comparator;

//根据拼音首字母来排列ListView里面的数据类
public class CountryComparator implements Comparator<CountrySortModel> {

    public int compare(CountrySortModel o1, CountrySortModel o2) {
        // The first branch wins ties, so comparing "@" with "@" still gives -1.
        if (o1.sortLetters.equals("@")
                || o2.sortLetters.equals("#")) {
            return -1;
        } else if (o1.sortLetters.equals("#")
                || o2.sortLetters.equals("@")) {
            return 1;
        } else {
            return o1.sortLetters.compareTo(o2.sortLetters);
        }
    }

}
