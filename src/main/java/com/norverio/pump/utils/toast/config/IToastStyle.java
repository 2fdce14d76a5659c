/*
 * Describes how a toast's view is built and placed: createView supplies the view, while the
 * defaults center it with zero offsets and margins unless an implementation overrides them.
 */
package com.norverio.pump.utils.toast.config;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * @description : 吐司样式
 */
public interface IToastStyle<V extends View> {

    /**
     * 创建吐司视图
     */
    V createView(Context context);

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }

    default int getGravity() {
        return Gravity.CENTER;
    }

    default float getVerticalMargin() {
        return 0;
    }

    default float getHorizontalMargin() {
        return 0;
    }
}
