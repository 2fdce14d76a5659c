/*
 * Lists network devices of a site and opens the screen that fits the chosen device kind. The
 * launch extras deviceSn, plantUid, type and item are restored from the intent on first start or
 * from saved state after recreation, under the same keys. initData and pull-to-refresh both call
 * getDeviceList, which asks the lazily created presenter for the list; the presenter reports back
 * through the INetDeviceListView callbacks, which drive the loading dialog, the adapter and error
 * toasts. A row tap reads type to pick the next screen.
 */
package com.norverio.pump.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.model.NetMenuItemInfo;
import com.norverio.pump.model.PdgDeviceInfo;
import com.norverio.pump.ui.common.presenter.NetDeviceListPresenter;
import com.norverio.pump.ui.common.view.INetDeviceListView;
import com.norverio.pump.ui.pdg.activity.PdgDeviceRunInfoActivity;
import com.norverio.pump.ui.pds.old.PdsNetDeviceSettingActivityOld;
import com.norverio.pump.utils.Utils;

import java.util.List;

public class NetDeviceListActivity extends BaseActivity implements INetDeviceListView {

    private View view;

    private TextView tvTitle;

    private ImageView ivAction1;

    private ImageView ivAction2;

    private TextView tvSubTitle;

    private TextView tvTitleExit;

    private Toolbar toolbar;

    private LinearLayout llTitleBar;

    private ImageView imgNoAlarm;

    private TextView tvAlarmNodata;

    private LinearLayout llNodata;

    private RecyclerView recyclerView;

    private SwipeRefreshLayout swipeRefreshLayout;

    private NetDeviceListPresenter deviceListPresenter;

    private String deviceSn;

    /**
     * Device kind chosen by the caller: 1 opens run info for the site, 2 opens per-device
     * settings, any other value makes row taps do nothing.
     */
    private int type;

    /**
     * Menu entry forwarded unchanged to the settings screen when type is 2; it must be
     * Serializable to travel in the intent and the saved state.
     */
    private NetMenuItemInfo item;

    private String plantUid;

    public static void launch(Activity activity, String deviceSn, String plantUid, int type, NetMenuItemInfo item) {
        Intent intent = new Intent(activity, NetDeviceListActivity.class);
        intent.putExtra("DEVICE_SN", deviceSn);
        intent.putExtra("SITE_UID", plantUid);
        intent.putExtra("NET_DEVICE_TYPE", type);
        intent.putExtra("NetMenuItemInfo", item);
        activity.startActivity(intent);
    }

    /**
     * Writes the four values under the same keys launch uses, so initViews can read either source
     * the same way.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("DEVICE_SN", deviceSn);
        outState.putString("SITE_UID", plantUid);
        outState.putInt("NET_DEVICE_TYPE", type);
        outState.putSerializable("NetMenuItemInfo", item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_device_list;
    }

    @Override
    protected void initViews(Bundle instanceState) {
        ivAction1.setImageResource(R.mipmap.ic_back);
        tvTitle.setText(R.string.parameter_setting);
        // A null bundle means a first start, so values come from the intent; after recreation the
        // saved bundle is used instead, and a missing type falls back to 0.
        if (instanceState == null) {
            deviceSn = getIntent().getStringExtra("DEVICE_SN");
            plantUid = getIntent().getStringExtra("SITE_UID");
            type = getIntent().getIntExtra("NET_DEVICE_TYPE", 0);
            item = (NetMenuItemInfo) getIntent().getSerializableExtra("NetMenuItemInfo");
        } else {
            deviceSn = instanceState.getString("DEVICE_SN");
            plantUid = instanceState.getString("SITE_UID");
            type = instanceState.getInt("NET_DEVICE_TYPE", 0);
            item = (NetMenuItemInfo) instanceState.getSerializable("NetMenuItemInfo");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.VERTICAL));
        // The adapter must exist before initData runs, since the success callback writes into it.
        devicePumpListAdapter = new DevicePumpListAdapter(recyclerView);
        recyclerView.setAdapter(devicePumpListAdapter);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        getDeviceList();
    }

    @Override
    protected void setListeners() {
        // The swipe spinner is hidden at once; progress is shown by the loading dialog that
        // getDeviceListStarted opens.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            getDeviceList();
        });
    }

    /**
     * 获取设备列表
     */
    public void getDeviceList() {
        // One presenter is created on first use and reused for every refresh.
        if (deviceListPresenter == null) {
            deviceListPresenter = new NetDeviceListPresenter(this);
        }
        // The list is fetched by site uid with the fixed argument "1"; deviceSn is not part of the
        // request.
        deviceListPresenter.getNetDeviceList(plantUid, "1");
    }

