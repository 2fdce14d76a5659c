/*
 * Serializable holder of three strings for a device: its serial, a slave address and an isMainSn
 * marker, with plain getters and setters.
 */
package com.norverio.pump.model;

import java.io.Serializable;

public class PdsPlantDeviceSlaveBean implements Serializable {

    /**
     * isMainSn is text, not a boolean, and this class gives no value a meaning.
     */
    private String isMainSn;
    private String slaveAdd;
    private String sn;

    public String getIsMainSn() {
        return isMainSn;
    }

    public void setIsMainSn(String isMainSn) {
        this.isMainSn = isMainSn;
    }

    public String getSlaveAdd() {
        return slaveAdd;
    }

    public void setSlaveAdd(String slaveAdd) {
        this.slaveAdd = slaveAdd;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
