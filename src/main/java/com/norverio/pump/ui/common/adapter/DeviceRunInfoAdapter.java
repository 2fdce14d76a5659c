/*
 * ListView adapter showing one row per device from a plant's run-status response: name, work
 * status, frequency, output current, output voltage, bus voltage, total run hours and fault code.
 * The owner passes the response list through setData, which triggers a redraw. getView builds or
 * reuses a row through a ViewHolder1 kept in the view's tag and fills it from that list.
 */
package com.norverio.pump.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.net.response.platform.GetDeviceRunStatusByPlantUidPlatformResponse;
import com.norverio.pump.utils.AppLog;

import java.util.List;

public class DeviceRunInfoAdapter extends BaseAdapter {

    /**
     * Holds the caller's list itself rather than a copy, so changes to it show on the next redraw;
     * it is null until setData is called.
     */
    private List<GetDeviceRunStatusByPlantUidPlatformResponse.DataBean> data;
    private Context mContext;

    public DeviceRunInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Null and empty data both give zero rows, so the list can be shown before any response
        // arrives.
        if (data != null && !data.isEmpty()) {
            return data.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (data != null && !data.isEmpty()) {
            return data.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder1 viewHolder1;
            if (convertView == null) {
                viewHolder1 = new ViewHolder1();
                // Inflated with no parent, so the layout_ attributes on the row layout's root are
                // not applied from a parent.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_item_device_run_info, null);
                viewHolder1.tvName = convertView.findViewById(R.id.tv_name);
                viewHolder1.tvWorkStatus = convertView.findViewById(R.id.tv_work_status);
                viewHolder1.tvRunHz = convertView.findViewById(R.id.tv_run_hz);
                viewHolder1.tvOutCurrent = convertView.findViewById(R.id.tv_out_current);
                viewHolder1.tvOutVoltage = convertView.findViewById(R.id.tv_out_voltage);
                viewHolder1.tvBusVoltage = convertView.findViewById(R.id.tv_bus_voltage);
                viewHolder1.tvRunTime = convertView.findViewById(R.id.tv_run_time);
                viewHolder1.tvAlarmCode = convertView.findViewById(R.id.tv_alarm_code);

                // The holder is stored in the tag so recycled rows skip the findViewById lookups.
                convertView.setTag(viewHolder1);
            } else {
                viewHolder1 = (ViewHolder1) convertView.getTag();
            }
            if (data != null) {
                viewHolder1.tvName.setText(data.get(position).getDeviceNoStr());
                // Each reading is joined to its unit string with no space between them; for
                // example, a run frequency of 50 shows as "50" followed by the Hz unit text.
                viewHolder1.tvRunHz.setText(String.format("%s%s", data.get(position).getRunFrq(), mContext.getString(R.string.unit_hz)));
                viewHolder1.tvOutCurrent.setText(String.format("%s%s", data.get(position).getOutCurr(), mContext.getString(R.string.unit_a)));
                viewHolder1.tvOutVoltage.setText(String.format("%s%s", data.get(position).getOutVolt(), mContext.getString(R.string.unit_v)));
                viewHolder1.tvBusVoltage.setText(String.format("%s%s", data.get(position).getBusVolt(), mContext.getString(R.string.unit_v)));
                viewHolder1.tvRunTime.setText(String.format("%s%s", data.get(position).getRunhourTotal(), mContext.getString(R.string.unit_h)));
                viewHolder1.tvAlarmCode.setText(String.valueOf(data.get(position).getFaultCode()));
                // Statuses 1 to 4 map to normal, stop, alarm and offline. There is no default
                // branch, so any other status keeps the label the recycled row showed before.
                switch (data.get(position).getRunStatus()) {
                    case 1:
                        viewHolder1.tvWorkStatus.setText(R.string.normal);
                        break;
                    case 2:
                        viewHolder1.tvWorkStatus.setText(R.string.stop);
                        break;
                    case 3:
                        viewHolder1.tvWorkStatus.setText(R.string.alarm);
                        break;
                    case 4:
                        viewHolder1.tvWorkStatus.setText(R.string.offline);
                        break;
                }
            }
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
        return convertView;
    }

    /**
     * Replaces the whole list and redraws; passing null leaves the list with no rows.
     */
    public void setData(List<GetDeviceRunStatusByPlantUidPlatformResponse.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewHolder1 {
        TextView tvName;
        TextView tvWorkStatus;
        TextView tvRunHz;
        TextView tvOutCurrent;
        TextView tvOutVoltage;
        TextView tvBusVoltage;
        TextView tvRunTime;
        TextView tvAlarmCode;
    }
}
