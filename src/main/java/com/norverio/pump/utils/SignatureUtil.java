/*
 * Builds a salted signature over a fixed set of client parameters. getParamMap gathers app name,
 * version, date, platform and the caller's timeStamp, plus passKey and token when a logged-in user
 * has them. signatureParam lists the keys, and signature hashes the key=value pairs with the salt.
 * Both walk the map in its own iteration order and return an empty string on failure.
 */
package com.norverio.pump.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.internal.LinkedHashTreeMap;
import com.norverio.pump.manager.AuthManager;

import java.util.Map;

public class SignatureUtil {
    /**
     * Keys are joined with commas; a non-String value makes the cast throw, so the method logs and
     * returns an empty string.
     */
    public static String signatureParam(Map<String, Object> params) {
        try {
            StringBuilder oss = new StringBuilder();
            for (Object key : params.keySet()) {
                String value = (String) params.get(key);
                if (oss.length() == 0) {
                    oss.append(key);
                } else {
                    oss.append(",");
                    oss.append(key);
                }
            }
            return oss.toString();
        } catch (Exception e) {
            AppLog.e("拼接失败：" + e.toString());
            return "";
        }
    }

    /**
     * Unlike SaltEnCodeHelper, no key is skipped or sorted, and a null value is written as "null".
     * The joined string with the salt appended goes through Md5Utils.calc, then SHA-1, then
     * uppercase.
     */
    public static String signature(Map<String, Object> params) {
        try {
            StringBuilder oss = new StringBuilder();
            for (Object key : params.keySet()) {
                String value = (String) params.get(key);
                if (oss.length() == 0) {
                    oss.append(key).append("=").append(value);
                } else {
                    oss.append("&").append(key).append("=").append(value);
                }
            }
            oss.append("&key=").append("YOUR_SIGN_SALT_KEY");
            return EncryptUtils.encryptSHA1ToString(Md5Utils.calc(oss + "")).toUpperCase();
        } catch (Exception e) {
            AppLog.e("签名失败：" + e.toString());
            return "";
        }
    }

    public static Map<String, Object> getParamMap(String timeStamp) {
        // Keys are inserted in alphabetical order (appProjectName, appVersion, clientDate,
        // passKey, platform, timeStamp, token), so the signed string comes out in sorted key
        // order. timeStamp is stored as a String, so signature's cast holds for it.
        Map<String, Object> param = new LinkedHashTreeMap<>();
        param.put("appProjectName", "wispump");
        param.put("appVersion", Utils.getPackageVersionName());
        param.put("clientDate", Utils.getNowDateShort());
        if (AuthManager.getInstance().getUser() != null && !TextUtils.isEmpty(AuthManager.getInstance().getUser().getUserUid())) {
            param.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        }
        param.put("platform", "Android");
        param.put("timeStamp", timeStamp);
        if (AuthManager.getInstance().getUser() != null && !TextUtils.isEmpty(AuthManager.getInstance().getUser().getToken())) {
            param.put("token", AuthManager.getInstance().getUser().getToken());
        }
        return param;
    }
}
