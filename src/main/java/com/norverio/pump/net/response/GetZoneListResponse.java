/*
 * Reads the time-zone list from the top-level key zoneList, so data is not used; a missing key
 * leaves the list null.
 */
package com.norverio.pump.net.response;

import com.norverio.pump.model.Zone;

import java.util.List;

/**
 * 时区列表 Response (the list sits at the top level, beside error_code)
 */
public class GetZoneListResponse extends BaseResponse {

    private List<Zone> zoneList;

    public List<Zone> getZoneList() {
        return zoneList;
    }
}
