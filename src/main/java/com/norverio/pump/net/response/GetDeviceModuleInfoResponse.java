/*
 * Reads one communication module: its IMEI and the slave devices attached to it, as model objects.
 */
package com.norverio.pump.net.response;

import com.norverio.pump.model.PdsPlantDeviceSlaveBean;

import java.util.List;

/**
 * 获取通信模组信息 Response: the module and the devices (slaves) behind it.
 */
public class GetDeviceModuleInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String imei;
        /**
         * Null when the key is absent, and empty when the array has no entries, so check both
         * before iterating.
         */
        private List<PdsPlantDeviceSlaveBean> pdsPlantDeviceSlaveBeans;

        public String getImei() {
            return imei;
        }

        public List<PdsPlantDeviceSlaveBean> getPdsPlantDeviceSlaveBeans() {
            return pdsPlantDeviceSlaveBeans;
        }
    }
}
