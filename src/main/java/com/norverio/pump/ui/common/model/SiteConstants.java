/*
 * Maps a status code to an icon, a label and a text colour, so one code looks the same everywhere.
 * The three mappings differ on unknown codes: the icon and colour fall back to the offline ones,
 * while the text is empty.
 */
package com.norverio.pump.ui.common.model;

import android.content.Context;
import android.graphics.Color;

import com.norverio.pump.R;

/**
 * Status codes shared by sites and pumps: 1 running, 2 stopped, 3 alarm, 4 offline.
 */
public class SiteConstants {

    public static int getSiteStatusIcon(int status) {
        switch (status) {
            case 1:
                return R.mipmap.ic_normal;
            case 2:
                return R.mipmap.ic_stop;
            case 3:
                return R.mipmap.ic_alarm;
            // Every code other than 1 to 3, both 4 and unknown values such as 0, gets the offline
            // icon.
            default:
                return R.mipmap.ic_offline;
        }
    }

    public static String getSiteStatusText(Context context, int status) {
        switch (status) {
            case 1:
                return context.getString(R.string.normal);
            case 2:
                return context.getString(R.string.stop);
            case 3:
                return context.getString(R.string.alarm);
            case 4:
                return context.getString(R.string.offline);
            default:
                // Unknown codes, e.g. 0 or 5, give empty text rather than the offline label.
                return "";
        }
    }

    public static int getSiteStatusTextColor(int status) {
        switch (status) {
            case 1:
                return Color.parseColor("#00DD2F");
            case 2:
                return Color.parseColor("#80899B");
            case 3:
                return Color.parseColor("#FF3636");
            default:
                return Color.parseColor("#B4B4B4");
        }
    }
}
