/*
 * Shows the list of parameter-setting errors for one device. The serial number arrives as a launch
 * extra and is kept in saved state, so a recreated screen queries the same device. initData and
 * pull-to-refresh both call getData, which asks a lazily created presenter for the list; the
 * presenter answers through the INetDeviceErrorListView callbacks, which toggle the loading
 * dialog, swap between the list and the no-data text, or toast an error.
 */
package com.norverio.pump.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.net.response.GetParaSettingErrorListResponse;
import com.norverio.pump.ui.common.adapter.NetErrorDataAdapter;
import com.norverio.pump.ui.common.presenter.NetDeviceErrorListPresenter;
import com.norverio.pump.ui.common.view.INetDeviceErrorListView;
import com.norverio.pump.utils.ToastUtils;

import java.util.List;

public class NetErrorDataActivity extends BaseActivity implements INetDeviceErrorListView {

    private View view;

    private ImageView ivAction1;

    private ImageView ivAction2;

    private TextView tvTitleExit;

    private TextView tvTitle;

    private TextView tvSubTitle;

    private Toolbar toolbar;

    private LinearLayout llTitleBar;

    private RecyclerView recyclerView;

    private TextView tvNoData;

    private SwipeRefreshLayout swipeRefreshLayout;

    private NetErrorDataAdapter netErrorDataAdapter;

    private NetDeviceErrorListPresenter netDeviceErrorListPresenter;

    private String deviceSn;

    /**
     * Takes any Context, so callers outside an activity can open it; the serial number is the only
     * extra.
     */
    public static void launch(Context context, String deviceSn) {
        Intent intent = new Intent(context, NetErrorDataActivity.class);
        intent.putExtra("DEVICE_SN", deviceSn);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_error_data;
    }

    /**
     * Saves the serial number under the same key the intent uses, so initViews reads either source
     * the same way.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("DEVICE_SN", deviceSn);
    }

    @Override
    protected void initViews(Bundle instanceState) {
        ivAction1.setImageResource(R.mipmap.ic_back);
        tvTitle.setText(R.string.net_error_param);
        // A null bundle means a first start and the value comes from the intent; otherwise the
        // saved value is used.
        if (instanceState == null) {
            deviceSn = getIntent().getStringExtra("DEVICE_SN");
        } else {
            deviceSn = instanceState.getString("DEVICE_SN");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        netErrorDataAdapter = new NetErrorDataAdapter(recyclerView);
        recyclerView.setAdapter(netErrorDataAdapter);
    }

    @Override
    protected void setListeners() {
        ivAction1.setOnClickListener(v -> finish());

        // The swipe spinner is hidden at once and progress is shown through the loading dialog
        // instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            getData();
        });

    }

    @Override
    protected void initData() {
        getData();
    }

    public void getData() {
        // The presenter is built on first use and reused for later refreshes.
        if (netDeviceErrorListPresenter == null) {
            netDeviceErrorListPresenter = new NetDeviceErrorListPresenter(this);
        }
        netDeviceErrorListPresenter.getParaSettingErrorList(deviceSn);
    }

    @Override
    public void getParaSettingErrorListStart() {
        showLoadingDialog();
    }

    @Override
    public void getParaSettingErrorListSuccess(List<GetParaSettingErrorListResponse.DataBean> data) {
        hideLoadingDialog();
        // Null or empty data shows the no-data text and hides the list; otherwise the reverse, and
        // the adapter gets the new rows.
        if (data == null || data.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            netErrorDataAdapter.setData(data);
        }
    }

    @Override
    public void getParaSettingErrorListFailed(String msg) {
        // On failure the views keep their previous visibility and contents; only a toast is shown.
        hideLoadingDialog();
        // A non-empty message is shown as is, otherwise the generic load_failed text.
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.load_failed);
        }
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        this.view = view.findViewById(R.id.view);
        this.ivAction1 = (ImageView) view.findViewById(R.id.iv_action_1);
        this.ivAction2 = (ImageView) view.findViewById(R.id.iv_action_2);
        this.tvTitleExit = (TextView) view.findViewById(R.id.tv_title_exit);
        this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        this.tvSubTitle = (TextView) view.findViewById(R.id.tv_subTitle);
        this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        this.llTitleBar = (LinearLayout) view.findViewById(R.id.ll_title_bar);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        this.tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
    }
}
