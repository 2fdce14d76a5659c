/*
 * Wraps the alarm totals for the home page in a DataBean under "data".
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Alarm counts for the home page.
 */
public class GetIndexAlarmNumPlatformResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Plain ints, so a missing count reads as 0; totalAlarmNum comes from the server and is
         * not summed here from the other two.
         */
        private int untreatedAlarmNum;
        private int processingAlarmNum;
        private int totalAlarmNum;

        public int getUntreatedAlarmNum() {
            return untreatedAlarmNum;
        }

        public int getProcessingAlarmNum() {
            return processingAlarmNum;
        }

        public int getTotalAlarmNum() {
            return totalAlarmNum;
        }
    }
}
