/*
 * Reply holding a list of fault records. Each record pairs a fault type and a fault index with a
 * text description of each, all as strings. It extends BaseResponse and adds only the list.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 获取故障记录 Response
 *
 */
public class GetEventRecordResponse extends BaseResponse {

    /**
     * errorTypeDes : 过压类故障
     * errorType : 1
     * errorIndex : 1
     * errorIndexDes : 主路AC电压过压
     */

    private List<DataBean> data;

    /**
     * Returns the parsed list unchanged, null when the data key is absent.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Type and index codes are strings, so 10 sorts before 9 as text. Convert them before any
     * numeric comparison or sorting.
     */
    public static class DataBean {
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
