/*
 * Describes the module found for a serial: its imei, module serial, device type and the pump
 * entries it reports, each typed as a subclass of PdsPlantDeviceSlaveBean.
 */
package com.norverio.pump.net.response.pds;

import com.norverio.pump.model.PdsPlantDeviceSlaveBean;
import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * The module behind a serial and the pumps it reports.
 */
public class GetDeviceByModuleResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * imei and moduleSn are separate keys; both are strings and stay null when the body leaves
         * them out.
         */
        private String imei;
        private String moduleSn;
        private String deviceType;
        /**
         * Null when the key is absent. The nested subclass adds no fields, so its entries can be
         * passed wherever a PdsPlantDeviceSlaveBean is expected.
         */
        private List<PdsPlantDeviceSlaveBeansBean> pdsPlantDeviceSlaveBeans;

        public String getImei() {
            return imei;
        }

        public String getModuleSn() {
            return moduleSn;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public List<PdsPlantDeviceSlaveBeansBean> getPdsPlantDeviceSlaveBeans() {
            return pdsPlantDeviceSlaveBeans;
        }

        /**
         * One pump of the module (slaveAdd, isMainSn, sn), as in PdsPlantDeviceSlaveBean.
         */
        public static class PdsPlantDeviceSlaveBeansBean extends PdsPlantDeviceSlaveBean {
        }
    }
}
