/*
 * Wraps the push and analytics SDKs in two stages. preInit registers the app key and message
 * secret from string resources before consent. init finishes setup, registers the device for push
 * and installs a notification click handler, which converts the message extra into a MessageBean
 * and hands it to AlarmUtil.goSiteDetail. hasCycleAction returns true, so AgreePolicyUtils
 * forwards the start, resume and pause hooks here.
 */
package com.norverio.pump.third_party;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.R;
import com.norverio.pump.model.MessageBean;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.alarm.AlarmUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

class UMHelper implements IAgreePolicy {

    @Override
    public void preInit(Context context) {
        //推送sdk初始化
        PushAgent.setup(context, context.getString(R.string.umeng_appkey), context.getString(R.string.umeng_message_secret));
        //统计初始化
        UMConfigure.preInit(context, context.getString(R.string.umeng_appkey), "Umeng");
    }

    @Override
    public void init(Context context) {
        //统计初始化
        UMConfigure.init(context, context.getString(R.string.umeng_appkey), "Umeng",
                1, context.getString(R.string.umeng_message_secret));
        UMConfigure.setLogEnabled(false); //设置 Log 开关
        UMConfigure.setEncryptEnabled(true); //设置日志加密

        //推送初始化
        PushAgent mPushAgent = PushAgent.getInstance(context.getApplicationContext());
        mPushAgent.setResourcePackageName("com.norverio.pump");
        mPushAgent.setNotificationPlaySound(1); // 通知声音模式
        // Registration is asynchronous; the resulting token or the two failure strings are only
        // logged, not stored.
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                AppLog.e("注册成功：deviceToken：--> " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                AppLog.e("注册失败：-->" + " s:" + s + ",s1:" + s1);
            }
        });
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void handleMessage(Context context, UMessage uMessage) {
                // The superclass handling runs first, then the payload is parsed; an exception
                // from parsing is logged instead of escaping the SDK callback.
                super.handleMessage(context, uMessage);
                try {
                    parseUMessage(uMessage);
                } catch (Exception e) {
                    AppLog.e("推送error：" + e.toString());
                }
            }
        });
    }

    @Override
    public void onAppStart(Context context) {
        // Uses the context as passed in, not the application context that preInit and init
        // receive.
        PushAgent.getInstance(context).onAppStart();
    }

    @Override
    public void onAppResume(Context context) {
        MobclickAgent.onResume(context);
    }

    @Override
    public void onAppPause(Context context) {
        MobclickAgent.onPause(context);
    }

    @Override
    public boolean hasCycleAction() {
        return true;
    }

    /**
     * 解析推送消息
     */
    private void parseUMessage(UMessage uMessage) {
        if (uMessage != null) {
            AppLog.e("uMessage extra：" + GsonUtils.toJson(uMessage.extra));
            try {
                // The extra map is serialized to JSON and read back as a MessageBean, so its keys
                // must match MessageBean's field names; if this throws, nothing is opened.
                MessageBean messageBean = GsonUtils.fromJson(GsonUtils.toJson(uMessage.extra), MessageBean.class);
                AlarmUtil.goSiteDetail(messageBean);
            } catch (Exception e) {

            }
        }
    }
}
