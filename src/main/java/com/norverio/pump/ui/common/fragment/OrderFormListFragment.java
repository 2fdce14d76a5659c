/*
 * Shows one category of work orders as a paged, pull-to-refresh list built on LazyFragment, with
 * the category taken from the ORDER_FORM_TYPE argument. getOrderList asks OrderFormPresenter for
 * page pageNo, and the presenter answers through the IOrderFormView callbacks: page 1 replaces the
 * adapter data and later pages are appended. The endless-scroll listener is detached before each
 * request and attached again only after a non-empty page. That keeps at most one load-more in
 * flight and stops paging at the end of the data. Cancelling an order records the row position,
 * asks the presenter to close it, and marks that row on success.
 */
package com.norverio.pump.ui.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.pump.R;
import com.norverio.pump.helper.EndlessRecyclerOnScrollListener;
import com.norverio.pump.net.response.GetOrderListResponse;
import com.norverio.pump.ui.common.adapter.OrderFormAdapter;
import com.norverio.pump.ui.common.presenter.OrderFormPresenter;
import com.norverio.pump.ui.common.view.IOrderFormView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.indicator.fragment.LazyFragment;

import java.util.List;

/**
 * @Description: 工单列表
 */
public class OrderFormListFragment extends LazyFragment implements IOrderFormView {

    RecyclerView recyclerView;
    View viewNoData;
    ImageView imgNoAlarm;
    TextView tvAlarmNodata;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * 1-based page requested next; reset to 1 on refresh and raised before each load-more.
     */
    private int pageNo = 1;
    /**
     * Stays 0 when the argument is missing.
     */
    private int orderFormType;
    /**
     * Row of the order being closed, read back in closeOrderSuccess; a second cancel before the
     * first answer overwrites it.
     */
    private int cancelPosition;

    private OrderFormPresenter orderFormPresenter;
    private OrderFormAdapter orderFormAdapter;

    EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // No paging while a pull-to-refresh is showing.
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            pageNo++;
            // The request goes out 100 ms later through the handler; pageNo is already raised, so
            // after page 1 this loads page 2.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppLog.e("postDelayed,pageNo:" + pageNo);
                    getOrderList();
                }
            }, 100);
        }
    };

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_order_form_list);
        bindView(contentView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderFormType = bundle.getInt("ORDER_FORM_TYPE");
        }
        initView();
        setListener();

    }

    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.addOnScrollListener(onScrollListener);
        orderFormAdapter = new OrderFormAdapter(recyclerView);
        recyclerView.setAdapter(orderFormAdapter);

        getOrderList();
    }

    public void setListener() {


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The spinner is hidden at once; the load dialog from getOrderListStarted shows
                // progress instead.
                swipeRefreshLayout.setRefreshing(false);
                pageNo = 1;
                getOrderList();
            }
        });


        orderFormAdapter.setOnOrderFormListener(new OrderFormAdapter.OnOrderFormListener() {

            @Override
            public void cancelOrder(int position, String orderId) {

                cancelPosition = position;
                closeOrder(orderId);
            }
        });
    }

    private void getOrderList() {
        if (orderFormPresenter == null) {
            orderFormPresenter = new OrderFormPresenter(this);
        }
        // Detached here and re-attached only in getOrderListSuccess after a non-empty page.
        recyclerView.removeOnScrollListener(onScrollListener);

        // Type 0 means no filter and goes out as an empty string; type 2, for example, goes out as
        // "2".
        orderFormPresenter.getOrderList(orderFormType==0?"":String.valueOf(orderFormType), pageNo);
    }

    private void closeOrder(String orderId) {
        if (orderFormPresenter == null) {
            orderFormPresenter = new OrderFormPresenter(this);
        }
        orderFormPresenter.closeOrder(orderId);
    }


    @Override
    public void getOrderListStarted() {
        showLoadDialog();
    }

    @Override
    public void getOrderListSuccess(List<GetOrderListResponse.DataBean> orderFormList) {
        hideLoadDialog();

        // On a null or empty result, page 1 shows the no-data view and later pages toast that
        // there is no more. The scroll listener stays off either way.
        if (orderFormList == null || orderFormList.isEmpty()) {
            if (pageNo == 1) {
                hasEmptyDataList(false);
                getOrderListFailed("");
            } else {
                Utils.toast(R.string.no_more);
            }
            recyclerView.removeOnScrollListener(onScrollListener);
        } else {

            hasEmptyDataList(true);
            // Page 1 replaces the list, so a refresh drops earlier pages; later pages append.
            if (pageNo == 1) {
                orderFormAdapter.setData(orderFormList);
            } else {
                orderFormAdapter.addAll(orderFormList);
            }
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    @Override
    public void getOrderListFailed(String errMsg) {

        hideLoadDialog();
        // A failed first page shows the no-data view. A failed later page keeps the rows, but the
        // scroll listener stays detached, so more pages load only after a refresh.
        if (pageNo == 1) {
            hasEmptyDataList(false);
        }
    }

    @Override
    public void closeOrderStarted() {
        showLoadDialog();
    }

    @Override
    public void closeOrderSuccess() {
        hideLoadDialog();
        // Uses the position stored when the cancel was requested.
        orderFormAdapter.cancelItem(cancelPosition);
    }

    @Override
    public void closeOrderFailed(String errMsg) {
        hideLoadDialog();
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtils.showShort(errMsg);
        }
    }


    /**
     * true shows the list and hides the no-data view; false does the opposite.
     */
    private void hasEmptyDataList(boolean blo) {
        if (!blo) {
            viewNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            viewNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    private void bindView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        imgNoAlarm = view.findViewById(R.id.img_no_alarm);
        tvAlarmNodata = view.findViewById(R.id.tv_alarm_nodata);
        viewNoData = view.findViewById(R.id.view_no_data);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
    }

}
