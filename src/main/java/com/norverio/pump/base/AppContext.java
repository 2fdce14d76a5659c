/*
 * Application subclass that performs one-time process setup and shares the live instance, a
 * main-thread Handler and a background thread pool with the rest of the app. onCreate stores the
 * instance first. It then initialises UI helpers, screen-size adaptation, toasts, the network node
 * and Glide's memory category, builds the executor, pre-initialises the privacy-policy helper, and
 * installs the crash handler last. The static location and token fields are plain shared state
 * with no locking.
 */
package com.norverio.pump.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.norverio.pump.manager.GlobalDataManager;
import com.norverio.pump.net.api.ApiConstants;
import com.norverio.pump.third_party.AgreePolicyUtils;
import com.norverio.pump.utils.CrashHandler;
import com.norverio.pump.utils.LogUtils;
import com.norverio.pump.utils.UiUtil;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.toast.ToastUtils;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

public class AppContext extends Application {

    /**
     * Assigned in onCreate; getInstance returns null before that runs.
     */
    private static AppContext appContext;
    public static double currLongitude;
    public static double currLatitude;
    /**
     * Built on the main looper, so runnables posted through getHandler run on the UI thread.
     */
    private Handler backgroundHandler;
    private ExecutorService backgroundExecutor;
    public static String deviceToken = "";

    public static AppContext getInstance() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup so that code reached from the calls below can already
        // use getInstance.
        appContext = this;
        backgroundHandler = new Handler(Looper.getMainLooper());
        // 初始化工具类
        UiUtil.init(this);
        initSreenAdapter();
        ToastUtils.init(this);
        changeLan();
        // 后台线程
        backgroundExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
            private AtomicInteger atomicInteger = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "Background executor service #" + atomicInteger.getAndIncrement());
                thread.setPriority(Thread.MIN_PRIORITY);
                thread.setDaemon(true);
                return thread;
            }
        });
        Glide.get(this).setMemoryCategory(MemoryCategory.HIGH);
        AgreePolicyUtils.getInstance().preInit(this);

        //初始化崩溃处理(放到最后)
        CrashHandler.getInstance().init(getApplicationContext(), this);
    }

    /**
     * Runs the network node setup and then ApiConstants.toastEnvironment; nothing here changes a
     * locale.
     */
    private void changeLan() {
        Utils.initNetNode();
        ApiConstants.toastEnvironment();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Ends the process once the framework callback has returned.
        System.exit(0);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // during setup.
        MultiDex.install(this);
    }

    public Handler getHandler() {
        return backgroundHandler;
    }

    /**
     * 执行后台线程
     */
    public void runInBackground(Runnable runnable) {
        // Because this uses submit, an exception thrown by the runnable is stored in the discarded
        // Future instead of reaching the thread's uncaught handler.
        backgroundExecutor.submit(runnable);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-runs GlobalDataManager init on every configuration change, such as rotation.
        GlobalDataManager.getInstance().init();
    }

    private void initSreenAdapter() {
        // Initialises AutoSize, then registers a listener that only logs the target's class name
        // before and after each adaptation.
        AutoSize.initCompatMultiProcess(this);
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                LogUtils.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.getClass().getName()));
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {
                LogUtils.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
            }
        });

        customAdaptForExternal();
    }

    private void customAdaptForExternal() {
    }
}
