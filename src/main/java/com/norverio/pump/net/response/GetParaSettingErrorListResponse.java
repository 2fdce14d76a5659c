/*
 * Reads the list of fault parameters for remote setting, each with a title, function code, value
 * and preformatted creation time.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 远程设置 故障参数列表 Response
 */
public class GetParaSettingErrorListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Every field is text; createTimeStr is already a string, so reading it involves no date
         * parsing.
         */
        private String title;
        private String functionCode;
        private String paraValue;
        private String createTimeStr;

        public String getTitle() {
            return title;
        }

        public String getFunctionCode() {
            return functionCode;
        }

        public String getParaValue() {
            return paraValue;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }
    }
}
