/*
 * Signs request parameters with a salted hash for OkHttp requests. toEncodeMap does the work: it
 * strips old signature fields, drops null values, stamps a timeStamp, pads to five non-empty
 * values, then hashes the sorted key=value string and writes signature and signParams back into
 * the same map. addRequestSignature feeds it query parameters, and addRequestBodySignature feeds
 * it form fields or an empty map and then rebuilds the body. The shared timeStamp is updated under
 * the class lock, so stamps handed out across threads strictly increase.
 */
package com.norverio.pump.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class SaltEnCodeHelper {

    private static final String SIGNATURE = "signature";
    private static final String SIGN_PARAMS = "signParams";

    private static final Gson GSON = new Gson();
    /**
     * Last issued stamp in milliseconds, shared by all calls; it starts at class-load time and
     * only grows.
     */
    private static volatile long timeStamp = System.currentTimeMillis();

    /**
     * Plain substring test, so the word anywhere in path or query matches; null or empty gives
     * false.
     */
    public static boolean containSignature(String url) {
        if (TextUtils.isEmpty(url)) return false;
        return url.contains(SIGNATURE);
    }

    /**
     * Round-trips the object through Gson JSON to get a mutable map of its fields. With Gson's
     * default handling, numbers come back as Double, so 5 is signed as "5.0". Null gives an empty
     * map, which is how the body helpers get a signature made only of timeStamp and padding.
     */
    private static Map<String, Object> object2Map(Object obj) {
        return obj == null ? new HashMap<String, Object>(4) : GSON.fromJson(GSON.toJson(obj), new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    public static Map<String, Object> toEncodeMap(Object obj) {
        return toEncodeMap(object2Map(obj), "YOUR_SIGN_SALT_KEY");
    }

    /**
     * Mutates and returns the given map, so callers must pass a map that supports put and remove.
     * Removing signature and signParams first keeps a previous signature out of the new hash.
     */
    public static Map<String, Object> toEncodeMap(Map<String, Object> params, String saltKey) {
        params.remove(SIGN_PARAMS);
        params.remove(SIGNATURE);
        filterNullValue(params);
        synchronized (SaltEnCodeHelper.class) {
            // If more than 50 ms have passed since the last stamp, the clock is used; otherwise
            // the stamp is bumped by one. With last 1000 and now 1030 this gives 1001; with now
            // 1100 it gives 1100.
            long current = System.currentTimeMillis();
            if (current - timeStamp > 50) timeStamp = current;
            else timeStamp++;
            params.put("timeStamp", timeStamp);
        }
        // pad with filler params until at least 5 non-empty values exist
        int valueNum = 0;
        // Counts values whose string form is non-empty after trimming; timeStamp is always one of
        // them.
        for (Object key : params.keySet()) {
            if (!TextUtils.isEmpty(String.valueOf(params.get(key)).trim()))
                valueNum++;
        }
        // Adds trimParam{valueNum} through trimParam4, so a map holding only timeStamp gets
        // trimParam1 to trimParam4.
        for (int i = valueNum; i < 5; i++) {
            params.put("trimParam" + i, "trimParam" + i);
        }
        //参数的签名拼接
        Object[] keys = params.keySet().toArray();
        // Keys are sorted so the hashed string does not depend on HashMap order. Values that are
        // empty after trimming are left out of both strings, and signParams lists the included
        // keys with commas.
        Arrays.sort(keys);
        StringBuilder keyValue = new StringBuilder();
        StringBuilder singParams = new StringBuilder();
        for (Object key : keys) {
            if (!TextUtils.isEmpty(String.valueOf(params.get(key)).trim())) {
                if (keyValue.length() > 0) keyValue.append("&");
                if (singParams.length() > 0) singParams.append(",");
                keyValue.append(key);
                keyValue.append("=");
                keyValue.append(String.valueOf(params.get(key)).trim());
                singParams.append(key);
            }
        }
        // For {a=1, b=x}, valueNum is 3, so the hashed input is
        // a=1&b=x&timeStamp=T&trimParam3=trimParam3&trimParam4=trimParam4&key= followed by the
        // salt.
        keyValue.append("&key=");
        keyValue.append(saltKey);
        try {
            // The MD5 hex is lowercased before SHA-1, and the SHA-1 hex is uppercased. If hashing
            // throws, no signature entry is added, but signParams still is.
            params.put(SIGNATURE, EncryptUtils.encryptSHA1ToString(EncryptUtils.encryptMD5ToString(keyValue.toString()).toLowerCase()).toUpperCase());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put(SIGN_PARAMS, singParams.toString());
        return params;
    }

    /**
     * GET 请求添加签名
     */
    public static Map<String, Object> addRequestSignature(Request request) {
        // Only the first value of each query name is taken, and the signed map is returned rather
        // than written into the URL.
        HttpUrl url = request.url();
        Map<String, Object> params = new HashMap<>();
        Set<String> paramsNameSet = url.queryParameterNames();
        for (String key : paramsNameSet) {
            params.put(key, url.queryParameter(key));
        }
        return SaltEnCodeHelper.toEncodeMap(params);
    }

    /**
     * POST 请求添加表单签名
     */
    public static RequestBody addRequestBodySignature(Request request) throws IOException {
        RequestBody requestBody = null;
        if (request.body() == null) return null;
        if (request.body() instanceof FormBody) {
            // 表单
            FormBody formBody = (FormBody) request.body();
            // Repeated field names collapse to the last value, and the rebuilt form follows the
            // signed map's iteration order.
            Map<String, Object> params = new HashMap<>();
            for (int i = 0; i < formBody.size(); i++) {
                params.put(formBody.name(i), formBody.value(i));
            }
            Map<String, Object> encodeMap = SaltEnCodeHelper.toEncodeMap(params);
            FormBody.Builder builder = new FormBody.Builder();
            for (String key : encodeMap.keySet()) {
                builder.add(key, String.valueOf(encodeMap.get(key)));
            }
            formBody = builder.build();
            requestBody = formBody;
        } else if (request.body() instanceof MultipartBody) {
            // MultiTypePart
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(((MultipartBody) request.body()).type());
            // Multipart fields are not hashed: the signature covers only timeStamp and padding.
            // Those fields are placed before the original parts, which are copied unchanged.
            Map<String, Object> encodeMap = SaltEnCodeHelper.toEncodeMap(null);
            for (String key : encodeMap.keySet()) {
                builder.addFormDataPart(key, String.valueOf(encodeMap.get(key)));
            }
            for (MultipartBody.Part part : ((MultipartBody) request.body()).parts()) {
                builder.addPart(part);
            }
            requestBody = builder.build();
        } else {
            // Any other body type is replaced by a form body holding only the signature fields;
            // its original content is not carried over.
            Map<String, Object> encodeMap = SaltEnCodeHelper.toEncodeMap(null);
            FormBody.Builder builder = new FormBody.Builder();
            for (String key : encodeMap.keySet()) {
                builder.add(key, String.valueOf(encodeMap.get(key)));
            }
            requestBody = builder.build();
        }
        return requestBody;
    }

    public static Map<String, Object> filterNullValue(Object obj) {
        return filterNullValue(object2Map(obj));
    }

    public static Map<String, Object> filterNullValue(Map<String, Object> map) {
        Set<String> keys = map.keySet();
        // Removing a key during keySet iteration would invalidate the iterator, so after each
        // removal a fresh iterator restarts from the beginning. Keys already kept are rechecked
        // and stay.
        for (Iterator<String> iter = keys.iterator(); iter.hasNext(); ) {
            String key = iter.next();
            if (map.get(key) == null) {
                map.remove(key);
                iter = map.keySet().iterator();
            }
        }
        return map;
    }

}
