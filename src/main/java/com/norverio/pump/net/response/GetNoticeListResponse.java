/*
 * Reads one page of notices together with totalPage, the number of pages available.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 获取公告列表 Response: one page of notices in data, the page count beside it at the top level.
 */
public class GetNoticeListResponse extends BaseResponse {

    /**
     * An int beside data, so a missing key reads as 0 rather than failing the parse.
     */
    private int totalPage;
    private List<DataBean> data;

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Every field is text, including id. noticeKind is passed through without interpretation
         * here.
         */
        private String id;
        private String title;
        private String content;
        private String createDate;
        private String noticeKind;
        /** "1" read */
        private String hasRead;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getNoticeKind() {
            return noticeKind;
        }

        public String getHasRead() {
            return hasRead;
        }
    }
}
