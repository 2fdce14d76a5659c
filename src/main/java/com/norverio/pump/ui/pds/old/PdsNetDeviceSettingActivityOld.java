/*
 * Shows the parameter rows of one remote-settings menu for a device and lets the user change them.
 * The device serial and chosen menu item arrive through the extras set by launch, or through the
 * saved state after recreation, and initData then asks PdsNetDeviceSetPresenter for the
 * second-level menu, whose rows fill PdsNetDeviceSettingAdapter. Adapter callbacks either fetch an
 * option list, shown in a ListDialog whose pick is written back to the row remembered in
 * mPosition, or submit a value through NetSaveParaPresenterPresenter, after which the menu is
 * reloaded. Presenter results come back through the IPdsNetDeviceSetView and INetSaveParaView
 * callbacks, which close the loading dialog and report errors through noticeFailed.
 */
package com.norverio.pump.ui.pds.old;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.model.NetMenuItemInfo;
import com.norverio.pump.net.response.GetParaSettingOptionsResponse;
import com.norverio.pump.net.response.GetRCSecondMenuResponse;
import com.norverio.pump.net.response.GetSaveParaTaskResponse;
import com.norverio.pump.ui.common.callback.NetPdsDeviceSetClickedCallback;
import com.norverio.pump.ui.common.presenter.NetSaveParaPresenterPresenter;
import com.norverio.pump.ui.pdg.view.INetSaveParaView;
import com.norverio.pump.ui.pds.adapter.PdsNetDeviceSettingAdapter;
import com.norverio.pump.ui.pds.presenter.PdsNetDeviceSetPresenter;
import com.norverio.pump.ui.pds.view.IPdsNetDeviceSetView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.widget.ListDialog;

public class PdsNetDeviceSettingActivityOld extends BaseActivity implements IPdsNetDeviceSetView, INetSaveParaView {

