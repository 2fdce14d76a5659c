/*
 * Wraps the result of the plant name check in a DataBean under "data".
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Plant name check: a checkResult of 0 means the name is free, otherwise msg says why.
 */
public class GetCheckPlantNamePlatformResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, so a body without checkResult reads 0 and looks like a free name; msg then stays
         * null.
         */
        private int checkResult;
        private String msg;

        public int getCheckResult() {
            return checkResult;
        }

        public String getMsg() {
            return msg;
        }
    }
}
