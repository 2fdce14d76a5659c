/*
 * Callbacks for two requests on one order, loading its details as a DataBean and closing it, each
 * with start, success and failure.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.net.response.GetOrderDetailResponse;

public interface IOrderDetailView extends IView {
    void getOrderDetailStarted();
    void getOrderDetailSuccess(GetOrderDetailResponse.DataBean orderDetail);
    void getOrderDetailFailed(String errorMsg);
    void closeOrderStarted();
    void closeOrderSuccess();
    void closeOrderFailed(String errorMsg);
}
