/*
 * RecyclerView adapter for alarm handling records from the alarm process list response. Each row
 * shows a handling status label, a description, a remark and a handling time. ListBaseAdapter
 * supplies the items and mContext. onCreateViewHolder inflates a row and wraps it in
 * AlarmRecordHolder, and onBindViewHolder hands the position to that holder's bind.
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
import com.norverio.pump.net.response.platform.GetAlarmProcessListPlatformResponse;

public class AlarmRecordListAdapter extends ListBaseAdapter<GetAlarmProcessListPlatformResponse.ListBean> {

    public AlarmRecordListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_alarm_record, parent, false);

        return new AlarmRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only AlarmRecordHolder rows are bound; a holder of any other type is left as created.
        if (holder instanceof AlarmRecordHolder) {
            ((AlarmRecordHolder) holder).bind(position);
        }
    }

    /**
     * Declared as an inner class rather than a static one, so bind can call the outer adapter's
     * getItem and the holder needs no item reference of its own.
     */
    private class AlarmRecordHolder extends RecyclerView.ViewHolder {
        TextView tvDeviceSn;
        ImageView ivAlarmStatus;
        TextView tvAlarmName;
        TextView tvAlarmCode;
        TextView tvAlarmDealStatus;
        TextView tvAlarmDealDes;
        TextView tvAlarmItemOther;
        TextView tvAlarmDealTime;

        /**
         * Every view is looked up once when the row is created, so repeated binds only set values.
         */
        AlarmRecordHolder(View inflate) {
            super(inflate);
            tvDeviceSn = inflate.findViewById(R.id.tv_device_sn);
            ivAlarmStatus = inflate.findViewById(R.id.iv_alarm_status);
            tvAlarmName = inflate.findViewById(R.id.tv_alarm_name);
            tvAlarmCode = inflate.findViewById(R.id.tv_alarm_code);
            tvAlarmDealStatus = inflate.findViewById(R.id.tv_alarm_deal_status);
            tvAlarmDealDes = inflate.findViewById(R.id.tv_alarm_deal_des);
            tvAlarmItemOther = inflate.findViewById(R.id.tv_alarm_item_other);
            tvAlarmDealTime = inflate.findViewById(R.id.tv_alarm_deal_time);
        }

        public void bind(int position) {
            // Alarm state to label: 1 wait, 2 in progress, 3 contact us, 4 closed. Any other state
            // clears the label.
            switch (getItem(position).getAlarmState()) {
                case 1:
                    tvAlarmDealStatus.setText(R.string.alarm_title_wait);
                    break;
                case 2:
                    tvAlarmDealStatus.setText(R.string.alarm_title_taking);
                    break;
                case 4:
                    tvAlarmDealStatus.setText(R.string.alarm_title_close);
                    break;
                case 3:
                    tvAlarmDealStatus.setText(R.string.alarm_contact_us);
                    break;
                default:
                    tvAlarmDealStatus.setText("");
                    break;
            }
            // Description, remark and handling date are shown exactly as the response item returns
            // them, with no formatting or fallback text.
            tvAlarmDealDes.setText(getItem(position).getHandleDescription());
            tvAlarmItemOther.setText(getItem(position).getRemark());
            tvAlarmDealTime.setText(getItem(position).getHandleDate());
        }
    }
}
