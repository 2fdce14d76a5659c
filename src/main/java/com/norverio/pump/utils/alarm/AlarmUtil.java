/*
 * Static helpers for alarm messages: open the site detail screen for a message type, keep a
 * per-user record of when the last alarm popup ended in MMKV-backed storage, and mask emails and
 * phone numbers for display.
 */
package com.norverio.pump.utils.alarm;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.MessageBean;
import com.norverio.pump.ui.pdg.detail.PdgSiteDetailInfoActivity;
import com.norverio.pump.ui.pds.detail.PdsSiteDetailInfoActivity;
import com.norverio.pump.ui.vm.detail.VmSiteDetailInfoActivity;
import com.norverio.pump.utils.mmkv.SPUtil;

public class AlarmUtil {

    /**
     * Types 1, 2 and 3 each open a different detail screen from the current top activity with the
     * plant uid; any other type opens nothing.
     */
    public static void goSiteDetail(MessageBean messageBean) {
        switch (messageBean.type) {
            case 1:
                PdsSiteDetailInfoActivity.launch(ActivityUtils.getTopActivity(), messageBean.plantUid);
                break;
            case 2:
                PdgSiteDetailInfoActivity.launch(ActivityUtils.getTopActivity(), messageBean.plantUid);
                break;
            case 3:
                VmSiteDetailInfoActivity.launch(ActivityUtils.getTopActivity(), messageBean.plantUid);
                break;
        }
    }

    public static void saveLastPopupTime(String alarmEndTime) {
        try {
            SPUtil.putString( "lastPopupTime" + AuthManager.getInstance().getUser().getLoginName(), alarmEndTime);
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the per-login key written by saveLastPopupTime; if that value is empty or the user
     * lookup throws, it returns the current epoch millis as a string.
     */
    public static String getLastPopupTime() {
        try {
            String lastPopupTime = SPUtil.getString( "lastPopupTime" + AuthManager.getInstance().getUser().getLoginName());
            if (!TextUtils.isEmpty(lastPopupTime)) {
                return lastPopupTime;
            }
        } catch (Exception ignored) {
        }
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getDisplayEmail(String mEmail) {
        if (TextUtils.isEmpty(mEmail)) {
            return "";
        }
        return mEmail.replaceAll("(\\w?)([\\w.]?)([\\w.]?)([\\w.]*)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1$2$3****$5");
    }

    public static String getDisplayPhone(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)){
            return "";
        }
        try {
            // Keeps the first three characters and everything from index 7 on, so 13812345678
            // gives 138****5678; input shorter than 7 characters throws and yields the empty
            // string.
            return phoneNumber.substring(0,3) + "****" + phoneNumber.substring(7);
        } catch (Exception e) {
            return "";
        }
    }

}
