/*
 * Shows each PdgSiteInfo from the list base adapter as a site card with its name, module SN, IMEI,
 * creation date, device type, run-status icon with an alarm row, and a shared marker. Taps are
 * sorted by view id in the holder. The "more" area builds a popup menu whose actions depend on
 * whether the site is shared and whether it may be edited. The alarm link forwards to the host,
 * and a row tap opens the site detail screen. Most actions reach the host only through the
 * OnItemClickLister given to setOnItemClickLister, and every item is looked up with the holder's
 * adapter position at click time.
 */
package com.norverio.pump.ui.pdg.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.PdgSiteInfo;
import com.norverio.pump.ui.common.share.ShareHostActivity;
import com.norverio.pump.ui.pdg.detail.PdgSiteDetailInfoActivity;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.popupwindow.EditDevicePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class PlatformPdgSiteAdapter extends ListBaseAdapter<PdgSiteInfo> {
    /**
     * Optional host callback; each use is null-checked, so edit, delete, remove and alarm actions
     * do nothing until a listener is set.
     */
    private OnItemClickLister onItemClickLister;

    public PlatformPdgSiteAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_platform_pdg_site_list, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates DeviceViewHolder, so any other holder type is skipped
        // instead of failing on the cast.
        if (holder instanceof DeviceViewHolder) {
            DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
            deviceViewHolder.bind(position);
        }
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * onDelete and onRemoveShareSite receive the site's plant uid. onUpdateSite and onItemClicked
     * receive the item itself.
     */
    public interface OnItemClickLister {
        void onDelete(String siteId);

        void onUpdateSite(PdgSiteInfo item);

        void onItemClicked(int position, PdgSiteInfo item);

        void onRemoveShareSite(String siteId);
    }

    /**
     * Looks up the card's views once and handles three click sources in one onClick.
     */
    private class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivDeviceStatus;
        TextView tv_name;
        TextView tv_device_type;
        TextView tv_module_sn_name;
        TextView tv_module_sn_value;
        TextView tv_dtu_imei_name;
        TextView tv_dtu_imei_value;
        TextView tv_create_date;
        TextView tv_in_the_alarm_name;
        LinearLayout ll_more;
        RelativeLayout rl_alarm;
        TextView tv_view_alarm;
        TextView tv_in_the_alarm_content;
        ImageView iv_share_flag;

        DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            ivDeviceStatus = itemView.findViewById(R.id.iv_device_status);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_module_sn_name = itemView.findViewById(R.id.tv_module_sn_name);
            tv_module_sn_value = itemView.findViewById(R.id.tv_module_sn_value);
            tv_dtu_imei_name = itemView.findViewById(R.id.tv_dtu_imei_name);
            tv_dtu_imei_value = itemView.findViewById(R.id.tv_dtu_imei_value);
            tv_create_date = itemView.findViewById(R.id.tv_create_date);
            tv_in_the_alarm_name = itemView.findViewById(R.id.tv_in_the_alarm_name);
            ll_more = itemView.findViewById(R.id.ll_more);
            rl_alarm = itemView.findViewById(R.id.rl_alarm);
            tv_view_alarm = itemView.findViewById(R.id.tv_view_alarm);
            tv_device_type = itemView.findViewById(R.id.tv_device_type);
            tv_in_the_alarm_content = itemView.findViewById(R.id.tv_in_the_alarm_content);
            iv_share_flag = itemView.findViewById(R.id.iv_share_flag);
            // All three sources share this holder as their listener, and onClick tells them apart
            // by view id.
            ll_more.setOnClickListener(this);
            tv_view_alarm.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        /**
         * Every view is set on each bind, with visibility set in both branches, because a recycled
         * holder still shows the previous item's state.
         */
        public void bind(int position) {
            // Labels are rebuilt as "label:" from string resources on each bind.
            tv_module_sn_name.setText(String.format("%s:", mContext.getString(R.string.model_sn)));
            tv_dtu_imei_name.setText(String.format("%s:", mContext.getString(R.string.dtu_imei)));
            tv_in_the_alarm_name.setText(String.format("%s:", mContext.getString(R.string.in_the_alarm)));
            PdgSiteInfo item = getItem(position);
            tv_name.setText(item.getPlantName());
            tv_module_sn_value.setText(getItem(position).getModuleSn());
            tv_dtu_imei_value.setText(getItem(position).getImei());
            tv_create_date.setText(item.getCreateDate());

            // INVISIBLE rather than GONE keeps the type label's space, so the row does not shift
            // when a site has no device type.
            if (!TextUtils.isEmpty(item.getDeviceType())) {
                tv_device_type.setVisibility(View.VISIBLE);
                tv_device_type.setText(item.getDeviceType());
            } else {
                tv_device_type.setVisibility(View.INVISIBLE);
            }

            // runStatus picks the icon and the alarm row. 1 and 2 hide the row. 3 shows it with
            // the alarm icon. 4 and any unlisted value, such as 0, fall through to the offline
            // icon.
            int runStatus = item.getRunStatus();
            switch (runStatus) {
                case 1:
                    ivDeviceStatus.setImageResource(R.mipmap.ic_normal);
                    // 正常
                    rl_alarm.setVisibility(View.GONE);
                    break;
                case 2:
                    ivDeviceStatus.setImageResource(R.mipmap.ic_stop);
                    // 停止
                    rl_alarm.setVisibility(View.GONE);
                    break;
                // 异常
                case 3:
                    rl_alarm.setVisibility(View.VISIBLE);
                    ivDeviceStatus.setImageResource(R.mipmap.ic_alarm);
                    // Only status 3 reads the event record, to fill the alarm text.
                    tv_in_the_alarm_content.setText(item.getEventRecord().getErrorTypeDes());
                    break;
                case 4:
                default:
                    rl_alarm.setVisibility(View.GONE);
                    ivDeviceStatus.setImageResource(R.mipmap.ic_offline);
                    break;
            }
            // 0 hides the share flag and any other value shows it. onClick uses the same test to
            // choose which menu to build.
            if (item.getIsShared() == 0) {
                iv_share_flag.setVisibility(View.GONE);
            } else {
                iv_share_flag.setVisibility(View.VISIBLE);
            }
            // Demo accounts get an INVISIBLE "more" area, so the menu cannot be opened, but its
            // slot stays in the layout.
            if (Utils.demoCheck()) {
                //体验账户
                ll_more.setVisibility(View.INVISIBLE);
            } else {
                ll_more.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // Positions are read with getAdapterPosition when the tap happens, not at bind time,
            // so actions target the item now in this slot.
            int i = v.getId();
            if (i == R.id.ll_more) {
                // A new popup and action list are built on every tap.
                EditDevicePopupWindow window = new EditDevicePopupWindow(mContext);
                List<EditDevicePopupWindow.ActionItem> strings = new ArrayList<>();
                // A non-shared site gets edit, an optional visitors list, and delete. A shared
                // site gets edit or view, plus remove.
                if (getItem(getAdapterPosition()).getIsShared() == 0) {
                    strings.add(new EditDevicePopupWindow.ActionItem(mContext.getString(R.string.edit), () -> {
                        if (onItemClickLister != null) {
                            onItemClickLister.onUpdateSite(getItem(getAdapterPosition()));
                        }
                    }));
                    // The visitors list appears only when Utils.isChinaNetNode() is true. It opens
                    // ShareHostActivity directly with the plant uid, the name and the logged-in
                    // user's platform type, without going through the listener.
                    if (Utils.isChinaNetNode()) {
                        strings.add(new EditDevicePopupWindow.ActionItem(mContext.getString(R.string.visitors_list), () -> {
                            ShareHostActivity.launch(mContext, getItem(getAdapterPosition()).getPlantUid(), getItem(getAdapterPosition()).getPlantName(), AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType());
                        }));
                    }

                    strings.add(new EditDevicePopupWindow.ActionItem(mContext.getString(R.string.delete), () -> {
                        if (onItemClickLister != null) {
                            onItemClickLister.onDelete(getItem(getAdapterPosition()).getPlantUid());
                        }
                    }));
                } else {
                    // enableEdit 1 shows the edit label, and any other value shows the view label.
                    // Both actions call onUpdateSite, so the host decides what may change.
                    if (getItem(getAdapterPosition()).getEnableEdit() == 1) {
                        strings.add(new EditDevicePopupWindow.ActionItem(mContext.getString(R.string.edit), () -> {
                            if (onItemClickLister != null) {
                                onItemClickLister.onUpdateSite(getItem(getAdapterPosition()));
                            }
                        }));
                    } else {
                        strings.add(new EditDevicePopupWindow.ActionItem(mContext.getString(R.string.view_check), () -> {
                            if (onItemClickLister != null) {
                                onItemClickLister.onUpdateSite(getItem(getAdapterPosition()));
                            }
                        }));
                    }

                    strings.add(new EditDevicePopupWindow.ActionItem(mContext.getString(R.string.remove_site), () -> {
                        if (onItemClickLister != null) {
                            onItemClickLister.onRemoveShareSite(getItem(getAdapterPosition()).getPlantUid());
                        }
                    }));
                }

                window.setNewData(strings);
                if (!window.isShowing()) {
                    // Outside a Chinese environment the dropdown is shifted 60 dp left, converted
                    // to pixels by ViewUtils.getPxFromDp. Otherwise the offset is zero.
                    if (Utils.isChineseEnv()) {
                        window.showAsDropDown(ll_more, 0, 0);
                    } else {
                        window.showAsDropDown(ll_more, ViewUtils.getPxFromDp(-60), 0);
                    }
                }
            } else if (i == R.id.tv_view_alarm) {
                if (onItemClickLister != null) {
                    onItemClickLister.onItemClicked(getAdapterPosition(), getItem(getAdapterPosition()));
                }
            } else if (i == R.id.view_item) {// 详情
                // A row tap opens the detail screen by plant uid and does not involve the
                // listener.
                PdgSiteInfo item = getItem(getAdapterPosition());
                PdgSiteDetailInfoActivity.launch(mContext, item.getPlantUid());
            }
        }
    }
}
