/*
 * Lists top-level menu entries as code and name rows. Tapping a row opens
 * PdsNetDeviceSettingActivity for that entry with the IMEI, serial, slave number, device type and
 * edit flag the adapter holds. IMEI, serial and slave number are set in the constructor and
 * replaced by setDeviceImeiAndDeviceNo, so a tap uses whichever values were set last. Device type
 * and the edit flag stay fixed for the adapter's life.
 */
package com.norverio.pump.ui.pds.operation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.model.NonLeafMenu;

public class PdsNetMainAdapter extends ListBaseAdapter<NonLeafMenu> {
    private String imei;
    private String deviceType;
    private boolean enableEdit;
    private String deviceNo;
    private String deviceSn;

    public PdsNetMainAdapter(RecyclerView mRecyclerView, String deviceSn, String imei,
	    String deviceNo, String deviceType, boolean enableEdit) {
        super(mRecyclerView);
        this.imei = imei;
        this.deviceType = deviceType;
        this.enableEdit = enableEdit;
        this.deviceNo = deviceNo;
        this.deviceSn = deviceSn;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_net_device_menu_remote_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).bind(position);
        }

    }

    @Override
    public int getItemCount() {
        // Row count is the size of the list given to the base adapter through setData.
        return super.getItemCount();
    }


    private class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_num;
        private TextView tv_name;

        ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_name = itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(this);
        }

        public void bind(int position) {
            tv_num.setText(getItem(position).getCode());
            tv_name.setText(getItem(position).getName());
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so the entry passed matches the row's current
            // place in the list.
            PdsNetDeviceSettingActivity.launch(mContext, imei, deviceSn, deviceNo, deviceType, enableEdit, getItem(getBindingAdapterPosition()));
        }
    }

    /**
     * slaveAdd is stored as deviceNo, the slave number sent with each menu tap.
     */
    public void setDeviceImeiAndDeviceNo(String imei, String sn, String slaveAdd) {
        this.imei = imei;
        this.deviceSn = sn;
        this.deviceNo = slaveAdd;
    }
}
