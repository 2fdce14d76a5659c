/*
 * Wraps a list of time-zone beans on the shared response base.
 */
package com.norverio.pump.net.response.common;

import com.google.gson.annotations.SerializedName;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.service.iservice.ICountryService;

import java.util.List;

public class GetTimezoneResponse extends BaseResponse {
    /**
     * Gson reads and writes this field under the JSON key "list"; without the annotation it would
     * look for "zoneList" instead and leave the field null.
     */
    @SerializedName("list")
    private List<ICountryService.TimeZoneBean> zoneList;

    public List<ICountryService.TimeZoneBean> getZoneList() {
        return zoneList;
    }

    public void setZoneList(List<ICountryService.TimeZoneBean> zoneList) {
        this.zoneList = zoneList;
    }
}
