/*
 * Carries the detail of an alarm as one DataBean holding two independent lists: fault-solution
 * texts and event entries, each entry being an index code, its description and a value. Nothing
 * here pairs a solution with an event; both lists are stored and returned as set.
 */
package com.norverio.pump.net.response.pds;

import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

public class GetAlarmDetailResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Either list is null when unset, so callers must check before iterating.
         */
        private List<String> faultSolutions;
        private List<PdsEventBeanBean> pdsEventBean;

        public List<String> getFaultSolutions() {
            return faultSolutions;
        }

        public void setFaultSolutions(List<String> faultSolutions) {
            this.faultSolutions = faultSolutions;
        }

        public List<PdsEventBeanBean> getPdsEventBean() {
            return pdsEventBean;
        }

        public void setPdsEventBean(List<PdsEventBeanBean> pdsEventBean) {
            this.pdsEventBean = pdsEventBean;
        }

        public static class PdsEventBeanBean {

            /**
             * All three event fields are Strings, value included, so any numeric use needs parsing
             * by the caller.
             */
            private String errorIndex;
            private String errorIndexDes;
            private String value;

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

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
