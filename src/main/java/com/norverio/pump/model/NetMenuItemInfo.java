/*
 * Serializable so it can travel in an Intent extra. Every field is a String, so default Java
 * serialization covers it with no extra code.
 */
package com.norverio.pump.model;

import java.io.Serializable;

/**
 * 远程设置一级菜单项 (passed to the settings screens as a Serializable extra)
 */
public class NetMenuItemInfo implements Serializable {

    private String menuId;
    private String name;
    private String desc;
    private String iconImg;

    public String getMenuId() {
        return menuId;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconImg() {
        return iconImg;
    }
}
