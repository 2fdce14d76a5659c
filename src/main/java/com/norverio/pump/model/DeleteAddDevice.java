/*
 * Holds one serial-number string, set by the constructor or the setter, to be serialized as a
 * single-field object.
 */
package com.norverio.pump.model;

public class DeleteAddDevice {
    //    {"sn":"sn1"}
    private String sn;

    public DeleteAddDevice(String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
