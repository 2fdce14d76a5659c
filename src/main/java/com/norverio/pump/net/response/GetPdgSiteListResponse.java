/*
 * Reads one page of PDG sites into PdgSiteInfo models. The setter replaces the list this class
 * holds, not the base data.
 */
package com.norverio.pump.net.response;

import com.norverio.pump.model.PdgSiteInfo;

import java.util.List;

/**
 * PDG 站点列表 Response (one page of sites)
 */
public class GetPdgSiteListResponse extends BaseResponse {

    private List<PdgSiteInfo> data;

    public List<PdgSiteInfo> getData() {
        return data;
    }

    public void setData(List<PdgSiteInfo> data) {
        this.data = data;
    }
}
