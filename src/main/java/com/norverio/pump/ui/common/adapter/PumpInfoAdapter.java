/*
 * Shows a read-only list of device run-status entries, each row displaying an entry's name beside
 * its value in one shared layout.
 */
package com.norverio.pump.ui.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.model.DeviceRunStatusBean;

public class PumpInfoAdapter extends ListBaseAdapter<DeviceRunStatusBean> {

    public PumpInfoAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_device_info, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only DeviceViewHolder is ever created, so this check always passes for holders made by
        // this adapter.
        if (holder instanceof DeviceViewHolder) {
            ((DeviceViewHolder) holder).bind(position);
        }
    }

    private class DeviceViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_content;

        DeviceViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_content = view.findViewById(R.id.tv_content);
        }

        /**
         * Reads the entry again on every bind, so a recycled row shows only the name and value of
         * the position it is now bound to.
         */
        public void bind(int position) {
            tv_name.setText(getItem(position).getName());
            tv_content.setText(getItem(position).getValue());
        }
    }
}
