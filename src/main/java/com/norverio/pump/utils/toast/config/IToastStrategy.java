package com.norverio.pump.utils.toast.config;

import android.app.Application;

/**
 * @description : 吐司显示策略
 */
public interface IToastStrategy {

    /**
     * 注册吐司显示策略
     */
    void  registerStrategy(Application application);

    /**
     * 创建吐司
     */
    IToast createToast(Application application);

    /**
     * 绑定吐司的样式
     */
    void bindStyle(IToastStyle<?> style);

    /**
     * 显示吐司
     */
    void showToast(CharSequence text);

    /**
     * 取消所有的吐司
     */
    void cancelToast();
}
