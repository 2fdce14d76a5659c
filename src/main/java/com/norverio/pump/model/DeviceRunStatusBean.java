/*
 * Pairs a label with a display value built by appending a unit to a reading.
 */
package com.norverio.pump.model;

public class DeviceRunStatusBean {
    //名字
    private String name;
    //值
    private String value;

    public DeviceRunStatusBean(String name, String usedCapacity, String unit) {
        this.name = name;
        try {
            // A reading that parses to zero, such as "0.00" with "kW", becomes "0kW"; other
            // numbers keep their own text. Text that does not parse, such as "--", or null lands
            // in the catch and is appended unchanged, giving "--kW" or "nullkW".
            if (Double.parseDouble(usedCapacity) == 0) {
                value = "0" + unit;
            } else {
                value = usedCapacity + unit;
            }
        } catch (Exception e) {
            value = usedCapacity + unit;
        }
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
