/*
 * Reads one notice's title, date, content and status. Because data is a list, check that it is
 * non-null and non-empty before reading entry 0.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 获取公告详情 Response: data is a list whose first entry is the notice.
 */
public class GetNoticeInfoResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * The date stays as the server formats it; nothing here converts it.
         */
        private String createDate;
        private String content;
        /** "1" to "7", see HomeMessageDetailActivity */
        private String status;

        public String getTitle() {
            return title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getContent() {
            return content;
        }

        public String getStatus() {
            return status;
        }
    }
}
