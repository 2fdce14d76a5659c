/*
 * Shows the user's notices in a paged vertical list with pull-to-refresh and load-more on scroll.
 * The presenter fetches one page by index and reports through the started, failed and success
 * callbacks. These stop the refresh spinner, replace or append adapter data and switch between the
 * list and an empty-state view. pageIndex and totalPage are shared by the scroll listener, the
 * refresh listener and the callbacks.
 */
package com.norverio.pump.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.helper.EndlessRecyclerOnScrollListener;
import com.norverio.pump.net.response.GetNoticeListResponse;
import com.norverio.pump.ui.common.adapter.HomeMessageAdapter;
import com.norverio.pump.ui.common.presenter.HomeMessegePresenter;
import com.norverio.pump.ui.common.view.IMessageView;
import com.norverio.pump.utils.Utils;

public class HomeMessageActivity extends BaseActivity implements IMessageView{

    private ImageView ivBack;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    private LinearLayout llNoNews;
    private HomeMessageAdapter homeMessageAdapter;
    /**
     * Starts at 1; page 1 replaces the list and higher pages append to it.
     */
    private int pageIndex = 1;
    /**
     * Set from each non-empty response and 0 until the first one; load-more stops once pageIndex
     * passes it.
     */
    private int totalPage;
    private SwipeRefreshLayout swipeRefreshLayout;

    private EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // Skips while a refresh or an earlier page load runs, since getNoticeListStarted turns
            // the spinner on for every request.
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            // The index is advanced before the bound check. For example, with totalPage 3 and page
            // 3 shown, scrolling makes it 4, which is over 3, so only the no-more toast appears
            // and no request is made.
            pageIndex++;
            if (pageIndex > totalPage) {
                Utils.toast(R.string.no_more);
                return;
            }
            // The request goes out 100 ms later through the handler inherited from the base class.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    homeMessegePresenter.getNoticeList(pageIndex);
                }
            },100);
        }
    };
    private HomeMessegePresenter homeMessegePresenter;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivBack.setImageResource(R.mipmap.ic_back_black);
        tvTitle.setText(R.string.my_message);
        homeMessegePresenter = new HomeMessegePresenter(this);
        initData();
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        homeMessageAdapter = new HomeMessageAdapter(this,recyclerView);
        recyclerView.setAdapter(homeMessageAdapter);
        // Loads the first page as soon as the adapter is attached.
        homeMessegePresenter.getNoticeList(pageIndex);
    }

    @Override
    protected void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1, so the success callback replaces the
                // adapter data rather than appending.
                pageIndex = 1;
                homeMessegePresenter.getNoticeList(pageIndex);
            }
        });
    }

    private void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
             default:
                 break;
        }
    }

    /** 获取信息列表回调  */
    @Override
    public void getNoticeListStarted() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void getNoticeListFailed() {
        swipeRefreshLayout.setRefreshing(false);
        // A failed first page shows the empty view; a failed later page steps the index back so
        // the next load-more asks for the same page again.
        if (pageIndex == 1) {
            toggleRecycleViewVisibility(false);
        } else {
            pageIndex--;
        }

    }

    @Override
    public void getNoticeListSuccess(GetNoticeListResponse response) {
        swipeRefreshLayout.setRefreshing(false);
        if (response != null && response.getData() != null && !response.getData().isEmpty()) {
            toggleRecycleViewVisibility(true);
            if (pageIndex == 1) {
                homeMessageAdapter.setData(response.getData());
            }
            else {
                homeMessageAdapter.addAll(response.getData());
            }
            totalPage = response.getTotalPage();
            // Removing before adding means the listener is never registered twice, even though
            // this runs on every non-empty page.
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        } else {
            // An empty or missing page ends load-more by removing the listener; only a later
            // non-empty response, such as one from a pull-to-refresh, adds it back.
            if (pageIndex == 1) {
                toggleRecycleViewVisibility(false);
            }
            Utils.toast( R.string.no_more);
            recyclerView.removeOnScrollListener(onScrollListener);
        }
    }
    /**
     * 切换列表与无消息提示的显示
     */
    private void toggleRecycleViewVisibility(boolean visibility) {
        llNoNews.setVisibility(visibility ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity,HomeMessageActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_message;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        llNoNews = (LinearLayout) view.findViewById(R.id.ll_no_news);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // Only the back arrow gets a click listener here, and onClick ignores any other id.
        view.findViewById(R.id.iv_back).setOnClickListener(v -> onClick(v));
    }
}
