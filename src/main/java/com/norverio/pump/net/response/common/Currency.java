/*
 * Holds one currency entry; unlike the response beans it has a setter, so code can also build or
 * rename entries by hand.
 */
package com.norverio.pump.net.response.common;

/**
 * 货币 (currency list entry; also the element of GetCurrencyListResponse)
 */
public class Currency {

    private String currencyName;

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }
}
