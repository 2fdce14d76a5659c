/*
 * Reads the two pressures for a device.
 */
package com.norverio.pump.net.response;

/**
 * 获取压力 Response: current (sysPress) and target (setPress) pressure, as text.
 */
public class GetPressureResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as text, so comparing sysPress with setPress needs parsing first, and either one is
         * null when its key is missing.
         */
        private String sysPress;
        private String setPress;

        public String getSysPress() {
            return sysPress;
        }

        public String getSetPress() {
            return setPress;
        }
    }
}
