package com.norverio.pump.net.response;

import com.norverio.pump.model.NonLeafMenu;

import java.io.Serializable;
import java.util.List;

/**
 * 获取菜单导航Response
 *
 */
public class GetNonLeafMenuResponse extends BaseResponse implements Serializable {

    /**
     * descriptionCN : 首页
     * nodeCN : 首页
     * key : 0
     * es : EG
     * level : 1
     * nodeEN : powerstation_home
     * pid : 0
     * enableContinueMenu : 0
     * id : 1
     * descriptionEN : powerstation_home
     */

    private List<NonLeafMenu> data;

    /**
     * Returned as received. Nothing here sorts the entries or links them by pid into a tree.
     */
    public List<NonLeafMenu> getData() {
        return data;
    }

    public void setData(List<NonLeafMenu> data) {
        this.data = data;
    }
}
