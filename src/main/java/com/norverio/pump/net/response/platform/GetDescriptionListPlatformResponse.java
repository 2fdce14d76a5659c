/*
 * Lists handling descriptions as pairs of id and text, and declares its own error_code and
 * error_msg rather than extending BaseResponse.
 */
package com.norverio.pump.net.response.platform;

import java.util.List;

/**
 * The handling descriptions offered for an alarm state, under the top-level key "list".
 */
public class GetDescriptionListPlatformResponse {

    private String error_code;
    private String error_msg;
    private List<ListBean> list;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * The id is kept as a string, so it is passed on exactly as the server sent it, with no
         * numeric parsing.
         */
        private String descriptionId;
        private String description;

        public String getDescriptionId() {
            return descriptionId;
        }

        public String getDescription() {
            return description;
        }
    }
}
