/*
 * Lists the first-level remote-control menu groups as a code and a name. Clicking a group opens
 * PdgNetDeviceSettingActivity with the device's imei, device number and type, the edit flag, and
 * the clicked group bean. imei, deviceType and enableEdit come from the constructor. deviceNo is
 * set only through setDeviceImeiAndDeviceNo, which also replaces imei.
 */
package com.norverio.pump.ui.pdg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.model.PdgFirstMenuBean;
import com.norverio.pump.ui.pdg.activity.PdgNetDeviceSettingActivity;

/**
 * 远程控制菜单
 */

public class PdgNetMainAdapter extends ListBaseAdapter<PdgFirstMenuBean> {
    private String imei;
    /**
     * Stays null until setDeviceImeiAndDeviceNo is called, so a click before that launches with a
     * null device number.
     */
    private String deviceNo;
    private String deviceType;
    private boolean enableEdit;

    public PdgNetMainAdapter(RecyclerView mRecyclerView, String imei, String deviceType, boolean enableEdit) {
        super(mRecyclerView);
        this.imei = imei;
        this.deviceType = deviceType;
        this.enableEdit = enableEdit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_net_device_menu_remote_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * 普通item type
     */
    private class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_num;
        private TextView tv_name;

        ItemHolder(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_name = itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(this);
        }

        public void bind(int position) {
            tv_num.setText(getItem(position).getGroupCode());
            tv_name.setText(getItem(position).getGroupName());
        }

        @Override
        public void onClick(View v) {
            // The fields are read at click time, so values set after binding apply without a
            // rebind.
            PdgNetDeviceSettingActivity.launch(mContext, imei, deviceNo, deviceType, enableEdit, getItem(getAdapterPosition()));
        }
    }

    /**
     * No refresh is needed because these values are used only when a row is clicked.
     */
    public void setDeviceImeiAndDeviceNo(String imei, String deviceNo) {
        this.imei = imei;
        this.deviceNo = deviceNo;
    }
}
