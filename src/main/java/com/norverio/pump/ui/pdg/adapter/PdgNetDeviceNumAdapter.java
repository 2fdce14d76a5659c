/*
 * Shows a site's devices as selectable "N#" labels and reports which one the user picks. Exactly
 * one position is styled as selected, with accent text, larger text and a white background, while
 * the rest use secondary text on the background colour. A click stores the row's position in
 * selectPosition, passes that position and its device bean to the registered OnItemClickListener,
 * and then rebinds every row so the highlight moves.
 */
package com.norverio.pump.ui.pdg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.net.response.GetSiteBaseInfoResponse;
import com.norverio.pump.utils.ViewUtils;

public class PdgNetDeviceNumAdapter extends ListBaseAdapter<GetSiteBaseInfoResponse.DataBean.DeviceListBean> {
    /**
     * Defaults to 0, so the first device is highlighted before any click.
     */
    private int selectPosition;

    public PdgNetDeviceNumAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_net_device_num_list, parent, false);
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
        private TextView tv_device;

        ItemHolder(View itemView) {
            super(itemView);
            tv_device = itemView.findViewById(R.id.tv_device);
            itemView.setOnClickListener(this);
        }

        public void bind(int position) {
            // The device number gets a trailing "#", so device 3 shows as "3#".
            tv_device.setText(getItem(position).getDeviceNo() + "#");

            // Both branches set colour, size and background, so a recycled view never keeps the
            // previous row's selected styling.
            if (position == selectPosition) {
                tv_device.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                tv_device.setTextSize(ViewUtils.px2sp(34));
                tv_device.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                tv_device.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                tv_device.setTextSize(ViewUtils.px2sp(30));
                tv_device.setBackgroundColor(mContext.getResources().getColor(R.color.bg_color));
            }
        }

        @Override
        public void onClick(View v) {
            selectPosition = getAdapterPosition();
            if (onItemClickListener != null) {
                onItemClickListener.clickItem(selectPosition, getItem(selectPosition));
            }
            // A full refresh is needed because both the old and the new selected rows must be
            // rebound.
            notifyDataSetChanged();
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void clickItem(int position, GetSiteBaseInfoResponse.DataBean.DeviceListBean deviceBean);
    }
}
