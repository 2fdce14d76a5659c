/*
 * Reads the two switch states as Integers. Check the list size before reading index 1.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 参数开关状态 Response: data[0] is the start/stop state, data[1] the reset state.
 */
public class GetSwitchParaStatusResponse extends BaseResponse {

    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
