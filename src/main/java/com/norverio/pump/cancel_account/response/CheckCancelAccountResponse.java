/*
 * Maps the reply to the account-cancellation check: the envelope fields come from BaseResponse,
 * and the payload sits in data and is read only through getters.
 */
package com.norverio.pump.cancel_account.response;

import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * 用户注销检查 Response: checkResult 1 means the account may be cancelled, otherwise
 * failReasonList says why not.
 */
public class CheckCancelAccountResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An absent checkResult stays 0, which reads as not allowed.
         */
        private int checkResult;
        private List<String> failReasonList;

        public int getCheckResult() {
            return checkResult;
        }

        public List<String> getFailReasonList() {
            return failReasonList;
        }
    }
}
