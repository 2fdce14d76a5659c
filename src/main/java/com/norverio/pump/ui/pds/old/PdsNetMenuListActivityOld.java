/*
 * Top-level parameter-menu screen for one device, with a scrolling strip that lists its current
 * parameter errors. The serial comes from the extra set by launch or from saved state; initData
 * builds PdsNetDeviceMenuListAdapter and requests the first-level menu through NetMenuPresenter
 * and the error list through NetDeviceErrorListPresenter, and a swipe repeats both requests. The
 * refresh action asks NetRefreshDevicePresenter to refresh the device's parameters and, on
 * success, shows a dialog that closes itself after six seconds. Each presenter reports back
 * through its matching view-interface callbacks, which manage the loading dialog and the toasts.
 */
package com.norverio.pump.ui.pds.old;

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

public class PdsNetMenuListActivityOld extends BaseActivity implements INetMenuView, INetDeviceErrorListView, INetRefreshDeviceView {
    ImageView ivAction1;
    ImageView ivAction2;
    LinearLayout llTitleBar;
    TextView tvTitleExit;
    TextView tvTitle;
    TextView tvSubTitle;
    Toolbar toolbar;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    View view;
    private String deviceSn;
    private NetMenuPresenter netMenuPresenter;
    private PdsNetDeviceMenuListAdapter netDeviceMenuListAdapter;

    private NetDeviceErrorListPresenter netDeviceErrorListPresenter;


    TextView tvAction2;
    TextView tvAlarmStart;
    MarqueeView marqueeView;
    TextView tvAlarmEnd;
    RelativeLayout rlNetDeviceContent;

    /**
     * Lines shown in the marquee, one "title:value" entry per error; cleared and rebuilt on every
     * error-list reply.
     */
    private List<CharSequence> errorList = new ArrayList<>();
    private NetRefreshDevicePresenter netRefreshDevicePresenter;

    /**
     * Created on the first successful refresh and reused afterwards.
     */
    private RefreshAlertDialog refreshAlertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_device_menu_list;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        ivAction1 = view.findViewById(R.id.iv_action_1);
        ivAction2 = view.findViewById(R.id.iv_action_2);
        tvAction2 = view.findViewById(R.id.tv_action_2);
        tvTitleExit = view.findViewById(R.id.tv_title_exit);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSubTitle = view.findViewById(R.id.tv_subTitle);

        toolbar = view.findViewById(R.id.toolbar);
        llTitleBar = view.findViewById(R.id.ll_title_bar);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        this.view = view.findViewById(R.id.view);

        tvAlarmStart = view.findViewById(R.id.tv_alarm_start);
        marqueeView = view.findViewById(R.id.marqueeView);
        tvAlarmEnd = view.findViewById(R.id.tv_alarm_end);
        rlNetDeviceContent = view.findViewById(R.id.rl_net_device_content);
    }


    public static void launch(Activity activity, String deviceSn) {
        Intent intent = new Intent(activity, PdsNetMenuListActivityOld.class);
        intent.putExtra("DEVICE_SN", deviceSn);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.parameter_setting);
        ivAction1.setImageResource(R.drawable.ic_back);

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
        // The adapter receives deviceSn, so it has to be built after the serial has been read from
        // the intent or saved state.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        netDeviceMenuListAdapter = new PdsNetDeviceMenuListAdapter(recyclerView, deviceSn);
        recyclerView.setAdapter(netDeviceMenuListAdapter);
        getNetMenu();
        // Menu and error list are two independent requests sent back to back, and their replies
        // can arrive in either order.
        getErrData();
    }


    @Override
    protected void setListeners() {
        ivAction1.setOnClickListener(view -> {
            finish();
        });
        tvAction2.setOnClickListener(view -> {
            // When Utils.demoCheck() returns true, the refresh request is not sent.
            if (Utils.demoCheck()) {
                return;
            }
            refreshParaData();
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is cleared at once; progress is shown instead by the loading
            // dialog opened in netMenuStart and getParaSettingErrorListStart.
            swipeRefreshLayout.setRefreshing(false);
            getNetMenu();
            getErrData();
        });

    }

    public void getNetMenu() {
        // A missing serial closes the screen, since every request needs it.
        if (deviceSn == null || deviceSn.isEmpty()) {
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
    public void netMenuSuccess(GetRCFirstMenuResponse response) {
        hideLoadingDialog();
        netDeviceMenuListAdapter.setData(response.getData());
    }

    @Override
    public void netMenuFailed(String msg) {
        hideLoadingDialog();
        if (msg == null || msg.isEmpty()) {
            ToastUtils.showShort(R.string.load_failed);
            return;
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void getParaSettingErrorListStart() {
        showLoadingDialog();
    }

    @Override
    public void getParaSettingErrorListSuccess(List<GetParaSettingErrorListResponse.DataBean> errorData) {
        hideLoadingDialog();
        // Clearing first keeps stale lines out of the strip; when the reply has no errors, the
        // whole strip is hidden instead.
        errorList.clear();
        if (errorData == null || errorData.isEmpty()) {
            rlNetDeviceContent.setVisibility(View.GONE);
            return;
        }

        for (int i = 0; i < errorData.size(); i++) {
            // Each line joins the title and value with a colon, so a title "Temp" with value "85"
            // gives "Temp:85".
            errorList.add(errorData.get(i).getTitle() + ":" + errorData.get(i).getParaValue());
        }
        rlNetDeviceContent.setVisibility(View.VISIBLE);
        marqueeView.startWithList(errorList);

    }

    @Override
    public void getParaSettingErrorListFailed(String msg) {
        hideLoadingDialog();
        // Unlike a menu failure, an error-list failure without a message shows no toast, and the
        // strip keeps its previous state.
        if (msg != null && !msg.isEmpty()) {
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

    private void showRefreshDialog() {
        if (refreshAlertDialog == null) {
            refreshAlertDialog = new RefreshAlertDialog(mContext).builder();
        }
        // Touching outside cannot close the dialog; it stays up until the delayed dismissal below
        // runs.
        refreshAlertDialog.setCanceledOnTouchOutside(false).show();
        // Dismissal is posted on the application-wide handler, 6000 ms after the dialog is shown.
        AppContext.getInstance().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshAlertDialog != null) {
                    refreshAlertDialog.dismiss();
                }
            }
        }, 6000);
    }

    @Override
    public void refreshParaDataFailed(String msg) {
        hideLoadingDialog();
        // A null or empty message falls back to the generic load_failed text, shown through
        // Utils.toast here rather than ToastUtils.
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
            return;
        }
        Utils.toast(R.string.load_failed);
    }
}
