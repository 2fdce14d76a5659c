/*
 * Shows a list of menu entries for one networked device, each row with a name, a description and
 * an icon loaded from a remote source. Tapping an entry opens the older settings screen for that
 * entry. The device serial given to the constructor is kept for the adapter's lifetime and passed
 * along with every launch, so one adapter instance serves one device.
 */
package com.norverio.pump.ui.pds.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.model.NetMenuItemInfo;
import com.norverio.pump.ui.pds.old.PdsNetDeviceSettingActivityOld;

public class PdsNetDeviceMenuListAdapter extends ListBaseAdapter<NetMenuItemInfo> {
    private String deviceSn;

    public PdsNetDeviceMenuListAdapter(RecyclerView mRecyclerView, String deviceSn) {
        super(mRecyclerView);
        this.deviceSn = deviceSn;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_item_net_device_menu_list, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.bind(position);
        }
    }

    private class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_icon;
        private TextView tv_name;
        private TextView tv_content;
        /**
         * The same fallback image is the placeholder while the icon loads and the image shown when
         * loading fails.
         */
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.net_base).error(R.mipmap.net_base);

        ItemHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            // The whole row is the click target rather than any child view.
            itemView.setOnClickListener(this);
        }

        public void bind(int position) {
            final NetMenuItemInfo deviceInfo = getItem(position);
            tv_name.setText(deviceInfo.getName());
            tv_content.setText(deviceInfo.getDesc());
            Glide.with(mContext).load(deviceInfo.getIconImg()).apply(requestOptions).into(iv_icon);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than captured in bind, so the item passed
            // on matches the row as it stands now, even if the list has shifted since binding.
            PdsNetDeviceSettingActivityOld.launch(mContext,deviceSn, getItem(getAdapterPosition()));
        }
    }
}
