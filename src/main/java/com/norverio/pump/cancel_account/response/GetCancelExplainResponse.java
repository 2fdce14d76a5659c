/*
 * Maps the reply that explains account cancellation: BaseResponse supplies the envelope, and data
 * holds the payload, exposed only through getters with no setters.
 */
package com.norverio.pump.cancel_account.response;

import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * 注销说明 Response: the agreement link, the conditions to meet and the reasons a user can pick.
 */
public class GetCancelExplainResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Any field or list the reply leaves out stays null, since nothing here sets a default.
         */
        private String cancelAgreementUrl;
        private List<String> conditionList;
        private List<CancelReasonListBean> cancelReasonList;

        public String getCancelAgreementUrl() {
            return cancelAgreementUrl;
        }

        public List<String> getConditionList() {
            return conditionList;
        }

        public List<CancelReasonListBean> getCancelReasonList() {
            return cancelReasonList;
        }
    }
}
