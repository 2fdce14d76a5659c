/*
 * Reads the number of the created order as the text in data.
 */
package com.norverio.pump.net.response;

/**
 * 创建订单 Response: data is the new order number.
 */
public class CreateOrderResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
