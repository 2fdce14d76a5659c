/*
 * Holds the available PDS plant types as a plain list of strings under "data", with no fields per
 * type.
 */
package com.norverio.pump.net.response.pds;

import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * The PDS product types a plant can be created with.
 */
public class GetPdsPlantTypeListResponse extends BaseResponse {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
