/*
 * Shows a remote-control screen for one device, with a left list of device numbers and a right
 * list of parameter menu entries for the selected device. The launch extras are read in initViews
 * and written back in onSaveInstanceState, so they survive when the activity is recreated. When
 * the entry flag is set, the site's device list is loaded first, from the network or from built-in
 * JSON in demo mode, and the first device is selected before the menu is requested. Otherwise the
 * menu is requested directly through PdgNetMenuPresenter. The presenter's callbacks drive the
 * loading dialog, the toasts and the right-hand adapter, and tapping a device or pulling to
 * refresh repeats the request.
 */
package com.norverio.pump.ui.pdg.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetParaFirstMenuResponse;
import com.norverio.pump.net.response.GetSiteBaseInfoResponse;
import com.norverio.pump.net.utils.PdgNetUtils;
import com.norverio.pump.ui.pdg.adapter.PdgNetDeviceNumAdapter;
import com.norverio.pump.ui.pdg.adapter.PdgNetMainAdapter;
import com.norverio.pump.ui.pdg.presenter.PdgNetMenuPresenter;
import com.norverio.pump.ui.pdg.view.INetRefreshDeviceView;
import com.norverio.pump.ui.pdg.view.IPdgNetMenuView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.MarqueeView.MarqueeView;
import com.norverio.pump.widget.RefreshAlertDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdgNetMainActivity extends BaseActivity implements INetRefreshDeviceView, IPdgNetMenuView {
    ImageView ivBack;
    TextView tvTitle;
    RecyclerView recyclerViewLeft;
    RecyclerView recyclerView;
    MarqueeView marqueeView;
    RelativeLayout rlNetDeviceContent;
    SwipeRefreshLayout swipeRefreshLayout;

    private PdgNetMainAdapter netPdgMainAdapter; //list右侧主界面
    private PdgNetDeviceNumAdapter netPdgDeviceNumAdapter;//list外左侧设备编号
    View view;
    private boolean enableEdit;
    private boolean isSite;//是pdg设备入口
    private String deviceType;
    /**
     * Device number passed to the menu adapter; it stays at "1" until a device list or a tap
     * replaces it, and it is held as a string so it can be compared with String.valueOf of each
     * device's number.
     */
    private String deviceNo = "1";
    private String plantUid;
    private String imei;

    /**
     * These keys serve both as Intent extra names and as saved-state bundle keys, so launch,
     * initViews and onSaveInstanceState must keep using the same ones.
     */
    private static final String KEY_DEVICE_IMEI = "DEVICE_IMEI";
    private static final String KEY_SITE_UID = "SITE_UID";
    private static final String KEY_DEVICE_TYPE = "DEVICE_TYPE";
    private static final String NET_INTO_TYPE = "NET_INTO_TYPE";  // true是PDG入口
    private static final String KEY_ENABLE_EDIT = "enable_edit";

    /**
     * Holds only the devices whose number matches deviceNo when the entry flag is off, and is
     * cleared before each refill.
     */
    private List<GetSiteBaseInfoResponse.DataBean.DeviceListBean> deviceInfos = new ArrayList<>();

    private PdgNetMenuPresenter netMenuPresenter;
    private RefreshAlertDialog refreshAlertDialog;

    /**
     * Packs all five values as extras so initViews can read them back on first creation.
     */
    public static void launch(Activity activity, String deviceImei, String siteUid, String deviceType, boolean netIntoType, boolean enableEdit) {
        Intent intent = new Intent(activity, PdgNetMainActivity.class);
        intent.putExtra(KEY_DEVICE_IMEI, deviceImei);
        intent.putExtra(KEY_SITE_UID, siteUid);
        intent.putExtra(KEY_DEVICE_TYPE, deviceType);
        intent.putExtra(NET_INTO_TYPE, netIntoType);
        intent.putExtra(KEY_ENABLE_EDIT, enableEdit);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_pdg_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.remote_control);
        ivBack.setImageResource(R.mipmap.ic_back_black);

        // A null bundle means a fresh launch, so values come from the Intent; after recreation
        // they come from what onSaveInstanceState stored. Missing booleans default to false in
        // both branches.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            imei = intent.getStringExtra(KEY_DEVICE_IMEI);
            plantUid = intent.getStringExtra(KEY_SITE_UID);
            deviceType = intent.getStringExtra(KEY_DEVICE_TYPE);
            isSite = intent.getBooleanExtra(NET_INTO_TYPE, false);
            enableEdit = intent.getBooleanExtra(KEY_ENABLE_EDIT, false);
        } else {
            imei = savedInstanceState.getString(KEY_DEVICE_IMEI);
            plantUid = savedInstanceState.getString(KEY_SITE_UID);
            deviceType = savedInstanceState.getString(KEY_DEVICE_TYPE);
            isSite = savedInstanceState.getBoolean(NET_INTO_TYPE);
            enableEdit = savedInstanceState.getBoolean(KEY_ENABLE_EDIT);
        }
        // The device content area starts hidden.
        rlNetDeviceContent.setVisibility(View.GONE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_DEVICE_IMEI, imei);
        outState.putString(KEY_SITE_UID, plantUid);
        outState.putString(KEY_DEVICE_TYPE, deviceType);
        outState.putBoolean(NET_INTO_TYPE, isSite);
        outState.putBoolean(KEY_ENABLE_EDIT, enableEdit);
    }

    @Override
    protected void initData() {
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        netPdgDeviceNumAdapter = new PdgNetDeviceNumAdapter(recyclerViewLeft);
        recyclerViewLeft.setAdapter(netPdgDeviceNumAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Editing is turned on only when the demo check is false and the enableEdit extra is true;
        // for example, enableEdit true with the demo check true gives a read-only list.
        netPdgMainAdapter = new PdgNetMainAdapter(recyclerView, imei, deviceType, !Utils.demoCheck() && enableEdit);
        recyclerView.setAdapter(netPdgMainAdapter);

        // The entry flag decides the first request: the site device list, which then chains into
        // getNetMenu, or the menu for the IMEI alone.
        if (isSite) {
            getDeviceList(); //pdg设备入口
            return;
        }
        getNetMenu();  //侧拉PDG入口
    }

    @Override
    protected void setListeners() {
        ivBack.setOnClickListener(view -> finish());
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once, and the loading dialog shown by the request
            // callbacks shows progress instead.
            swipeRefreshLayout.setRefreshing(false);
            if (isSite) {
                getDeviceList();  //pdg设备入口
                return;
            }
            getNetMenu();  //侧拉PDG入口
        });

        netPdgDeviceNumAdapter.setOnItemClickListener(new PdgNetDeviceNumAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position, GetSiteBaseInfoResponse.DataBean.DeviceListBean deviceListBean) {
                // Switches the selection to the tapped device and tells the adapter before
                // reloading the menu, so later menu actions use the new number.
                deviceNo = String.valueOf(deviceListBean.getDeviceNo());
                AppLog.e("deviceNo:" + deviceNo);
                if (netPdgMainAdapter != null) {
                    netPdgMainAdapter.setDeviceImeiAndDeviceNo(imei, deviceNo);  //选中再刷新
                }
                getNetMenu();
            }
        });
    }

    public void getNetMenu() {
        // An absent or empty IMEI ends the activity, because the menu request is keyed by it.
        if (imei == null || imei.isEmpty()) {
            finish();
        }
        // Created lazily on the first request and reused for every later refresh.
        if (netMenuPresenter == null) {
            netMenuPresenter = new PdgNetMenuPresenter(this);
        }
        netMenuPresenter.getNetMenu(imei);
    }

    public void getDeviceList() {
        if (Utils.isDemo()) {
            //Demo模式调用
            String getSiteBaseInfoJson = "{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"address\": \"示例镇示例街\",\n" +
                    "        \"city\": \"大理白族自治州\",\n" +
                    "        \"cityCode\": \"5329\",\n" +
                    "        \"country\": \"中国\",\n" +
                    "        \"countryCode\": \"CN\",\n" +
                    "        \"county\": \"宾川县\",\n" +
                    "        \"countyCode\": \"532924\",\n" +
                    "        \"createDate\": \"2022-11-07 09:51:13\",\n" +
                    "        \"deviceList\": [\n" +
                    "            {\n" +
                    "                \"deviceModel\": \"PDG10-4T037B\",\n" +
                    "                \"deviceNo\": 1,\n" +
                    "                \"deviceSn\": \"Y00508005900JE02613JK\",\n" +
                    "                \"ratedCurrent\": 75.00,\n" +
                    "                \"ratedFlow\": 100.00,\n" +
                    "                \"ratedLift\": 100.00,\n" +
                    "                \"ratedPower\": 37.00\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"deviceType\": \"PDG10水泵变频器\",\n" +
                    "        \"deviceTypeOrigin\": \"PDG10\",\n" +
                    "        \"enableEdit\": 1,\n" +
                    "        \"imei\": \"868739059452213\",\n" +
                    "        \"latitude\": 25.92589,\n" +
                    "        \"longitude\": 100.58854,\n" +
                    "        \"moduleSn\": \"328002135000013\",\n" +
                    "        \"plantName\": \"Demo\",\n" +
                    "        \"province\": \"云南省\",\n" +
                    "        \"provinceCode\": \"53\"\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}";

            // Demo mode parses a fixed response and passes it through the same success path as a
            // network result, with no loading dialog.
            GetSiteBaseInfoResponse response = GsonUtils.fromJson(getSiteBaseInfoJson, GetSiteBaseInfoResponse.class);
            getHomeInfoSuccess(response);
            return;
        }

        // The request runs on the IO scheduler and its result is delivered on the main thread. The
        // loading dialog appears at subscription, and on error only the dialog is hidden.
        PdgNetUtils.getSiteBaseInfo(plantUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingDialog)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::getHomeInfoSuccess, new ApiExceptionConsumer(e -> hideLoadingDialog()));
    }

    /**
     * Called with the site info, it selects a device number, updates both adapters and then loads
     * the menu. A null response or null data only hides the dialog.
     */
    public void getHomeInfoSuccess(GetSiteBaseInfoResponse deviceListBeanResponse) {
        hideLoadingDialog();
        if (deviceListBeanResponse == null || deviceListBeanResponse.getData() == null) {
            return;
        }
        List<GetSiteBaseInfoResponse.DataBean.DeviceListBean> deviceLists = deviceListBeanResponse.getData().getDeviceList();
        // An absent or empty device list shows a no-data toast and skips the menu request.
        if (deviceLists == null || deviceLists.isEmpty()) {
            hideLoadingDialog();
            ToastUtils.showShort(R.string.no_data);
            return;
        }
        // With the entry flag set, every device is listed on the left and the first one is
        // selected; for devices numbered 3 and 5, deviceNo becomes "3".
        if (isSite) {  //pdg设备入口
            this.netPdgDeviceNumAdapter.setData(deviceLists);
            deviceNo = String.valueOf(deviceLists.get(0).getDeviceNo());
        } else {  //侧拉PDG入口
            // Without the flag, the left list is narrowed to the device already selected; with
            // deviceNo "1", only entries whose deviceNo is 1 are kept.
            deviceInfos.clear();
            for (int j = 0; j < deviceLists.size(); j++) {
                if (String.valueOf(deviceLists.get(j).getDeviceNo()).equals(deviceNo)) {
                    deviceInfos.add(deviceLists.get(j));
                    netPdgDeviceNumAdapter.setData(deviceInfos);
                }
            }
        }
        // Gives the adapter the IMEI and the chosen number before the menu arrives, so the rows it
        // builds refer to that device.
        netPdgMainAdapter.setDeviceImeiAndDeviceNo(imei, deviceNo);  //第一次刷新
        getNetMenu();
    }

    @Override
    public void netMenuStart() {
        showLoadingDialog();
    }

    @Override
    public void netMenuSuccess(GetParaFirstMenuResponse response) {
        hideLoadingDialog();
        if (netPdgMainAdapter != null) {
            // The right-hand list is replaced with the menu entries from the response.
            netPdgMainAdapter.setData(response.getData());
        }
    }

    @Override
    public void netMenuFailed(String error) {
        hideLoadingDialog();
        // A non-empty server message is shown as is; otherwise a generic load-failed text is used.
        if (error != null && !error.isEmpty()) {
            ToastUtils.showShort(error);
            return;
        }
        ToastUtils.showShort(R.string.load_failed);
    }

    @Override
    public void refreshParaDataStarted() {
        showLoadingDialog();
    }

    @Override
    public void refreshParaDataSuccess() {
        hideLoadingDialog();
        // After a successful parameter refresh, a dialog is shown that closes by itself.
        showRefreshDialog();
    }

    /**
     * Reuses one dialog instance, blocks outside-touch cancel, and posts a dismissal to the
     * application handler 6000 ms later. A second call within that window shows the same dialog,
     * and the earlier timer can close it early.
     */
    private void showRefreshDialog() {
        if (refreshAlertDialog == null)
            refreshAlertDialog = new RefreshAlertDialog(mContext).builder();
        refreshAlertDialog.setCanceledOnTouchOutside(false).show();
        AppContext.getInstance().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshAlertDialog != null)
                    refreshAlertDialog.dismiss();
            }
        }, 6000);
    }

    @Override
    public void refreshParaDataFailed(String error) {
        hideLoadingDialog();
        if (error != null && !error.isEmpty()) {
            // Reports parameter-refresh failures through Utils.toast, using the server message
            // when present and load_failed otherwise.
            Utils.toast(error);
            return;
        }
        Utils.toast(R.string.load_failed);
    }

    @Override
    protected void bindView(View v) {
        super.bindView(v);
        view = v.findViewById(R.id.view);
        ivBack = v.findViewById(R.id.iv_back);
        tvTitle = v.findViewById(R.id.tv_title);
        recyclerView = v.findViewById(R.id.recyclerView);
        recyclerViewLeft = v.findViewById(R.id.recyclerView_left);
        marqueeView = v.findViewById(R.id.marqueeView);
        rlNetDeviceContent = v.findViewById(R.id.rl_net_device_content);
        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
    }
}
