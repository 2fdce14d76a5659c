/*
 * Binds a list of platform alarm records to RecyclerView rows. Each row shows the device serial,
 * alarm name, code, time, a level label with its icon, and a status label taken from the adapter's
 * alarmType rather than from the item. The item accessor and context come from ListBaseAdapter.
 * Tapping a row opens the alarm detail screen for that alarm's id.
 */
package com.norverio.pump.ui.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.net.response.platform.GetAlarmListPlatformResponse;
import com.norverio.pump.ui.common.activity.SiteAlarmDetailActivity;

public class UserAlarmListAdapter extends ListBaseAdapter<GetAlarmListPlatformResponse.DataBean> {

    /**
     * Set once at construction, so every row in one adapter shows the same status label: 1, 2 and
     * 3 select the wait, taking and close titles.
     */
    private int alarmType;

    public UserAlarmListAdapter(RecyclerView recyclerView, int alarmType) {
        super(recyclerView);
        this.alarmType = alarmType;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.view_item_site_alarm, parent, false);
        // Only one view type is created, so the instanceof check in onBindViewHolder always
        // succeeds for holders made here.
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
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

        DeviceViewHolder(View view) {
            super(view);
            tvSn = view.findViewById(R.id.tv_sn);
            ivAlarmStatus = view.findViewById(R.id.iv_alarm_status);
            tvAlarmName = view.findViewById(R.id.tv_alarm_name);
            tvAlarmCode = view.findViewById(R.id.tv_alarm_code);
            tvAlarmType = view.findViewById(R.id.tv_alarm_type);
            tvAlarmStatus = view.findViewById(R.id.tv_alarm_status);
            tvAlarmTime = view.findViewById(R.id.tv_alarm_time);
            view.setOnClickListener(this);
        }

        public void bind(int position) {
            tvSn.setText(getItem(position).getDeviceSn());
            tvAlarmName.setText(getItem(position).getAlarmName());
            tvAlarmCode.setText(getItem(position).getAlarmCode());
            // Levels 1 to 3 pick a label and icon. Any other level sets neither, so a recycled row
            // keeps the values from the item it showed before.
            switch (getItem(position).getAlarmLevel()) {
                case 1:
                    tvAlarmType.setText(R.string.alarm_push_general);
                    ivAlarmStatus.setImageResource(R.mipmap.alarm_general);
                    break;
                case 2:
                    tvAlarmType.setText(R.string.alarm_push_important);
                    ivAlarmStatus.setImageResource(R.mipmap.alarm_important);
                    break;
                case 3:
                    tvAlarmType.setText(R.string.alarm_push_urgency);
                    ivAlarmStatus.setImageResource(R.mipmap.alarm_urgency);
                    break;
            }
            // An alarmType outside 1 to 3 leaves the status text as it was, either as inflated or
            // as last bound.
            switch (alarmType) {
                case 1:
                    tvAlarmStatus.setText(R.string.alarm_title_wait);
                    break;
                case 2:
                    tvAlarmStatus.setText(R.string.alarm_title_taking);
                    break;
                case 3:
                    tvAlarmStatus.setText(R.string.alarm_title_close);
                    break;
            }

            tvAlarmTime.setText(getItem(position).getAlarmTime());
        }

        @Override
        public void onClick(View v) {
            // Reads the position at click time rather than at bind time, so the id matches the
            // row's current place after the list has changed.
            SiteAlarmDetailActivity.launch(mContext,getItem(getAdapterPosition()).getAlarmId());
        }
    }
}
