package com.norverio.pump.widget.dialog;

/**
 * TipDialog, ImageTipDialog and InputDialog skip a null listener and just dismiss.
 */
public interface ClickListener<T> {
    /***
     * 点击事件
     *
     * @param t 参数 可灵活改变参数类型
     * @return true 关闭此弹框
     */
    boolean click(T t);
}
