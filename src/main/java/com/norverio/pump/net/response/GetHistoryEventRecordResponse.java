/*
 * Reads one page of past fault events, each with its time, type code and type description, all as
 * text.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 获取历史故障记录 Response (one page)
 */
public class GetHistoryEventRecordResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Times stay text as sent, so any sorting or date formatting is up to the caller.
         */
        private String errorTime;
        private String errorType;
        private String errorTypeDes;

        public String getErrorTime() {
            return errorTime;
        }

        public String getErrorType() {
            return errorType;
        }

        public String getErrorTypeDes() {
            return errorTypeDes;
        }
    }
}
