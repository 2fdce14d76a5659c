/*
 * Contract for a toast that can be shown, cancelled and given new text.
 */
package com.norverio.pump.utils.toast.config;

/**
 * @description : 吐司接口
 */
public interface IToast {

    void show();

    void cancel();

    void setText(CharSequence text);
}
