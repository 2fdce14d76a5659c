/*
 * Server answer listing cities, each a code and a display name, inside the common envelope.
 */
package com.norverio.pump.net.response.vm;

import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * Cities that hold the user's VM plants.
 */
public class GetCityListResponse extends BaseResponse {

    /**
     * Stays null when the answer carries no data, so it must be checked before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
