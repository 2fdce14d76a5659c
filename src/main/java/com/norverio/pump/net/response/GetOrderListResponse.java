/*
 * Reads a list of orders. Each entry inherits every field, and the status setter, of the
 * order-detail DataBean.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 订单列表 Response; an entry has the keys of an order detail.
 */
public class GetOrderListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends GetOrderDetailResponse.DataBean {
    }
}
