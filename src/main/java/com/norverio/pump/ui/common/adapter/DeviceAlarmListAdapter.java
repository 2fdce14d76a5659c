/*
 * RecyclerView adapter for a list of device alarms. Each row shows the device serial, alarm name,
 * code, a level label, a state label and the alarm time. Tapping a row opens
 * SiteAlarmDetailActivity for that alarm's id. ListBaseAdapter supplies the items and mContext,
 * and onCreateViewHolder builds a DeviceViewHolder that registers itself as the row's click
 * listener. onBindViewHolder passes each position to that holder's bind.
 */
package com.norverio.pump.ui.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.model.DeviceAlarmInfoBean;
import com.norverio.pump.ui.common.activity.SiteAlarmDetailActivity;

public class DeviceAlarmListAdapter extends ListBaseAdapter<DeviceAlarmInfoBean> {

    public DeviceAlarmListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_site_alarm, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DeviceViewHolder) {
            ((DeviceViewHolder) holder).bind(position);
        }
    }

    private class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvSn;
        ImageView ivAlarmStatus;
        TextView tvAlarmName;
        TextView tvAlarmCode;
        TextView tvAlarmType;
        TextView tvAlarmStatus;
        TextView tvAlarmTime;

        DeviceViewHolder(View inflate) {
            super(inflate);
            tvSn = inflate.findViewById(R.id.tv_sn);
            ivAlarmStatus = inflate.findViewById(R.id.iv_alarm_status);
            tvAlarmName = inflate.findViewById(R.id.tv_alarm_name);
            tvAlarmCode = inflate.findViewById(R.id.tv_alarm_code);
            tvAlarmType = inflate.findViewById(R.id.tv_alarm_type);
            tvAlarmStatus = inflate.findViewById(R.id.tv_alarm_status);
            tvAlarmTime = inflate.findViewById(R.id.tv_alarm_time);
            // The holder itself handles row taps, so the listener is set once per created row
            // rather than on each bind.
            inflate.setOnClickListener(this);
        }

        public void bind(int position) {
            tvSn.setText(getItem(position).getDeviceSn());
            tvAlarmName.setText(getItem(position).getAlarmName());
            tvAlarmCode.setText(getItem(position).getAlarmCode());
            // Levels 1 to 3 map to the general, important and urgent labels. There is no default
            // branch, so any other level leaves whatever text the recycled row last held.
            switch (getItem(position).getAlarmLevel()) {
                case 1:
                    tvAlarmType.setText(R.string.alarm_push_general);
                    break;
                case 2:
                    tvAlarmType.setText(R.string.alarm_push_important);
                    break;
                case 3:
                    tvAlarmType.setText(R.string.alarm_push_urgency);
                    break;
            }
            // States 1, 2 and 4 have labels here; state 3 and unknown states clear the label.
            switch (getItem(position).getAlarmState()) {
                case 1:
                    tvAlarmStatus.setText(R.string.alarm_title_wait);
                    break;
                case 2:
                    tvAlarmStatus.setText(R.string.alarm_title_taking);
                    break;
                case 4:
                    tvAlarmStatus.setText(R.string.alarm_title_close);
                    break;
                default:
                    tvAlarmStatus.setText("");
                    break;
            }
            tvAlarmTime.setText(getItem(position).getAlarmTime());
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time with getAdapterPosition rather than captured in
            // bind, so the alarm opened is the one currently in that slot.
            SiteAlarmDetailActivity.launch(mContext, getItem(getAdapterPosition()).getAlarmId());
        }
    }
}
