package com.norverio.pump.widget.CountryCode;

/**
 * 包含具体字符、拼音、简拼
 */

public class CountrySortToken {
    /**
     * 简拼
     */
    public String simpleSpell = "";
    /**
     * 全拼
     */
    public String wholeSpell = "";
    /**
     * 具体字符
     */
    public String chName = "";
}
