/*
 * Read-only menu node of three strings. Being Serializable with only String fields, it needs no
 * custom serialization code.
 */
package com.norverio.pump.model;

import java.io.Serializable;

/**
 * 远程设置的非叶子菜单 (a group of settings; passed to the settings screen as a Serializable extra)
 */
public class NonLeafMenu implements Serializable {

    private String menuId;
    private String code;
    private String name;

    public String getMenuId() {
        return menuId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
