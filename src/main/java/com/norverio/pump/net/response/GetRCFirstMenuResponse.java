/*
 * Reads the top level of the remote-setting menu as NetMenuItemInfo items.
 */
package com.norverio.pump.net.response;

import com.norverio.pump.model.NetMenuItemInfo;

import java.util.List;

/**
 * 获取远程设置一级菜单 Response
 */
public class GetRCFirstMenuResponse extends BaseResponse {

    private List<NetMenuItemInfo> data;

    public List<NetMenuItemInfo> getData() {
        return data;
    }
}
