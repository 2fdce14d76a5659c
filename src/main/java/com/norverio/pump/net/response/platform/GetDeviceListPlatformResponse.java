/*
 * Reads PDG devices from the "list" key, not "data", so a body without "list" leaves getList null;
 * the remote-control list subclass reuses this shape.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.model.PdgDeviceInfo;
import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * A page of PDG devices under the top-level key "list".
 */
public class GetDeviceListPlatformResponse extends BaseResponse {

    private List<PdgDeviceInfo> list;

    public List<PdgDeviceInfo> getList() {
        return list;
    }
}
