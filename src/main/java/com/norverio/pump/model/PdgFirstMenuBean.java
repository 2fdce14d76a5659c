/*
 * Read-only pair of group code and name; its String fields let default serialization copy it
 * between screens.
 */
package com.norverio.pump.model;

import java.io.Serializable;

/**
 * PDG 参数设置一级菜单 (a parameter group; passed to the settings screen as a Serializable extra)
 */
public class PdgFirstMenuBean implements Serializable {

    private String groupCode;
    private String groupName;

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }
}
