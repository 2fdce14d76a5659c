/*
 * Shows the device cards of one site, identified by plantUid, with rounded readings, a status
 * icon, warranty dates and action buttons. The status icon comes from each device's own run
 * status. Whether a card shows the operation buttons or the alarm-detail entry depends on one
 * adapter-wide mode string set through setShowDataType. Delete and edit clicks go to the
 * OnEditDeviceLister unless Utils.demoCheck() returns true. Remote control is offered only for
 * device statuses 1 and 2. The card itself opens the device detail screen, and the alarm entry
 * opens the device's alarm list.
 */
package com.norverio.pump.ui.pdg.adapter;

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
import com.norverio.pump.model.PdgDeviceInfo;
import com.norverio.pump.ui.common.activity.DeviceAlarmListActivity;
import com.norverio.pump.ui.common.activity.SiteDeviceDetailActivity;
import com.norverio.pump.utils.Utils;

/**
 * 设备列表
 */
public class PdgSiteDeviceAdapter extends ListBaseAdapter<PdgDeviceInfo> {
    /**
     * An adapter-wide mode rather than a per-device value; it defaults to "1", and only "2" shows
     * the alarm view.
     */
    private String runStatus = "1";
    /**
     * Passed to both the detail screen and the alarm list screen.
     */
    private String plantUid;

