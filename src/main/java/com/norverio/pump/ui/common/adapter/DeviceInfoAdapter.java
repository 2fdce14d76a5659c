/*
 * RecyclerView adapter that lists device run-status entries as name and value pairs.
 * ListBaseAdapter supplies the items and mContext, and DeviceViewHolder fills the two text views.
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

public class DeviceInfoAdapter extends ListBaseAdapter<DeviceRunStatusBean> {

    public DeviceInfoAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_device_info, parent, false);

        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DeviceViewHolder) {
            ((DeviceViewHolder) holder).bind(position);
        }
    }

    private class DeviceViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_content;

        DeviceViewHolder(View inflate) {
            super(inflate);
            tv_name=inflate.findViewById(R.id.tv_name);
            tv_content=inflate.findViewById(R.id.tv_content);
        }

        /**
         * Name and value are written straight from the item, with no unit or formatting added.
         */
        public void bind(int position) {
            tv_name.setText(getItem(position).getName());
            tv_content.setText(getItem(position).getValue());
        }

    }
}
