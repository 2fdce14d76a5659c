/*
 * Lists the notice accounts as DataBean entries under "data", each pairing an id with its contact
 * value.
 */
package com.norverio.pump.net.response.alarm_notice;

import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * 告警通知的邮箱/手机账号列表 Response
 */
public class GetNoticeAccountResponse extends BaseResponse {

    /**
     * Stays null if the body has no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /** the e-mail address or phone number */
        private String contactVal;

        public String getId() {
            return id;
        }

        public String getContactVal() {
            return contactVal;
        }
    }
}