    public PdgSiteDeviceAdapter(RecyclerView mRecyclerView, String plantUid) {
        super(mRecyclerView);
        this.plantUid = plantUid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_pdg_site_device_list, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DeviceViewHolder) {
            ((DeviceViewHolder) holder).bind(position);
        }
    }

    private class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivDeviceStatus;
        TextView tvDeviceSn;
        ImageView ivEdit;
        TextView tvRunHz;
        TextView tvRunTime;
        TextView tvOutVoltage;
        TextView tvOutCurrent;
        TextView tvDeviceNo;
        TextView tvQualityTime;
        LinearLayout llDeleteDevice;
        LinearLayout llPublicEdit;
        LinearLayout llRemoteControl;
        LinearLayout llOperation;
        RelativeLayout rlSeeAlarmDetail;


        DeviceViewHolder(View itemView) {
            super(itemView);
            ivDeviceStatus = itemView.findViewById(R.id.iv_device_status);
            tvDeviceSn = itemView.findViewById(R.id.tv_device_sn);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            tvRunHz = itemView.findViewById(R.id.tv_run_hz);
            tvRunTime = itemView.findViewById(R.id.tv_run_time);
            tvOutVoltage = itemView.findViewById(R.id.tv_out_voltage);
            tvOutCurrent = itemView.findViewById(R.id.tv_out_current);
            tvDeviceNo = itemView.findViewById(R.id.tv_device_no);
            tvQualityTime = itemView.findViewById(R.id.tv_quality_time);
            llDeleteDevice = itemView.findViewById(R.id.ll_delete_device);
            llPublicEdit = itemView.findViewById(R.id.ll_public_edit);
            llRemoteControl = itemView.findViewById(R.id.ll_remote_control);
            llOperation = itemView.findViewById(R.id.ll_operation);
            rlSeeAlarmDetail = itemView.findViewById(R.id.rl_see_alarm_detail);

            // All of these views share one listener, and onClick tells them apart by view id.
            llDeleteDevice.setOnClickListener(this);
            llPublicEdit.setOnClickListener(this);
            llRemoteControl.setOnClickListener(this);
            rlSeeAlarmDetail.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        public void bind(int position) {
            tvDeviceSn.setText(getItem(position).getDevicesn());
            // Each reading goes through Double.valueOf and Utils.setRounded, then gets a
            // full-width colon in front and its unit string after it; run time, voltage and
            // current follow the same pattern.
            tvRunHz.setText(String.format("：%s%s", Utils.setRounded(Double.valueOf(getItem(position).getRunFrq())), mContext.getString(R.string.unit_hz)));
            tvRunTime.setText(String.format("：%s%s", Utils.setRounded(Double.valueOf(getItem(position).getRunhourTotal())), mContext.getString(R.string.unit_h)));
            tvOutVoltage.setText(String.format("：%s%s", Utils.setRounded(Double.valueOf(getItem(position).getOutVolt())), mContext.getString(R.string.unit_v)));
            tvOutCurrent.setText(String.format("：%s%s", Utils.setRounded(Double.valueOf(getItem(position).getOutCurr())), mContext.getString(R.string.unit_a)));
            tvDeviceNo.setText(String.format("：%s", getItem(position).getDeviceNoStr()));
            int run = getItem(position).getRunStatus();
            // Statuses 1 to 4 map to the normal, alarm, offline and stop icons; any other value
            // also shows the offline icon.
            switch (run) {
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
            // Only mode "2" hides the operations and shows the alarm entry; "1", "3" and every
            // other value do the opposite.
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
            // A begin time containing "N/A" leaves only the colon; otherwise the text is the begin
            // time, "-", and the end time.
            tvQualityTime.setText(String.format("：%s", getItem(position).getWarrantyBeginTime().contains("N/A") ? "" : getItem(position).getWarrantyBeginTime() + "-" + getItem(position).getWarrantyEndTime()));
        }

        private void ifShowAlarmView(boolean haveAlarm) {
            // The two views are always set to opposite visibility, so exactly one of them shows.
            llOperation.setVisibility(haveAlarm ? View.GONE : View.VISIBLE);
            rlSeeAlarmDetail.setVisibility(haveAlarm ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_delete_device:
                    // When demoCheck returns true, the action is skipped and the listener is not
                    // called.
                    if (Utils.demoCheck())
                        break;
                    if (onEditDeviceLister != null) {
                        onEditDeviceLister.onDelete(getItem(getAdapterPosition()));
                    }

                    break;
                case R.id.ll_public_edit:
                    if (Utils.demoCheck())
                        break;
                    if (onEditDeviceLister != null) {
                        onEditDeviceLister.onEdit(getItem(getAdapterPosition()));
                    }

                    break;
                case R.id.ll_remote_control:
                    // This local int is the device's own status and hides the adapter's string
                    // mode field of the same name inside this block.
                    int runStatus = getItem(getAdapterPosition()).getRunStatus();
                    // Statuses 1 and 2 reach onControl; any other status shows a toast instead.
                    if (runStatus == 1 || runStatus == 2) {
                        if (onEditDeviceLister != null) {
                            onEditDeviceLister.onControl(getItem(getAdapterPosition()));
                        }
                    } else {
                        Utils.toast(R.string.device_status_can_not_remote);
                    }

                    break;
                case R.id.view_device_list:
                case R.id.view_item:
                    // Opens the device detail with the constant 2, the device serial number and
                    // the site id.
                    SiteDeviceDetailActivity.launch(mContext, 2, getItem(getAdapterPosition()).getDevicesn(), plantUid);
                    break;
                case R.id.rl_see_alarm_detail:
                    DeviceAlarmListActivity.launch(mContext, plantUid, getItem(getAdapterPosition()).getDevicesn());
                    break;
            }
        }
    }

    /**
     * Only bindings made after this call use the new mode, so the caller has to refresh the list
     * for cards already on screen to change.
     */
    public void setShowDataType(String runStatus) {
        this.runStatus = runStatus;
    }

    /**
     * Until a listener is set, delete, edit and allowed control clicks do nothing.
     */
    private OnEditDeviceLister onEditDeviceLister;

    public void setOnEditDeviceLister(OnEditDeviceLister onEditDeviceLister) {
        this.onEditDeviceLister = onEditDeviceLister;
    }

    public interface OnEditDeviceLister {
        /**
         * 删除设备
         */
        void onDelete(PdgDeviceInfo bean);

        /**
         * 编辑设备
         */
        void onEdit(PdgDeviceInfo bean);

        /**
         * 远程控制
         */
        void onControl(PdgDeviceInfo bean);
    }
}
