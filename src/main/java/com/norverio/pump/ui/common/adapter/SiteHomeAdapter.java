/*
 * Drives a fixed four-entry adapter of site control shortcuts: remote control, run data, system
 * reset and a device on/off switch, each an icon with a label. Callers push state through
 * setHomeData and setSiteSysStatus, and both redraw every entry. getView then chooses lit or grey
 * icons from runStatus. The switch entry ignores that choice and builds its own coloured label
 * from runStatus and startOrStopStatus. getView and setItemData share the holder1 field, so
 * getView must assign it for the current row before setItemData writes through it.
 */
package com.norverio.pump.ui.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.utils.AppLog;

public class SiteHomeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts at -1, which getView treats as unknown: every entry is greyed and the switch entry is
     * left untouched until a real status arrives.
     */
    private int runStatus = -1;
    private int resetStatus;
    /**
     * A value of 1 shows the setting icon and the "please wait" suffix on the switch entry,
     * whatever the known run status is.
     */
    private int startOrStopStatus;


    /**
     * Holds the holder of the row currently being bound; setItemData has no view parameter and
     * depends on this field being set first.
     */
    private ViewHolder1 holder1 = null;

    public SiteHomeAdapter(Context context) {
        super();
        this.mContext = context;
    }

    /**
     * Replaces the run status and rebinds all four entries, which updates both the grey/lit icons
     * and the switch label.
     */
    public void setHomeData(int runStatus) {
        this.runStatus = runStatus;
        notifyDataSetChanged();
    }

    /**
     * Stores both system statuses and redraws; only startOrStopStatus affects what is shown.
     */
    public void setSiteSysStatus(int startOrStopStatus, int resetStatus){
        this.startOrStopStatus = startOrStopStatus;
        this.resetStatus = resetStatus;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count is constant; positions 0 to 3 map one-to-one to the branches in setItemData.
        return 4;
    }

    @Override
    public Object getItem(int position) {
        // There is no backing item list; everything shown is derived from the position and the
        // status fields.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Recycled views carry their holder as a tag, so inflation and findViewById happen
            // only for new views.
            if (convertView == null) {
                holder1 = new ViewHolder1();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_item_site_home_sys_con, null);
                holder1.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                holder1.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
                convertView.setTag(holder1);
            } else {
                holder1 = (ViewHolder1) convertView.getTag();
            }
            // Items are greyed out while the status is unknown (-1) or for status 4
            switch (runStatus) {
                case -1:
                    setItemData(position, false);
                    break;
                case 4:
                    setItemData(position, false);
                    break;
                default:
                    setItemData(position, true);
                    break;
            }
        } catch (Exception e) {
            // Any failure while binding is logged and convertView is returned as it stands instead
            // of propagating.
            AppLog.e(e.toString());
        }
        return convertView;
    }

    /**
     * For positions 0 to 2, enable only swaps between the lit and grey icon; the label is fixed.
     * Position 3 does not read enable.
     */
    private void setItemData(int position, boolean enable) {
        if (position == 0) {
            holder1.iv_img.setImageResource(enable ? R.mipmap.net_remote_light : R.mipmap.net_remote_gray);
            holder1.tv_name.setText(R.string.remote_control);
        } else if (position == 1) {
            holder1.iv_img.setImageResource(enable ? R.mipmap.net_run_data_light : R.mipmap.net_run_data_gray);
            holder1.tv_name.setText(R.string.run_data);
        } else if (position == 2) {
            holder1.iv_img.setImageResource(enable ? R.mipmap.net_ic_reset_home : R.mipmap.net_ic_reset_home_gray);
            holder1.tv_name.setText(R.string.sys_reset);
        } else if (position == 3) {
            // The label is prefix plus suffix, and the span covers only the suffix: with a
            // 4-character prefix and a 2-character suffix it runs from 4 to 6.
            String device_switch = mContext.getString(R.string.device_switch);
            String startUpStr = mContext.getString(R.string.boot);
            String shutDownStr = mContext.getString(R.string.shutdown);
            String wait = mContext.getString(R.string.please_wait);
            SpannableString ss;
            // While running (status 1) the switch entry is lit with the boot suffix in the accent
            // colour, unless a switch operation is pending.
            if (runStatus == 1) {
                if (startOrStopStatus == 1) {
                    holder1.iv_img.setImageResource(R.mipmap.net_device_open_stop_setting);
                    ss = new SpannableString(device_switch + wait);
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorAccent)), device_switch.length(), (device_switch + wait).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder1.tv_name.setText(ss);
                } else {
                    holder1.iv_img.setImageResource(R.mipmap.net_device_open_stop_light);
                    ss = new SpannableString(device_switch + startUpStr);
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorAccent)), device_switch.length(), (device_switch + startUpStr).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder1.tv_name.setText(ss);
                }
            } else if (runStatus != -1) {
                if (startOrStopStatus == 1) {
                    holder1.iv_img.setImageResource(R.mipmap.net_device_open_stop_setting);
                    ss = new SpannableString(device_switch + wait);
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorAccent)), device_switch.length(), (device_switch + wait).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder1.tv_name.setText(ss);
                } else {
                    holder1.iv_img.setImageResource(R.mipmap.net_device_open_stop_gray);
                    ss = new SpannableString(device_switch + shutDownStr);
                    ss.setSpan(new ForegroundColorSpan(Color.LTGRAY), device_switch.length(), (device_switch + shutDownStr).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder1.tv_name.setText(ss);
                }
            }

        }
    }

    /**
     * Caches the two child views so that rebinding does not repeat the lookups.
     */
    class ViewHolder1 {
        ImageView iv_img;
        TextView tv_name;
    }
}
