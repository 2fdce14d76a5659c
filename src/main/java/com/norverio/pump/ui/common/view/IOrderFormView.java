/*
 * Callbacks for loading an order list of DataBean entries and for closing an order, each reporting
 * start, success, or an error message.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.net.response.GetOrderListResponse;

import java.util.List;

public interface IOrderFormView extends IView {

    void getOrderListStarted();

    void getOrderListSuccess(List<GetOrderListResponse.DataBean> orderList);

    void getOrderListFailed(String errorMsg);
    void closeOrderStarted();
    void closeOrderSuccess();
    void closeOrderFailed(String errorMsg);
}
