/*
 * Envelope whose data is a single status string, kept as text rather than a number.
 */
package com.norverio.pump.net.response.vm;

import com.norverio.pump.net.response.BaseResponse;

/**
 * The inverter status as text, e.g. "1".
 */
public class GetInvStatusResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
