/*
 * Reads the app alarm-push settings. They arrive under "bean" instead of "data", so the base data
 * field stays unset.
 */
package com.norverio.pump.net.response;

/**
 * 获取报警推送设置 Response: the settings sit under the top-level key "bean".
 */
public class GetAlarmSettingResponse extends BaseResponse {

    private BeanBean bean;

    public BeanBean getBean() {
        return bean;
    }

    public static class BeanBean {
        /**
         * All four flags are text. appImpoart must keep this spelling, because Gson matches fields
         * to keys by name.
         */
        private String appIsOpen;
        private String appUrgent;
        private String appImpoart;
        private String appOrdinary;

        public String getAppIsOpen() {
            return appIsOpen;
        }

        public String getAppUrgent() {
            return appUrgent;
        }

        public String getAppImpoart() {
            return appImpoart;
        }

        public String getAppOrdinary() {
            return appOrdinary;
        }
    }
}
