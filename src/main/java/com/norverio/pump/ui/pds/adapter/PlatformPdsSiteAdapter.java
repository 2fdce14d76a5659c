/*
 * Lists the user's stations, binding each PdsSiteInfo from the base adapter's items to a card.
 * Each card shows the name, rounded flow and energy totals, the creation date, a status text and
 * icon, and a cover image loaded by Glide. Tapping the card opens PdsSiteMainActivity with that
 * item. Tapping the edit icon opens a popup whose first and second choices report the item's plant
 * uid to the OnEditDeviceLister set through setOnEditDeviceLister. The holder itself listens for
 * clicks, popup choices and popup dismissal, so the edit icon's pressed image is swapped back
 * whenever the popup closes.
 */
package com.norverio.pump.ui.pds.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.model.PdsSiteInfo;
import com.norverio.pump.ui.pds.old.PdsSiteMainActivity;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.EditDevicePopView;

/**
 * 我的电站列表
 */
public class PlatformPdsSiteAdapter extends ListBaseAdapter<PdsSiteInfo> {

    /**
     * Optional callback; when it is null, the popup's choices only close the popup.
     */
    private OnEditDeviceLister onEditDeviceLister;

    public PlatformPdsSiteAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_platform_pds_site_list, parent, false);
        return new DeviceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DeviceViewHolder) {
            DeviceViewHolder itemHolder = (DeviceViewHolder) holder;
            itemHolder.bind(position);
        }
    }


    private class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, EditDevicePopView.PlantOperationClickListener, PopupWindow.OnDismissListener {
        ImageView ivSite;
        ImageView ivDeviceStatus;
        TextView tvName;
        ImageView ivEdit;

        TextView tv_total_flow, tv_total_power, tv_total_flow_value, tv_total_power_value;

        TextView tv_create_date;
        TextView tvStatus;

        /**
         * The same default image serves as the placeholder while loading and as the image shown
         * when the load fails.
         */
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_defaute)
                .error(R.mipmap.ic_defaute);

        /**
         * Created on the first edit tap and reused for later taps, so each holder keeps at most
         * one popup.
         */
        private EditDevicePopView editDevicePopView;

        DeviceViewHolder(View itemView) {
            super(itemView);
            ivSite = itemView.findViewById(R.id.iv_site);
            ivDeviceStatus = itemView.findViewById(R.id.iv_device_status);
            tvName = itemView.findViewById(R.id.tv_name);
            ivEdit = itemView.findViewById(R.id.iv_edit);

            tv_total_flow = itemView.findViewById(R.id.tv_total_flow);
            tv_total_flow_value = itemView.findViewById(R.id.tv_total_flow_value);
            tv_total_power = itemView.findViewById(R.id.tv_total_power);
            tv_total_power_value = itemView.findViewById(R.id.tv_total_power_value);

            tv_create_date = itemView.findViewById(R.id.tv_create_date);
            tvStatus = itemView.findViewById(R.id.tv_status);


            ivEdit.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        public void bind(int position) {

            // These labels are reset on every bind because they do not depend on the item.
            tv_total_flow.setText(String.format("%s：", mContext.getString(R.string.total_flow)));
            tv_total_power.setText(String.format("%s：", mContext.getString(R.string.total_power)));

            PdsSiteInfo site = getItem(position);
            tvName.setText(site.getPlantName());

            // Flow is shown in m³ and energy in kWh, each rounded through Utils but not scaled to
            // larger units.
            tv_total_flow_value.setText(String.format("%s%s", Utils.setRounded(site.getTotalFlow()),mContext.getString(R.string.unit_m_3)));
            tv_total_power_value.setText(String.format("%s%s", Utils.setRounded(site.getTotalElec()),mContext.getString(R.string.unit_kwh)));
            tv_create_date.setText(site.getCreateDate());

            // Running states 1 to 4 map to normal, alarm, offline and no monitoring; any other
            // value clears the text but still shows the offline icon.
            switch (site.getRunningState()) {
                case 1:
                    tvStatus.setText(R.string.normal);
                    ivDeviceStatus.setImageResource(R.mipmap.ic_normal);
                    break;
                case 2:
                    tvStatus.setText(R.string.alarm);
                    ivDeviceStatus.setImageResource(R.mipmap.ic_alarm);
                    break;
                case 3:
                    tvStatus.setText(R.string.offline);
                    ivDeviceStatus.setImageResource(R.mipmap.ic_offline);
                    break;
                case 4:
                    tvStatus.setText(R.string.no_monitoring);
                    ivDeviceStatus.setImageResource(R.mipmap.ic_stop);
                    break;
                default:
                    tvStatus.setText("");
                    ivDeviceStatus.setImageResource(R.mipmap.ic_offline);
                    break;
            }

            // The load follows the lifecycle of the adapter's Activity.
            Glide.with(mContext)
                    .load(site.getPlantCover())
                    .apply(options)
                    .into(ivSite);

            // In demo mode the edit icon is hidden; bind never sets it back to visible.
            if(Utils.demoCheck()){
                ivEdit.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // Both the card and the edit icon route here, and only the ids view_item and iv_edit
            // act. The item is looked up again by the current adapter position rather than the
            // position passed to bind.
            switch (v.getId()) {
                case R.id.view_item:
                    PdsSiteMainActivity.launch(mContext, getItem(getAdapterPosition()));

                    break;
                case R.id.iv_edit:
                    // The pressed image stays until onDismiss restores the normal one.
                    ivEdit.setImageResource(R.mipmap.edit_press);
                    if (editDevicePopView == null) {
                        editDevicePopView = new EditDevicePopView(mContext);
                    }
                    // A tap while the popup is already showing does nothing more, so content and
                    // listeners are set once per opening.
                    if (!editDevicePopView.isShowing()) {
                        editDevicePopView.setContent(R.string.edit_site, R.string.delete_site);
                        editDevicePopView.setPlantOperationClickListener(this);
                        editDevicePopView.setOnDismissListener(this);

                        // The horizontal offset depends on the language: -60 dp in Chinese and
                        // -100 dp otherwise, with the popup shifted 5 dp up in both cases.
                        if (Utils.isChineseEnv()) {
                            editDevicePopView.showAsDropDown(ivEdit, ViewUtils.getPxFromDp(-60), ViewUtils.getPxFromDp(-5));
                        } else {
                            editDevicePopView.showAsDropDown(ivEdit, ViewUtils.getPxFromDp(-100), ViewUtils.getPxFromDp(-5));
                        }
                    }
                    break;

            }
        }

        @Override
        public void onItem1() {
            // Dismissing also fires onDismiss, which restores the edit icon, before the update
            // request is sent with the row's plant uid.
            editDevicePopView.dismiss();
            if (onEditDeviceLister != null) {
                onEditDeviceLister.onUpdateSite(getItem(getAdapterPosition()).getPlantUid());
            }
        }

        @Override
        public void onItem3() {

        }

        @Override
        public void onItem2() {
            // Works like onItem1 but reports the uid for deletion.
            editDevicePopView.dismiss();
            if (onEditDeviceLister != null) {
                onEditDeviceLister.onDelete(getItem(getAdapterPosition()).getPlantUid());
            }
        }

        @Override
        public void onDismiss() {
            ivEdit.setImageResource(R.mipmap.edit_normal);
        }
    }


    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnEditDeviceLister(OnEditDeviceLister onEditDeviceLister) {
        this.onEditDeviceLister = onEditDeviceLister;
    }

    /**
     * Receives the plant uid of the row whose popup choice was picked: the first choice maps to
     * onUpdateSite and the second to onDelete.
     */
    public interface OnEditDeviceLister {
        void onUpdateSite(String plantUid);

        void onDelete(String plantUid);

    }
}
