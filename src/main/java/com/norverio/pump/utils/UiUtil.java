/*
 * Holds the application context and a Handler set by init, and posts, delays or cancels Runnables
 * on that Handler's thread.
 */
package com.norverio.pump.utils;

import android.content.Context;
import android.os.Handler;

import com.norverio.pump.base.AppContext;

public class UiUtil {
	
	private static Context mContext;
	private static Handler mhandler;
	
	public static Context getContext() {
		return mContext;
	}
	
	/**
	 * 一定在主线程执行
	 */
	public static void init(AppContext context) {
		// Before init runs, getContext returns null and the post methods fail because mhandler is
		// null.
		mContext = context;
		mhandler = new Handler();
	}

	public static void post(Runnable task) {
		mhandler.post(task);
	};

	public static void postDelay(Runnable task, long delay) {
		mhandler.postDelayed(task, delay);
	};

	public static void postCancel(Runnable task) {
		mhandler.removeCallbacks(task);
	};
	
	
}
