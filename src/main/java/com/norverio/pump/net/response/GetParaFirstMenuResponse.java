/*
 * Reads the top level of the parameter-setting menu as a list of PdgFirstMenuBean entries.
 */
package com.norverio.pump.net.response;

import com.norverio.pump.model.PdgFirstMenuBean;

import java.util.List;

/**
 * 获取参数设置一级菜单 Response
 */
public class GetParaFirstMenuResponse extends BaseResponse {

    private List<PdgFirstMenuBean> data;

    public List<PdgFirstMenuBean> getData() {
        return data;
    }
}
