/*
 * Holds a list of event records, each a pair of codes with matching description texts, on top of
 * BaseResponse.
 */
package com.norverio.pump.net.response.vm;

import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

public class GetEventRecordResponse extends BaseResponse{

    /**
     * Here data is a list rather than a single object. It is null until set, and the getter hands
     * back the same list instance, so check for null before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each code field has a matching text field: errorType with errorTypeDes, and errorIndex
         * with errorIndexDes. All four are Strings and each may be null on its own.
         */
        private String errorTypeDes;
        private String errorType;
        private String errorIndex;
        private String errorIndexDes;

        public String getErrorTypeDes() {
            return errorTypeDes;
        }

        public void setErrorTypeDes(String errorTypeDes) {
            this.errorTypeDes = errorTypeDes;
        }

        public String getErrorType() {
            return errorType;
        }

        public void setErrorType(String errorType) {
            this.errorType = errorType;
        }

        public String getErrorIndex() {
            return errorIndex;
        }

        public void setErrorIndex(String errorIndex) {
            this.errorIndex = errorIndex;
        }

        public String getErrorIndexDes() {
            return errorIndexDes;
        }

        public void setErrorIndexDes(String errorIndexDes) {
            this.errorIndexDes = errorIndexDes;
        }
    }
}
