package com.norverio.pump.utils.toast.config;

/**
 * @description : 吐司显示拦截器
 */
public interface IToastInterceptor {

    /**
     * 是否拦截 Toast 的显示
     *
     * @param text 当前显示的文本
     * @return 返回 true 表示拦截，返回 false 表示不拦截
     */
    boolean intercept(CharSequence text);
}
