/*
 * Holds one eagerly created, process-wide instance that keeps an integer app state and passes
 * activity work to ActivityUtils: finishing every open activity and returning the one on top.
 */
package com.norverio.pump.manager;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

public class ActivityManager {
    //这里饿汉模式，声明一个对象，用于全局调用
    private static final ActivityManager instance = new ActivityManager();
    private ActivityManager(){}
    public static ActivityManager getInstance() {
        return instance;
    }

    /**
     * Starts at -1 and changes only through setAppState; this class gives no value a meaning.
     */
    private int appState = -1;

    public int getAppState() {
        return appState;
    }

    public void setAppState(int appState) {
        this.appState = appState;
    }

    public void finishAllActivity() {
        ActivityUtils.finishAllActivities();
    }

    public Activity getCurrentActivity(){
        return ActivityUtils.getTopActivity();
    }
}