    Toolbar toolbar;
    TextView tvTitle;
    ImageView ivBack;
    View view;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Serial of the target device; every request made by this screen is keyed on it, and a null or
     * empty value makes initViews finish the activity.
     */
    private String deviceSn;
    private PdsNetDeviceSetPresenter netDeviceSetPresenter;
    private PdsNetDeviceSettingAdapter netDeviceSettingAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_device_setting;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        toolbar = view.findViewById(R.id.toolbar);
        this.view = view.findViewById(R.id.view);
    }

    /**
     * Starts this screen; the extra keys must match the ones read in initViews and written in
     * onSaveInstanceState, and the menu item travels as a Serializable extra.
     */
    public static void launch(Activity activity, String deviceSn, NetMenuItemInfo netMenuItemInfo) {
        Intent intent = new Intent(activity, PdsNetDeviceSettingActivityOld.class);
        intent.putExtra("DEVICE_SN", deviceSn);
        intent.putExtra("NET_DEVICE", netMenuItemInfo);
        activity.startActivity(intent);
    }

    /**
     * Menu item picked on the previous screen; it supplies the title text and the menu id passed
     * to getRCSecondMenu.
     */
    private NetMenuItemInfo deviceBean;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A fresh launch reads the intent extras, while a recreated activity takes the values
        // stored by onSaveInstanceState instead.
        if (savedInstanceState == null) {
            deviceSn = getIntent().getStringExtra("DEVICE_SN");
            deviceBean = (NetMenuItemInfo) getIntent().getSerializableExtra("NET_DEVICE");
        } else {
            deviceSn = savedInstanceState.getString("DEVICE_SN");
            deviceBean = (NetMenuItemInfo) savedInstanceState.getSerializable("NET_DEVICE");
        }

        ivBack.setImageResource(R.mipmap.ic_back);
        // The title falls back to an empty string when no menu item was passed.
        tvTitle.setText(deviceBean == null ? "" : deviceBean.getName());
        tvTitle.setTextColor(getResources().getColor(R.color.white));

        view.setBackgroundResource(R.drawable.bg_title_bar);
        toolbar.setBackgroundResource(R.drawable.bg_title_bar);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        netDeviceSettingAdapter = new PdsNetDeviceSettingAdapter(mContext, recyclerView);
        recyclerView.setAdapter(netDeviceSettingAdapter);

        HideUtil.init(this);

        // Without a serial no request can be built, so the screen is closed.
        if (deviceSn == null || deviceSn.isEmpty()) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("DEVICE_SN", deviceSn);
        outState.putSerializable("NET_DEVICE", deviceBean);
    }

    @Override
    protected void initData() {
        getNetDeviceSetData();
    }


    @Override
    protected void setListeners() {
        ivBack.setOnClickListener(view -> {
            finish();
        });

        // The swipe spinner is cleared at once; no progress is shown for the reload because
        // getRCSecondMenuStart does nothing.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            getNetDeviceSetData();
        });

        // Rows report two actions: saveData submits a value for a parameter code, and
        // selectBoxClicked stores the row position so that the option later picked in the dialog
        // can be written back to that same row.
        netDeviceSettingAdapter.setNetDeviceSetClickedCallback(new NetPdsDeviceSetClickedCallback() {
            @Override
            public void saveData(String getParaCode, String sendValue) {
                saveParaTask(deviceSn, getParaCode, sendValue);
            }

            @Override
            public void selectBoxClicked(int position, String getParaCode) {
                mPosition = position;
                getParaSettingOptions(getParaCode);
            }
        });
    }


    /**
     * The presenter is created on first use and then reused; it requests the second-level menu for
     * this device under the current menu id.
     */
    public void getNetDeviceSetData() {
        if (netDeviceSetPresenter == null) {
            netDeviceSetPresenter = new PdsNetDeviceSetPresenter(this);
        }
        netDeviceSetPresenter.getRCSecondMenu(deviceSn, deviceBean.getMenuId());
    }

    public void getParaSettingOptions(String getParaCode) {
        if (netDeviceSetPresenter == null) {
            netDeviceSetPresenter = new PdsNetDeviceSetPresenter(this);
        }
        netDeviceSetPresenter.getParaSettingOptions(getParaCode, deviceSn);
    }

    @Override
    public void getRCSecondMenuStart() {

    }

    @Override
    public void getRCSecondMenuSuccess(GetRCSecondMenuResponse getRCSecondMenuResponse) {
        hideLoadingDialog();
        // A missing or empty list goes to noticeFailed(null), which shows the no-data message, and
        // the adapter keeps whatever rows it already had.
        if (getRCSecondMenuResponse.getData() == null || getRCSecondMenuResponse.getData().isEmpty()) {
            noticeFailed(null);
            return;
        }
        netDeviceSettingAdapter.setData(getRCSecondMenuResponse.getData());
    }

    @Override
    public void getRCSecondMenuFailed(String msg) {
        hideLoadingDialog();
        noticeFailed(msg);
    }

    /**
     * One dialog instance is reused for every option request on this screen.
     */
    private ListDialog listDialog;


    @Override
    public void getParaSettingOptionsStart() {
        showLoadingDialog();
    }

    @Override
    public void getParaSettingOptionsSuccess(GetParaSettingOptionsResponse getParaSettingOptionsResponse) {
        hideLoadingDialog();
        showListDialog(getParaSettingOptionsResponse);
    }

    /**
     * Builds an array of option names in response order, so dialog index i maps to
     * getData().get(i); a null or empty list shows no dialog at all.
     */
    private void showListDialog(GetParaSettingOptionsResponse getParaSettingOptionsResponse) {
        if (getParaSettingOptionsResponse.getData() != null && !getParaSettingOptionsResponse.getData().isEmpty()) {
            String[] data = new String[getParaSettingOptionsResponse.getData().size()];
            for (int i = 0; i < getParaSettingOptionsResponse.getData().size(); i++) {
                data[i] = getParaSettingOptionsResponse.getData().get(i).getName();
                AppLog.d("getName11=" + getParaSettingOptionsResponse.getData().get(i).getName());
                AppLog.d("data=" + data[i]);
            }

            if (listDialog == null) {
                listDialog = new ListDialog(mContext);
            }
            listDialog.showDialog();
            listDialog.setData(data);
            // The listener is replaced on every call, so it always reads the latest response;
            // picking the third name, for example, passes getData().get(2) to the adapter for the
            // row at mPosition.
            listDialog.setOnItemClickListener((parent, view, position, id) -> {
                listDialog.dismissDialog();

                AppLog.d("getName=" + getParaSettingOptionsResponse.getData().get(position).getName() + ";getVal = " + getParaSettingOptionsResponse.getData().get(position).getVal());
                netDeviceSettingAdapter.setSelectData(mPosition, getParaSettingOptionsResponse.getData().get(position));

            });
        }
    }

    /**
     * Adapter position of the row whose select box was tapped last; written in selectBoxClicked
     * and read when an option is chosen in the dialog.
     */
    private int mPosition;

    @Override
    public void getParaSettingOptionsFailed(String msg) {
        hideLoadingDialog();
        noticeFailed(msg);
    }


    private NetSaveParaPresenterPresenter netSaveParaPresenterPresenter;

    public void saveParaTask(String deviceSn, String getParaCode, String sendValue) {
        if (netSaveParaPresenterPresenter == null) {
            netSaveParaPresenterPresenter = new NetSaveParaPresenterPresenter(this);
        }
        netSaveParaPresenterPresenter.saveParaTask(deviceSn, getParaCode, sendValue);
    }

    @Override
    public void saveParaTaskStart() {
        showLoadingDialog();
    }

    /**
     * After a successful save the whole menu is fetched again so the rows show the values the
     * server now holds.
     */
    @Override
    public void saveParaTaskSuccess(GetSaveParaTaskResponse response) {
        hideLoadingDialog();
        ToastUtils.showShort(R.string.set_success);
        getNetDeviceSetData();
    }

    @Override
    public void saveParaTaskFailed(String msg) {
        hideLoadingDialog();
        noticeFailed(msg);
    }

    /**
     * Maps an error to a toast: null shows no_data, an empty string shows the generic load_failed
     * text, and any other message is shown as it is.
     */
    private void noticeFailed(String msg) {
        if (msg == null) {
            ToastUtils.showShort(R.string.no_data);
            return;
        }
        if (msg.isEmpty()) {
            ToastUtils.showShort(R.string.load_failed);
            return;
        }
        ToastUtils.showShort(msg);
    }


}
