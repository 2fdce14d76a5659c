/*
 * Gates third-party SDK setup behind a stored consent flag and passes each call on to a fixed list
 * of helpers. Startup calls preInit, which pre-initializes every helper and fully initializes them
 * only if consent was stored earlier. check shows a consent dialog that cannot be cancelled when
 * consent is missing; on confirm it stores consent, initializes the helpers and runs the caller's
 * callback. The start, resume and pause hooks do nothing until consent exists, and they reach only
 * helpers whose hasCycleAction returns true.
 */
package com.norverio.pump.third_party;

import android.app.Activity;
import android.content.Context;

import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.LoginRemindeDialog;

import java.util.ArrayList;
import java.util.List;

public class AgreePolicyUtils implements IAgreePolicy {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AgreePolicyUtils instance;


    public static AgreePolicyUtils getInstance(){
        if(instance == null){
            synchronized (AgreePolicyUtils.class){
                if(instance == null){
                    instance = new AgreePolicyUtils();
                }
            }
        }
        return instance;
    }

    private AgreePolicyUtils(){
        // Field initializers run before this body, so sdkList is already non-null here even though
        // it is declared below.
        sdkList.add(new UMHelper());
        sdkList.add(new AMapHelper());
    }

    private final GlobalSharedPreference globalSharedPreference = new GlobalSharedPreference();

    private final List<IAgreePolicy> sdkList = new ArrayList<>();

    public boolean isAgreePolicy() {
        // Defaults to false, so a first run with nothing stored counts as not agreed.
        return globalSharedPreference.read("agreePolicy", false);
    }

    public void setAgreePolicy(boolean bool) {
        globalSharedPreference.write("agreePolicy", bool);
    }


    public void check(Activity context, Runnable agreeCallback, Runnable disAgreeCallback){
        // Once consent is stored, the callback runs at once and no dialog is shown.
        if (isAgreePolicy()) {
            agreeCallback.run();
            return;
        }

        LoginRemindeDialog dialog = new LoginRemindeDialog(context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new LoginRemindeDialog.OnDismissListener() {
            @Override
            public void onConfirm() {
                setAgreePolicy(true);
                // Consent is written before init, so later lifecycle calls pass their consent
                // check.
                init(context);
                agreeCallback.run();
            }

            @Override
            public void onCancel() {
                disAgreeCallback.run();
            }
        });
        dialog.show();
        dialog.setDialogHeigh(ViewUtils.getDeviceScreenWidth());
    }

    @Override
    public void preInit(Context context) {
        for (IAgreePolicy item : sdkList) {
            // Helpers receive the application context here, unlike the lifecycle hooks below,
            // which forward the caller's context.
            item.preInit(context.getApplicationContext());
        }
        if (isAgreePolicy()) {
            init(context);
        }
    }

    @Override
    public void init(Context context) {
        for (IAgreePolicy item : sdkList) {
            item.init(context.getApplicationContext());
        }
    }

    @Override
    public void onAppStart(Context context) {
        if (!isAgreePolicy()) {
            return;
        }
        for (IAgreePolicy item : sdkList) {
            if (item.hasCycleAction()) {
                item.onAppStart(context);
            }
        }
    }

    @Override
    public void onAppResume(Context context) {
        if (!isAgreePolicy()) {
            return;
        }
        for (IAgreePolicy item : sdkList) {
            if (item.hasCycleAction()) {
                item.onAppResume(context);
            }
        }
    }

    @Override
    public void onAppPause(Context context) {
        if (!isAgreePolicy()) {
            return;
        }
        for (IAgreePolicy item : sdkList) {
            if (item.hasCycleAction()) {
                item.onAppPause(context);
            }
        }
    }
}
