/*
 * Lists the pump devices of one site, each row showing live frequency and power, water and energy
 * totals, a status icon and a warranty period. Every row shows either an operations bar (delete,
 * edit, remote settings), whose taps go to the OnEditDeviceLister, or an alarm-detail link. Which
 * one appears depends on a list-wide mode string set through setShowDataType. Taps on the row body
 * or on the alarm link open other screens directly, using the device serial and the site id given
 * to the constructor. In demo mode the delete and edit actions are hidden as each holder is built.
 */
package com.norverio.pump.ui.pds.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.model.PdsDeviceInfo;
import com.norverio.pump.ui.common.activity.DeviceAlarmListActivity;
import com.norverio.pump.ui.pds.run_data.PdsSiteRunInfoActivity;
import com.norverio.pump.utils.Utils;

public class PdsSiteDeviceAdapter extends ListBaseAdapter<PdsDeviceInfo> {
    private OnEditDeviceLister onEditDeviceLister;
    /**
     * The default "1" shows the operations bar; only "2" switches rows to the alarm link.
     */
    private String runStatus = "1";
    private String plantUid;

    public PdsSiteDeviceAdapter(RecyclerView mRecyclerView, String plantUid) {
        super(mRecyclerView);
        this.plantUid = plantUid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_item_pds_site_device_list, parent, false);
        return new DeviceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DeviceViewHolder) {
            ((DeviceViewHolder) holder).bind(position);
        }
    }

    private class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivEdit;
        ImageView ivDeviceStatus;
        TextView tvDeviceSn;
        TextView tvRunHz;
        TextView tvRunHzValue;
        TextView tvRunPower;
        TextView tvRunPowerValue;
        TextView tvTotalWater;
        TextView tvTotalWaterValue;
        TextView tvTotalPower;
        TextView tvTotalPowerValue;
        TextView tvQualityTime;

        LinearLayout viewDeviceList;
        LinearLayout llOperation;
        LinearLayout llPublicEdit;
        LinearLayout llDeleteDevice;
        LinearLayout llRemoteControl;
        RelativeLayout rlSeeAlarmDetail;

        DeviceViewHolder(View itemView) {
            super(itemView);
            ivDeviceStatus = itemView.findViewById(R.id.iv_device_status);
            tvDeviceSn = itemView.findViewById(R.id.tv_device_sn);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            tvRunHz = itemView.findViewById(R.id.tv_run_hz);
            tvRunHzValue = itemView.findViewById(R.id.tv_run_hz_value);
            tvRunPower = itemView.findViewById(R.id.tv_run_power);
            tvRunPowerValue = itemView.findViewById(R.id.tv_run_power_value);
            tvTotalWater = itemView.findViewById(R.id.tv_total_water);
            tvTotalWaterValue = itemView.findViewById(R.id.tv_total_water_value);
            tvTotalPower = itemView.findViewById(R.id.tv_total_power);
            tvTotalPowerValue = itemView.findViewById(R.id.tv_total_power_value);
            tvQualityTime = itemView.findViewById(R.id.tv_quality_time);

            llDeleteDevice = itemView.findViewById(R.id.ll_delete_device);
            llPublicEdit = itemView.findViewById(R.id.ll_public_edit);
            llRemoteControl = itemView.findViewById(R.id.ll_remote_control);

            viewDeviceList = itemView.findViewById(R.id.view_device_list);
            llOperation = itemView.findViewById(R.id.ll_operation);
            rlSeeAlarmDetail = itemView.findViewById(R.id.rl_see_alarm_detail);

            llDeleteDevice.setOnClickListener(this);
            llPublicEdit.setOnClickListener(this);
            llRemoteControl.setOnClickListener(this);
            rlSeeAlarmDetail.setOnClickListener(this);
            itemView.setOnClickListener(this);

            // The demo check is made once, when the holder is created, not on each bind. Hiding
            // the two separator lines keeps the bar free of stray dividers around the remaining
            // action.
            if (Utils.demoCheck()) {
                llDeleteDevice.setVisibility(View.GONE);
                llPublicEdit.setVisibility(View.GONE);
                itemView.findViewById(R.id.view_line1).setVisibility(View.GONE);
                itemView.findViewById(R.id.view_line2).setVisibility(View.GONE);
            }
        }

        public void bind(int position) {
            tvDeviceSn.setText(getItem(position).getDevicesn());
            tvRunHz.setText(String.format("%s：", mContext.getString(R.string.real_hz)));
            tvRunPower.setText(String.format("%s：", mContext.getString(R.string.chart_power)));
            tvTotalWater.setText(String.format("%s：", mContext.getString(R.string.total_water)));
            tvTotalPower.setText(String.format("%s：", mContext.getString(R.string.total_power)));
            // Each reading is rounded by Utils.setRounded and then followed by its localized unit
            // string.
            tvRunHzValue.setText(String.format("%s%s", Utils.setRounded(Double.valueOf(getItem(position).getRunFrq())), mContext.getString(R.string.unit_hz)));
            tvRunPowerValue.setText(String.format("%s%s", Utils.setRounded(Double.valueOf(getItem(position).getOutPower())), mContext.getString(R.string.unit_kw)));
            tvTotalWaterValue.setText(String.format("%s%s", Utils.setRounded(Double.valueOf(getItem(position).getOutflowTotal())), mContext.getString(R.string.unit_m_3)));
            tvTotalPowerValue.setText(String.format("%s%s", Utils.setRounded(Double.valueOf(getItem(position).getInvEnergyTotal())), mContext.getString(R.string.unit_kwh)));
            // The icon follows the device's own status code: 1 normal, 2 alarm, 3 offline, 4
            // stopped. Any other code also shows the offline icon.
            switch (getItem(position).getRunStatus()) {
                case 1:
                    ivDeviceStatus.setImageResource(R.mipmap.ic_normal);
                    break;
                case 2:
                    ivDeviceStatus.setImageResource(R.mipmap.ic_alarm);
                    break;
                case 3:
                    ivDeviceStatus.setImageResource(R.mipmap.ic_offline);
                    break;
                case 4:
                    ivDeviceStatus.setImageResource(R.mipmap.ic_stop);
                    break;
                default:
                    ivDeviceStatus.setImageResource(R.mipmap.ic_offline);
                    break;
            }
            // This uses the list-wide mode, not the device's status, so every row gets the same
            // layout. "2" shows the alarm link; "1", "3" and any other value show the operations
            // bar.
            switch (runStatus) {
                case "1":
                    ifShowAlarmView(false);
                    break;
                case "2":
                    ifShowAlarmView(true);
                    break;
                case "3":
                    ifShowAlarmView(false);
                    break;
                default:
                    ifShowAlarmView(false);
                    break;
            }
            // If the begin time contains "N/A", only the colon is shown. Otherwise a begin time A
            // and end time B display as "：A-B".
            tvQualityTime.setText(String.format("：%s",
                    getItem(position).getWarrantyBeginTime().contains("N/A") ? "" : getItem(position).getWarrantyBeginTime() + "-" + getItem(position).getWarrantyEndTime()));
        }

        /**
         * Exactly one of the two views is visible: true shows the alarm link and hides the
         * operations bar, and false does the reverse.
         */
        private void ifShowAlarmView(boolean ifShow) {
            llOperation.setVisibility(ifShow ? View.GONE : View.VISIBLE);
            rlSeeAlarmDetail.setVisibility(ifShow ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View view) {
            // The item is looked up by the position at click time, so it matches the row as
            // currently laid out.
            switch (view.getId()) {
                case R.id.ll_delete_device:
                    //删除设备
                    if (onEditDeviceLister != null)
                        onEditDeviceLister.onDelete(getItem(getAdapterPosition()));
                    break;
                case R.id.ll_public_edit:
                    //编辑设备
                    if (onEditDeviceLister != null)
                        onEditDeviceLister.onEdit(getItem(getAdapterPosition()));
                    break;
                case R.id.ll_remote_control:
                    //远程设置
                    if (onEditDeviceLister != null)
                        onEditDeviceLister.onBaseInfo(getItem(getAdapterPosition()));
                    break;
                // A tap on a view with id view_device_list or view_item opens the run-data screen
                // for that device's serial.
                case R.id.view_device_list:
                case R.id.view_item:
                    PdsSiteRunInfoActivity.launch(mContext, getItem(getAdapterPosition()).getDevicesn());
                    break;
                case R.id.rl_see_alarm_detail:
                    //查看告警详情
                    DeviceAlarmListActivity.launch(mContext, plantUid, getItem(getAdapterPosition()).getDevicesn());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only stores the mode. Rows already on screen keep their layout until they are bound again,
     * for example after notifyDataSetChanged.
     */
    public void setShowDataType(String runStatus) {
        this.runStatus = runStatus;
    }

    /**
     * Receives the three operations-bar actions, each called with the tapped row's device.
     */
    public interface OnEditDeviceLister {

        void onEdit(PdsDeviceInfo info);

        void onDelete(PdsDeviceInfo info);

        void onBaseInfo(PdsDeviceInfo info);
    }

    public void setOnEditDeviceLister(OnEditDeviceLister onEditDeviceLister) {
        this.onEditDeviceLister = onEditDeviceLister;
    }
}
