/*
 * Builds a popup window whose content is inflated from the binding class given as T, found by
 * reflection on the subclass's generic superclass. The constructor sets wrap-content size, focus
 * and outside-touch dismissal, then calls the initView hook. showAsDropDown measures the content
 * and moves it above the anchor when too little screen remains below.
 */
package com.norverio.pump.widget.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public class BaseViewBindingPopupWindow<T extends ViewBinding> extends PopupWindow {
    protected Context mContext;
    protected T mBinding;
    private View contentView;

    public BaseViewBindingPopupWindow(Context context) {
        super(context);
        mContext = context;
        // getClass() must directly extend this class with a concrete binding type; otherwise the
        // generic superclass is not parameterized and this cast throws.
        ParameterizedType type = (ParameterizedType) (getClass().getGenericSuperclass());
        Class mRealType = (Class) type.getActualTypeArguments()[0];
        try {
            // 通过反射调用ViewBinding的静态inflate方法
            Method method = mRealType.getMethod("inflate", LayoutInflater.class);
            mBinding = (T) method.invoke(null, LayoutInflater.from(context));
            contentView = mBinding.getRoot();
            // On any reflection failure the stack trace is printed, and mBinding and contentView
            // stay null.
            setContentView(contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        // This runs before subclass field initializers, so overrides can rely only on fields
        // assigned here.
        initView();
    }

    protected void initView() {
    }

    /**
     * 计算窗口位置
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = getScreenHeight(anchorView.getContext());
        final int screenWidth = getScreenWidth(anchorView.getContext());
        // Zero specs are UNSPECIFIED, so the content reports its natural size.
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = -windowHeight - anchorHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = 0;
        }
        return windowPos;
    }

    /**
     * 获取屏幕高度(px)
     */
    public static int getScreenHeight(Context ctx) {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕宽度(px)
     */
    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        final int[] windowPos = calculatePopWindowPos(anchor, contentView);
        // Only the vertical result is used, and it replaces the caller's yoff.
        super.showAsDropDown(anchor, xoff, windowPos[1]);
    }
}
