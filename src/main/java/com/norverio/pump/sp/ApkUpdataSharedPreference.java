/*
 * Saves and reads an apk name and a time string in the private "info" preferences file, each under
 * its own fixed key; the getters return the caller's default when nothing is stored.
 */
package com.norverio.pump.sp;

import android.content.SharedPreferences;

import com.norverio.pump.base.AppContext;

public class ApkUpdataSharedPreference {
    /**
     * Looked up on every call, so AppContext's instance must already exist.
     */
    private static SharedPreferences getSp() {
        return AppContext.getInstance().getSharedPreferences("info", AppContext.MODE_PRIVATE);
    }

    /*
     * apk 名称
     * */
    public static void putApkInfoString(String value) {
        getSp().edit().putString("apkName", value).apply();
    }

    public static String getApkInfoString(String defValue) {
        return getSp().getString("apkName", defValue);
    }


    /**
     * 存储时间
     */
    public static void putTimeStr(String value) {
        getSp().edit().putString("timeMillis", value).apply();
    }

    public static String getTimeStr(String defValue) {
        return getSp().getString("timeMillis", defValue);
    }


}
