/*
 * Turns text into plain ASCII Latin through an ICU transliterator, for building pinyin sort keys.
 */
package com.norverio.pump.widget.CountryCode;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音: turns Chinese characters into toneless pinyin, one syllable per character separated
 * by spaces ("中国" gives "zhong guo"). Other text is kept, with accents removed.
 */
public class CharacterParserUtil {
    /**
     * Han-Latin romanises Chinese characters, then Latin-ASCII strips the tone marks and accents.
     */
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public String getSelling(String chs) {
        // Null gives an empty string instead of an exception.
        if (chs == null) {
            return "";
        }
        return transliterator.transliterate(chs);
    }
}
