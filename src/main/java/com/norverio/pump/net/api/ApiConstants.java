/*
 * Holds the server base URLs, chosen from an environment type (test, pre-production, release) and
 * a domestic/overseas flag. At class load the static block picks the environment: the saved one
 * when switching is allowed, else release; canChangeEnvironment returns false, so release is what
 * gets used. setEnvironmentType saves the choice, rewrites both URLs through resetUrl and calls
 * cleanService on the JsonHttpClient instance. changeService flips the region flag and calls
 * cleanService the same way, and getBaseUrl reads both pieces of static state.
 */
package com.norverio.pump.net.api;

import android.content.Context;

import com.norverio.pump.base.AppContext;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ToastUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApiConstants {

    @Retention(RetentionPolicy.SOURCE)
    public @interface EnvironmentType {
        int TEST = 1, PRE_PRODUCTION = 2, RELEASE = 3;
    }

    /**
     * Set only by resetUrl; toastEnvironment reads it back to name the current environment.
     */
    public static int environmentType;

    static {
        AppLog.isPrint = false;

        /* 不可以切换环境时使用正式环境 */
        if (canChangeEnvironment()) {/* 读取保存的环境类型 */
            setEnvironmentType(new GlobalSharedPreference().readEnvironmentType());
        } else {
            /* 正式环境 */
            setEnvironmentType(EnvironmentType.RELEASE);
        }
    }

    /**
     * A type that matches no case leaves both URLs as they were, while environmentType still takes
     * the new value.
     */
    private static void resetUrl(@EnvironmentType int environmentType) {
        ApiConstants.environmentType = environmentType;
        switch (environmentType) {
            case EnvironmentType.TEST:
                BASE_URL_INCHINA = "http://10.10.60.20:8095/api/";
                BASE_URL_OUTOFCHINA = "http://10.10.60.20:8095/api/";
                break;
            case EnvironmentType.PRE_PRODUCTION:
                BASE_URL_INCHINA = "https://pre-cn.pump-api.example/api/";
                BASE_URL_OUTOFCHINA = "https://pre-intl.pump-api.example/api/";
                break;
            case EnvironmentType.RELEASE:
                //==========================正式包环境=====================
                BASE_URL_INCHINA = "https://cn.pump-api.example/api/";
                BASE_URL_OUTOFCHINA = "https://intl.pump-api.example/api/";
                break;
        }
    }

    /**
     * Declared after the static block and without an initializer; an initializer here would run
     * after that block and overwrite the URL it set.
     */
    private static String BASE_URL_INCHINA;
    private static String BASE_URL_OUTOFCHINA;


    /**
     * 获得服务器BASE_URL
     */
    public static String getBaseUrl() {
        AppLog.d("isChina:" + isChina);
        // A pump.api.url system property, when present, overrides both regional URLs; otherwise
        // isChina picks one, e.g. false gives the overseas URL.
        return System.getProperty("pump.api.url", isChina ? BASE_URL_INCHINA : BASE_URL_OUTOFCHINA);
    }

    private static boolean isChina = true; // 国内服务

    /**
     * 改变服务
     */
    public static void changeService(boolean isChina) {
        ApiConstants.isChina = isChina;
        JsonHttpClient.getInstance().cleanService();
    }

    /**
     * 是国内服务
     */
    public static boolean isChinaService() {
        return isChina;
    }

    /**
     * 设置环境
     */
    public static void setEnvironmentType(@EnvironmentType int environmentType) {
        new GlobalSharedPreference().writeEnvironmentType(environmentType);
        resetUrl(environmentType);
        JsonHttpClient.getInstance().cleanService();
    }

    /**
     * 获取环境类型的名称
     */
    public static String getEnvironmentName(Context context, @EnvironmentType int environmentType) {
        switch (environmentType) {
            default:
                return "";
            case EnvironmentType.TEST:
                return "测试环境";
            case EnvironmentType.PRE_PRODUCTION:
                return "预生产环境";
            case EnvironmentType.RELEASE:
                return "正式环境";
        }
    }

    public static void toastEnvironment() {
        // Shows nothing while canChangeEnvironment returns false.
        if (!canChangeEnvironment()) return;

        String environmentName = isChinaService() ? "国内" : "国外";
        int resId = environmentType;
        ToastUtils.showShort(environmentName + getEnvironmentName(AppContext.getInstance(), resId));
    }

    /** 是否可以切换环境 */
    public static boolean canChangeEnvironment() {
        return false;
    }
}
