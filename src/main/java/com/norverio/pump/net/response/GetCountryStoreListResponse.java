/*
 * Reads the country list from the top-level key countryList, so data is not used; a missing key
 * leaves the list null.
 */
package com.norverio.pump.net.response;

import com.norverio.pump.model.CountryStore;

import java.util.List;

/**
 * 国家列表 Response (the list sits at the top level, beside error_code)
 */
public class GetCountryStoreListResponse extends BaseResponse {

    private List<CountryStore> countryList;

    public List<CountryStore> getCountryList() {
        return countryList;
    }
}
