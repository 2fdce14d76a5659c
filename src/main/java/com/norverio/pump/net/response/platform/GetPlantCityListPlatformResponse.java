/*
 * Lists cities as CityBean entries under "data", with its own error_code and error_msg instead of
 * extending BaseResponse; the list is null when the key is absent.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.model.CityBean;

import java.util.List;

/**
 * Cities that hold the user's plants.
 */
public class GetPlantCityListPlatformResponse {

    private String error_code;
    private String error_msg;
    private List<CityBean> data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<CityBean> getData() {
        return data;
    }
}
