/*
 * Holds the counts as a bare list of Integers, so each status is known only by its index; the PDS
 * subclass reuses the same shape.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * Device counts per run status of a plant, in the order the device list tabs use.
 */
public class GetDeviceRunStatusCountPlatformResponse extends BaseResponse {

    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
