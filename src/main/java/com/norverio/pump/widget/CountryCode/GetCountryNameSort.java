/*
 * Gives country rows their sort letter and filters the list for search text, by phone code or by
 * name and pinyin key.
 */
package com.norverio.pump.widget.CountryCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Sort letters and search for the country list.
 */
public class GetCountryNameSort {

    /**
     * The upper-case first letter of the key, "#" when it does not start with A-Z, or null for an
     * empty key.
     */
    public String getSortLetterBySortKey(String sortKey) {
        if (sortKey == null || sortKey.trim().isEmpty()) {
            return null;
        }
        // Trims first: "  china" gives "C", while "1abc" and Chinese text give "#".
        String letter = sortKey.trim().substring(0, 1).toUpperCase(Locale.ENGLISH);
        return letter.matches("[A-Z]") ? letter : "#";
    }

    /**
     * Text starting with a digit or "+" matches the phone code; other text matches the name or the
     * pinyin key (spaces removed), ignoring case. The order of allList is kept.
     */
    public List<CountrySortModel> search(String str, List<CountrySortModel> allList) {
        ArrayList<CountrySortModel> result = new ArrayList<>();
        // str must not be null.
        String search = str.toLowerCase(Locale.ENGLISH);
        // "+86" and "86" both search by code.
        boolean byCode = search.matches("^([0-9]|[+]).*");
        // Every "+" is removed, so "+86" matches codes "86" and "+86", and also "886" since
        // contains is used.
        String code = search.replace("+", "");
        for (CountrySortModel model : allList) {
            boolean match;
            if (byCode) {
                match = model.phoneCode != null && model.phoneCode.replace("+", "").contains(code);
            } else {
                // An empty search matches every row, because every string contains "".
                match = (model.countryName != null && model.countryName.toLowerCase(Locale.ENGLISH).contains(search))
                        || (model.countrySortKey != null && model.countrySortKey.toLowerCase(Locale.ENGLISH).replace(" ", "").contains(search.replace(" ", "")));
            }
            if (match) {
                result.add(model);
            }
        }
        return result;
    }
}
