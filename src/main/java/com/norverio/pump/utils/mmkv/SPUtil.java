/*
 * Thin static wrapper over the default MMKV instance. Each typed put encodes one value under a
 * key, and each get decodes it with a fallback. Objects that match no primitive wrapper are stored
 * as Gson JSON strings. Every method calls MMKV.defaultMMKV() itself, so MMKV must be initialised
 * before any call.
 */
package com.norverio.pump.utils.mmkv;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

public final class SPUtil {

    // 按值的类型选择对应的存储方法
    public static void put(String key, Object object) {
        if (object instanceof String) {
            putString(key, (String) object);
        } else if (object instanceof Integer) {
            putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            putLong(key, (Long) object);
        } else if (object instanceof Float) {
            putFloat(key, (Float) object);
        } else if (object instanceof Double) {
            putDouble(key, (Double) object);
        } else if (object instanceof Boolean) {
            putBoolean(key, (Boolean) object);
        } else {
            // 默认保存json
            putBean(key, object);
        }
    }

    // 字符串
    public static void putString(String key, String value) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(key, value);
    }

    public static String getString(String key) {
        MMKV kv = MMKV.defaultMMKV();
        // A missing key reads as the empty string, not null.
        return kv.decodeString(key, "");
    }

    public static String getString(String key, String defValue) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeString(key, defValue);
    }

    // 整型
    public static void putInt(String key, int value) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(key, value);
    }

    public static int getInt(String key) {
        MMKV kv = MMKV.defaultMMKV();
        // Without an explicit default, a missing int, long, float or double reads as -1 and a
        // missing boolean as false, so a stored -1 or false looks the same as an absent key; use
        // isKeyExist when that difference matters.
        return kv.decodeInt(key, -1);
    }

    public static int getInt(String key, int defValue) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeInt(key, defValue);
    }

    // 长整型
    public static void putLong(String key, long value) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(key, value);
    }

    public static long getLong(String key) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeLong(key, -1);
    }

    public static long getLong(String key, long defValue) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeLong(key, defValue);
    }

    // 浮点
    public static void putFloat(String key, float value) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(key, value);
    }

    public static float getFloat(String key) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeFloat(key, -1);
    }

    public static float getFloat(String key, float defValue) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeFloat(key, defValue);
    }

    // 双精度浮点
    public static void putDouble(String key, double value) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(key, value);
    }

    public static double getDouble(String key) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeDouble(key, -1);
    }

    public static double getDouble(String key, double defValue) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeDouble(key, defValue);
    }

    // 布尔
    public static void putBoolean(String key, boolean value) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(key, value);
    }

    public static boolean getBoolean(String key) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeBool(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeBool(key, defValue);
    }

    // Bean
    public static void putBean(String key, Object bean) {
        // The JSON text is stored through putString, so getString on the same key returns the raw
        // JSON.
        String json = GsonUtils.toJson(bean);
        putString(key, json);

    }

    public static <T> T getBean(String key, Class<T> bean) {
        // A missing key gives the empty string here, which Gson turns into a null result rather
        // than an exception.
        String json = getString(key);
        Gson gson = GsonUtils.getGson();
        return gson.fromJson(json, bean);
    }

    // 删除键值
    public static void remove(String key) {
        MMKV kv = MMKV.defaultMMKV();
        kv.remove(key);
    }

    // 判断该键值是否存在
    public static boolean isKeyExist(String key) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.containsKey(key);
    }
}
