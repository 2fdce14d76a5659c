/*
 * Reads the PDG10 real-time chart as an ordered list of points.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * PDG10 实时数据曲线 Response: one point per entry, x label "time" and y value "value" (text).
 */
public class GerPDG10RealDataPlatformResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both values stay text, so a caller must convert value to a number itself before using it
         * as one.
         */
        private String time;
        private String value;

        public String getTime() {
            return time;
        }

        public String getValue() {
            return value;
        }
    }
}
