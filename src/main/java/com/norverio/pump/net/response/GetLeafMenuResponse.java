/*
 * Reads a remote-setting leaf menu. Each entry inherits every key and canSave from the second-menu
 * parameter shape.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 远程设置叶子菜单 Response (PDS); a parameter has the keys of a GetParaSecondMenuResponse entry.
 */
public class GetLeafMenuResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends GetParaSecondMenuResponse.DataBean {
    }
}
