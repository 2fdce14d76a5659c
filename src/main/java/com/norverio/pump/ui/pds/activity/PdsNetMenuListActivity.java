/*
 * Shows the parameter-setting menu for one device, identified by the serial passed in the launch
 * intent, above a scrolling banner of that device's parameter errors. initData sends two separate
 * presenter requests, one for the menu and one for the error list. Each presenter reports back
 * through the INetMenuView or INetDeviceErrorListView callbacks, which open and close the shared
 * loading dialog and fill the adapter or the marquee. The refresh text action asks a third
 * presenter to refresh the device's parameters; on success it shows a dialog that closes itself
 * after six seconds. The serial survives recreation through the saved-instance bundle.
 */
package com.norverio.pump.ui.pds.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.net.response.GetParaSettingErrorListResponse;
import com.norverio.pump.net.response.GetRCFirstMenuResponse;
import com.norverio.pump.ui.common.presenter.NetDeviceErrorListPresenter;
import com.norverio.pump.ui.common.presenter.NetMenuPresenter;
import com.norverio.pump.ui.common.presenter.NetRefreshDevicePresenter;
import com.norverio.pump.ui.common.view.INetDeviceErrorListView;
import com.norverio.pump.ui.common.view.INetMenuView;
import com.norverio.pump.ui.pdg.view.INetRefreshDeviceView;
import com.norverio.pump.ui.pds.adapter.PdsNetDeviceMenuListAdapter;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.MarqueeView.MarqueeView;
import com.norverio.pump.widget.RefreshAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class PdsNetMenuListActivity extends BaseActivity implements INetMenuView, INetDeviceErrorListView, INetRefreshDeviceView {

    /**
     * Starts the screen with the device serial under the DEVICE_SN key, the same key that
     * initViews and onSaveInstanceState read and write.
     */
    public static void launch(Activity activity, String deviceSn) {
        Intent intent = new Intent(activity, PdsNetMenuListActivity.class);
        intent.putExtra("DEVICE_SN", deviceSn);
        activity.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.tv_action_2)
    TextView tvAction2;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_alarm_start)
    TextView tvAlarmStart;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.tv_alarm_end)
    TextView tvAlarmEnd;
    @BindView(R.id.rl_net_device_content)
    RelativeLayout rlNetDeviceContent;


    /**
     * Device serial, read from the intent on first creation or from the saved state after
     * recreation. It is passed to the adapter and to every presenter request.
     */
    private String deviceSn;
    private PdsNetDeviceMenuListAdapter netDeviceMenuListAdapter;
    private NetMenuPresenter netMenuPresenter;
    private NetDeviceErrorListPresenter netDeviceErrorListPresenter;


    private NetRefreshDevicePresenter netRefreshDevicePresenter;
    private RefreshAlertDialog refreshAlertDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_device_menu_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.parameter_setting);
        ivAction1.setImageResource(R.drawable.ic_back);

        // A null bundle means a fresh launch, so the serial comes from the intent; otherwise it
        // comes from the value stored by onSaveInstanceState.
        if (savedInstanceState == null) {
            deviceSn = getIntent().getStringExtra("DEVICE_SN");
        } else {
            deviceSn = savedInstanceState.getString("DEVICE_SN");
        }

        tvAction2.setVisibility(View.VISIBLE);
        tvAction2.setText(R.string.refresh);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("DEVICE_SN", deviceSn);
    }


    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The adapter is built with the serial, so it must be created after initViews has set
        // deviceSn.
        netDeviceMenuListAdapter = new PdsNetDeviceMenuListAdapter(recyclerView, deviceSn);
        recyclerView.setAdapter(netDeviceMenuListAdapter);

        // Both requests run back to back. Each Start callback shows the loading dialog, and each
        // Success or Failed callback hides it again.
        getNetMenu();

        getErrData();
    }

    @Override
    protected void setListeners() {
        ivAction1.setOnClickListener(view -> finish());
        tvAction2.setOnClickListener(view -> {
            // In demo mode Utils.demoCheck returns true and the refresh request is skipped.
            if (Utils.demoCheck()) return;
            refreshParaData();
        });


        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is cleared at once; progress is shown instead by the loading
            // dialog that the start callbacks open.
            swipeRefreshLayout.setRefreshing(false);
            getNetMenu();
            getErrData();
        });

    }

    /**
     * A null or empty serial makes the screen finish. The presenter is created on first use and
     * reused, so repeated pull-to-refresh gestures go through the same instance.
     */
    public void getNetMenu() {
        if ((deviceSn == null) || (deviceSn.isEmpty())) {
            finish();
        }

        if (netMenuPresenter == null) {
            netMenuPresenter = new NetMenuPresenter(this);
        }
        netMenuPresenter.getNetMenu(deviceSn);
    }

    public void getErrData() {
        if (netDeviceErrorListPresenter == null) {
            netDeviceErrorListPresenter = new NetDeviceErrorListPresenter(this);
        }
        netDeviceErrorListPresenter.getParaSettingErrorList(deviceSn);
    }

    public void refreshParaData() {
        if (netRefreshDevicePresenter == null) {
            netRefreshDevicePresenter = new NetRefreshDevicePresenter(this);
        }
        netRefreshDevicePresenter.refreshParaData(deviceSn);
    }


    @Override
    public void netMenuStart() {
        showLoadingDialog();
    }

    @Override
    public void netMenuSuccess(GetRCFirstMenuResponse obj) {
        hideLoadingDialog();
        netDeviceMenuListAdapter.setData(obj.getData());
    }

    @Override
    public void netMenuFailed(String msg) {
        hideLoadingDialog();
        if ((msg != null) && (!msg.isEmpty())) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.load_failed);
        }
    }

    /**
     * Holds the title:value lines fed to the marquee. It is cleared on each successful error-list
     * response, so entries from earlier loads do not pile up.
     */
    private List<CharSequence> errorList = new ArrayList<>();

    @Override
    public void getParaSettingErrorListStart() {
        showLoadingDialog();
    }

    @Override
    public void getParaSettingErrorListSuccess(List<GetParaSettingErrorListResponse.DataBean> objList) {
        hideLoadingDialog();

        errorList.clear();
        // A null or empty list hides the whole banner container rather than showing an empty
        // marquee.
        if ((objList == null) || (objList.isEmpty())) {
            rlNetDeviceContent.setVisibility(View.GONE);
        } else {

            for (int i = 0; i < objList.size(); i++) {
                // Each entry becomes title + ":" + paraValue; for example, a title Pressure with
                // value 3 gives Pressure:3.
                errorList.add(objList.get(i).getTitle() + ":" + objList.get(i).getParaValue());
            }

            rlNetDeviceContent.setVisibility(View.VISIBLE);
            marqueeView.startWithList(errorList);
        }

    }

    @Override
    public void getParaSettingErrorListFailed(String msg) {
        // Unlike the menu failure, a null or empty message shows no toast here, so nothing is
        // shown for that case.
        hideLoadingDialog();
        if ((msg != null) && (!msg.isEmpty())) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void refreshParaDataStarted() {
        showLoadingDialog();
    }

    @Override
    public void refreshParaDataSuccess() {
        hideLoadingDialog();
        showRefreshDialog();
    }

    /**
     * The dialog is built once and reused, and outside touches do not close it. A delayed task on
     * the app-wide handler dismisses it after 1000 * 6 = 6000 ms.
     */
    private void showRefreshDialog() {
        if (refreshAlertDialog == null) {
            refreshAlertDialog = new RefreshAlertDialog(mContext).builder();
        }

        refreshAlertDialog.setCanceledOnTouchOutside(false).show();

        AppContext.getInstance().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshAlertDialog != null) {
                    refreshAlertDialog.dismiss();
                }
            }
        }, 1000 * 6);


    }

    @Override
    public void refreshParaDataFailed(String msg) {
        hideLoadingDialog();
        if ((msg != null) && (!msg.isEmpty())) {
            // Failures are shown through Utils.toast, falling back to the load_failed string when
            // the message is null or empty.
            Utils.toast(msg);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }

}
