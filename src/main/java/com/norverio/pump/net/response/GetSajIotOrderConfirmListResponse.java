/*
 * Represents a reply whose data is a list of entries, each holding five strings: an IoT number, an
 * IMEI, a plant name, a flow value and an expiry value. The class adds only this list to what
 * BaseResponse declares.
 */
package com.norverio.pump.net.response;

import java.util.List;

public class GetSajIotOrderConfirmListResponse extends BaseResponse{

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * iotExpireData and iotFlowData are plain strings, so date or quantity handling needs
         * parsing and a null check by the caller.
         */
        private String iotExpireData;
        private String iotFlowData;
        private String imei;
        private String plantName;
        private String iotNo;

        public String getIotFlowData() {
            return iotFlowData;
        }

        public void setIotFlowData(String iotFlowData) {
            this.iotFlowData = iotFlowData;
        }

        public String getIotNo() {
            return iotNo;
        }

        public void setIotNo(String iotNo) {
            this.iotNo = iotNo;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getIotExpireData() {
            return iotExpireData;
        }

        public void setIotExpireData(String iotExpireData) {
            this.iotExpireData = iotExpireData;
        }

        public String getPlantName() {
            return plantName;
        }

        public void setPlantName(String plantName) {
            this.plantName = plantName;
        }
    }
}
