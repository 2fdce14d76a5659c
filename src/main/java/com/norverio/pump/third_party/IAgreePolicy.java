/*
 * Contract for a third-party SDK wrapper: preInit runs before user consent and init after it. The
 * lifecycle hooks do nothing unless overridden, and hasCycleAction defaults to false.
 */
package com.norverio.pump.third_party;

import android.content.Context;

public interface IAgreePolicy {

    /**
     * 不需要用户授权的先预初始化
     */
    void preInit(Context context);

    /**
     * 需要用户授权后初始化
     */
    void init(Context context);

    /**
     * 是否有生命周期方法
     */
    default boolean hasCycleAction() {
        return false;
    }

    default void onAppStart(Context context) {

    }

    default void onAppResume(Context context) {

    }

    default void onAppPause(Context context) {

    }
}
