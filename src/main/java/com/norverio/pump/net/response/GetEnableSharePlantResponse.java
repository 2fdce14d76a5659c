/*
 * Reply listing plant entries, each with plant uid and name, module SN, IMEI and an int selection
 * flag. It extends BaseResponse and adds only the data list.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 获取可分享的电站列表 Response
 *
 */
public class GetEnableSharePlantResponse extends BaseResponse {

    /**
     * plantUid : 62202
     * ifSelect : 0
     * moduleSn : 120026
     */

    private List<DataBean> data;

    /**
     * Returns the list as parsed, unsorted; null when the reply has no data key.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String imei;
        private String plantUid;
        /**
         * A missing or null value leaves this at 0, the same as an explicit 0 from the server. A
         * non-numeric string here makes Gson's parse fail.
         */
        private int ifSelect;
        private String plantName;
        private String moduleSn;

        public int getIfSelect() {
            return ifSelect;
        }

        public void setIfSelect(int ifSelect) {
            this.ifSelect = ifSelect;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getModuleSn() {
            return moduleSn;
        }

        public void setModuleSn(String moduleSn) {
            this.moduleSn = moduleSn;
        }

        public String getPlantName() {
            return plantName;
        }

        public void setPlantName(String plantName) {
            this.plantName = plantName;
        }

        public String getPlantUid() {
            return plantUid;
        }

        public void setPlantUid(String plantUid) {
            this.plantUid = plantUid;
        }
    }
}
