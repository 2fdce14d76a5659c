/*
 * Wraps the currency list under "data" and reuses the Currency bean for each element.
 */
package com.norverio.pump.net.response.common;

import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * 获取货币列表 Response
 */
public class GetCurrencyResponse extends BaseResponse {

    private List<Currency> data;

    public List<Currency> getData() {
        return data;
    }
}
