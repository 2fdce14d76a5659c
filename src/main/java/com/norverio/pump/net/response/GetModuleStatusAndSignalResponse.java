/*
 * Reads whether a module is online and its signal strength.
 */
package com.norverio.pump.net.response;

/**
 * 获取通信模组在线状态 + 信号强度 Response, e.g. {"moudleStatus":"1","signal":"24"} (the key is
 * spelt "moudleStatus").
 */
public class GetModuleStatusAndSignalResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** "1" online */
        private String moudleStatus;
        /**
         * An int, so Gson turns "24" into 24, and a missing key gives 0.
         */
        private int signal;

        public String getMoudleStatus() {
            return moudleStatus;
        }

        public int getSignal() {
            return signal;
        }
    }
}
