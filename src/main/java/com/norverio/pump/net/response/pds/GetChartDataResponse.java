/*
 * Carries one chart series under "data", where each entry pairs a time label with a float value.
 */
package com.norverio.pump.net.response.pds;

import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * A chart series: one point per entry, in time order.
 */
public class GetChartDataResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * "time" is the x label; "value" may come as a JSON string such as "22.0".
     */
    public static class DataBean {

        private String time;
        /**
         * Because this is a float, an entry without a value reads as 0 rather than null and cannot
         * be told apart from a real zero.
         */
        private float value;

        public String getTime() {
            return time;
        }

        public float getValue() {
            return value;
        }
    }
}
