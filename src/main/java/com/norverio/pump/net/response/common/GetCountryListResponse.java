/*
 * Wraps a list of ICountryService.CountryBean entries, kept in the field areaList, on the shared
 * response base; the getter returns the stored list, or null when none was set.
 */
package com.norverio.pump.net.response.common;

import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.service.iservice.ICountryService;

import java.util.List;

public class GetCountryListResponse extends BaseResponse {
    private List<ICountryService.CountryBean> areaList;

    public List<ICountryService.CountryBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<ICountryService.CountryBean> areaList) {
        this.areaList = areaList;
    }
}
