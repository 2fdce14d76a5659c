/*
 * Reads PDS devices from the "list" key as PdsDeviceInfo beans, and getList returns null if that
 * key is missing.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.model.PdsDeviceInfo;
import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * A page of PDS devices under the top-level key "list".
 */
public class GetDevicePdsListPlatformResponse extends BaseResponse {

    private List<PdsDeviceInfo> list;

    public List<PdsDeviceInfo> getList() {
        return list;
    }
}
