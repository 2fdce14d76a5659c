/*
 * Screen that lists a plant's device run data in a grid, keyed by the plant UID passed in through
 * the launch intent. The view fields are assigned in bindView, so it must run before initViews,
 * initData and setListeners, which all use them. initData and a pull-to-refresh both go through
 * getDeviceInfo to a lazily created presenter. The presenter reports back through the
 * IDevicePdgRunInfoView callbacks, which show or hide a loading dialog and switch between the grid
 * and the no-data view.
 */
package com.norverio.pump.ui.pdg.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.net.response.platform.GetDeviceRunStatusByPlantUidPlatformResponse;
import com.norverio.pump.ui.common.adapter.DeviceRunInfoAdapter;
import com.norverio.pump.ui.pdg.presenter.PdgDeviceRunInfoListPresenter;
import com.norverio.pump.ui.pdg.view.IDevicePdgRunInfoView;
import com.norverio.pump.utils.Utils;

import java.util.List;

public class PdgDeviceRunInfoActivity extends BaseActivity implements IDevicePdgRunInfoView {

    /**
     * Plant UID sent to the presenter with each request; read from the "SITE_UID" extra in
     * initViews and may be null if the caller gave none.
     */
    private String plantUid;


    /**
     * 信息列表
     */
    private DeviceRunInfoAdapter deviceRunInfoAdapter;

    /***************************************** view  ************************************************/

    View view;

    ImageView ivAction1;

    ImageView ivAction2;

    TextView tvTitleExit;

    TextView tvTitle;

    TextView tvSubTitle;

    Toolbar toolbar;

    LinearLayout llTitleBar;

    /**
     * 信息列表
     */
    GridView gridView;

    /**
     * 无数据显示
     */
    FrameLayout viewNoData;

    /**
     * 刷新
     */
    SwipeRefreshLayout swipeRefreshLayout;


    /******************************************* presenter **********************************************/
    private PdgDeviceRunInfoListPresenter deviceRunInfoListPresenter;

    /**
     * Starts this screen, passing the plant UID under the same "SITE_UID" key that initViews reads
     * back.
     */
    public static void launch(Activity from, String plantUid) {
        Intent intent = new Intent(from, PdgDeviceRunInfoActivity.class);
        intent.putExtra("SITE_UID", plantUid);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_pdg_run_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.run_data);
        ivAction1.setImageResource(R.mipmap.ic_back);
        if (savedInstanceState == null) {
            plantUid = getIntent().getStringExtra("SITE_UID");
        } else {
            // This class does not put "SITE_UID" into the saved state itself, so the launch
            // intent's extra is the fallback when the bundle lacks the key.
            plantUid = savedInstanceState.getString("SITE_UID", getIntent().getStringExtra("SITE_UID"));
        }
    }

    @Override
    protected void initData() {
        deviceRunInfoAdapter = new DeviceRunInfoAdapter(this);
        gridView.setAdapter(deviceRunInfoAdapter);

        // Runs only after the adapter is attached, so a fast success callback finds a non-null
        // adapter to fill.
        getDeviceInfo();
    }

    @Override
    protected void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once; progress is shown by the loading dialog that
            // getDeviceRunInfoStarted opens instead.
            swipeRefreshLayout.setRefreshing(false);
            getDeviceInfo();
        });
    }

    /**
     * Reached only from the listener set in bindView on iv_action_1; any other id falls to the
     * empty default and does nothing.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            default:
        }
    }

    /**
     * Creates the presenter on first use and reuses it for every later refresh.
     */
    public void getDeviceInfo() {
        if (deviceRunInfoListPresenter == null) {
            deviceRunInfoListPresenter = new PdgDeviceRunInfoListPresenter(this);
        }
        deviceRunInfoListPresenter.getDeviceRunInfo(plantUid);
    }

    @Override
    public void getDeviceRunInfoStarted() {
        showLoadingDialog();
    }

    @Override
    public void getDeviceRunInfoSuccess(List<GetDeviceRunStatusByPlantUidPlatformResponse.DataBean> dataBeans) {
        hideLoadingDialog();
        // A null or empty list shows the no-data view and hides the grid, so an earlier result
        // stops being shown.
        if (dataBeans == null || dataBeans.isEmpty()) {
            viewNoData.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            return;
        }
        // If the adapter is still null, the data is dropped and visibility stays as it was.
        if (deviceRunInfoAdapter != null) {
            deviceRunInfoAdapter.setData(dataBeans);
            viewNoData.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getDeviceRunInfoFailed(String message) {
        hideLoadingDialog();
        // A non-empty server message is shown as is; a null or empty one falls back to the generic
        // load_failed text.
        if (message != null && (!message.isEmpty())) {
            Utils.toast(message);
            return;
        }
        Utils.toast(R.string.load_failed);
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        this.view = view.findViewById(R.id.view);
        ivAction1 = view.findViewById(R.id.iv_action_1);
        ivAction2 = view.findViewById(R.id.iv_action_2);
        tvTitleExit = view.findViewById(R.id.tv_title_exit);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSubTitle = view.findViewById(R.id.tv_subTitle);
        toolbar = view.findViewById(R.id.toolbar);
        llTitleBar = view.findViewById(R.id.ll_title_bar);
        gridView = view.findViewById(R.id.grid_view);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        viewNoData = view.findViewById(R.id.view_no_data);
        // Back-arrow clicks are sent to onViewClicked, which closes the screen.
        view.findViewById(R.id.iv_action_1).setOnClickListener(view1 -> onViewClicked(view1));
    }
}