    /**
     * 获取网络设备列表成功
     */
    @Override
    public void getDeviceListSuccess(List<PdgDeviceInfo> dataList) {
        hideLoadingDialog();
        // A null or empty list is treated as a failure with an empty message, which shows the
        // load_failed toast; the adapter keeps whatever rows it had.
        if (dataList == null || dataList.isEmpty()) {
            getDeviceListFailed("");
        } else {
            devicePumpListAdapter.setData(dataList);
        }

    }

    /**
     * 开始获取网络设备列表
     */
    @Override
    public void getDeviceListStarted() {
        showLoadingDialog();
    }

    /**
     * 获取网络设备列表失败
     */
    @Override
    public void getDeviceListFailed(String message) {
        hideLoadingDialog();
        // A non-empty server message is shown as is; null or empty falls back to the generic
        // load_failed text.
        if (message != null && !message.isEmpty()) {
            Utils.toast(message);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }

    private DevicePumpListAdapter devicePumpListAdapter;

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
        this.imgNoAlarm = (ImageView) view.findViewById(R.id.img_no_alarm);
        this.tvAlarmNodata = (TextView) view.findViewById(R.id.tv_alarm_nodata);
        this.llNodata = (LinearLayout) view.findViewById(R.id.ll_nodata);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // Back is wired here in bindView, on the view looked up by id, rather than in
        // setListeners.
        view.findViewById(R.id.iv_action_1).setOnClickListener(view1 -> onViewClicked());
    }

    private void onViewClicked() {
        finish();
    }

    /**
     * Rows are PdgDeviceInfo items held by ListBaseAdapter; every row uses one layout and one
     * holder type.
     */
    private class DevicePumpListAdapter extends ListBaseAdapter<PdgDeviceInfo> {

        private View itemView;

        public DevicePumpListAdapter(RecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.view_item_device_pump, parent, false);
            return new BleItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The type check keeps the cast safe if the base adapter ever hands over another
            // holder kind.
            if (holder instanceof BleItemViewHolder) {
                ((BleItemViewHolder) holder).bind(position);
            }
        }

        private class BleItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView tv_name;

            public BleItemViewHolder(View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                itemView.setOnClickListener(this);
            }

            /**
             * 绑定的item的数据
             */
            public void bind(int position) {
                setData(position);
            }

            /**
             * 设置item的值
             *
             * @param position item在recycleview的位置
             */
            private void setData(int position) {
                PdgDeviceInfo deviceData = getItem(position);
                // The label joins the device number and the parameter_setting text with no
                // separator, e.g. number "07" gives "07" directly followed by that text.
                tv_name.setText( String.format ( "%s%s" , deviceData.getDeviceNoStr(), getString(R.string.parameter_setting)));
            }

            /**
             * item的点击事件
             */
            @Override
            public void onClick(View view) {
                // The row position is read at click time with getAdapterPosition so the device
                // matches the current data even after rebinding.
                if (type == 1) {
                    PdgDeviceRunInfoActivity.launch(mContext, plantUid);
                } else if (type == 2) {
                    PdsNetDeviceSettingActivityOld.launch(mContext, getItem(getAdapterPosition()).getDevicesn(), item);
                }

            }
        }
    }
}
