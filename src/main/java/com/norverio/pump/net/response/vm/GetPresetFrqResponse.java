/*
 * Server answer holding one object with two frequency strings inside the common envelope.
 */
package com.norverio.pump.net.response.vm;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Set and running frequency of a VM device, as text such as "22.00".
 */
public class GetPresetFrqResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept as text as received, so callers parse it before doing any arithmetic with it.
         */
        private String setFrq;
        private String runFrq;

        public String getSetFrq() {
            return setFrq;
        }

        public String getRunFrq() {
            return runFrq;
        }
    }
}
