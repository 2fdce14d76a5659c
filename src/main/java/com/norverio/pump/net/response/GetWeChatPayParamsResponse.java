/*
 * Reads the prepay parameters that the client passes to the WeChat Pay app SDK to start a payment.
 */
package com.norverio.pump.net.response;

/**
 * 微信预支付参数 Response
 */
public class GetWeChatPayParamsResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * All values are text and are passed on unchanged. paySign is computed over the others, so
         * altering any of them makes the signature invalid. prepayid keeps its lower-case spelling
         * because Gson matches keys by name.
         */
        private String appId;
        private String partnerId;
        private String prepayid;
        private String nonceStr;
        private String timeStamp;
        private String paySign;
        private String signType;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }

        public String getSignType() {
            return signType;
        }
    }
}
