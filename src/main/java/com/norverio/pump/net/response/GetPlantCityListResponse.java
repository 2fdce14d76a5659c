/*
 * Reads the list of plant cities into CityBean models.
 */
package com.norverio.pump.net.response;

import com.norverio.pump.model.CityBean;

import java.util.List;

/**
 * 获取电站所在城市列表 Response
 */
public class GetPlantCityListResponse extends BaseResponse {

    private List<CityBean> data;

    public List<CityBean> getData() {
        return data;
    }
}
