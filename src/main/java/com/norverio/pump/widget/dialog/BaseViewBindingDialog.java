/*
 * Base for the app's dialogs: the constructor inflates the view binding named by the subclass's
 * type argument, sets it as the content and calls initView. The layout setters for dim, gravity,
 * offsets, margin, width and height only store values. initParams applies them to the window in
 * onStart, so they may be set at any time before the dialog is shown. The isCancelOutSide flag
 * controls both setCancelable and whether the back key runs onBackPressAction.
 */
package com.norverio.pump.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import com.norverio.pump.R;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseViewBindingDialog<T extends ViewBinding> extends AppCompatDialog {
    /**
     * Filled by getViewBinding during construction; subclasses reach their views through it.
     */
    protected T mBinding;

    private float dimAmount = 0.5f;//灰度深浅
    private int gravity = Gravity.CENTER;//动画方向
    /**
     * Window offsets in dp, converted to pixels in initParams.
     */
    private float x;
    private float y;
    /**
     * Horizontal margin in dp, taken off both sides of the screen width only when width is 0.
     */
    private float margin;

    /**
     * 0 means screen width minus two margins, -1 means wrap content, and any other value is a
     * width in dp.
     */
    private int width;
    /**
     * 0 means wrap content; any other value is a height in dp.
     */
    private int height;
    /**
     * 0 lets initParams pick an animation from gravity; once picked, the value is kept, so a later
     * setGravity moves the window but keeps the first animation.
     */
    private int animStyle;
    private boolean isCancelOutSide = true;

    public BaseViewBindingDialog(Context context) {
        super(context, R.style.Dialog);
        // Runs inside the base constructor, so a subclass's initView override executes before that
        // subclass's own field initializers and constructor body.
        mBinding = getViewBinding(context);
        // If inflation failed, no content is set and initView is skipped.
        if (mBinding != null) {
            setContentView(mBinding.getRoot());
            initView();
        }
    }

    protected void initView() {

    }

    protected T getViewBinding(Context context) {
        // 反射创建ViewBinding
        T binding = null;
        try {
            // Reads the type argument of the direct superclass, so this works only when the
            // concrete class extends this class with a concrete binding type, as each dialog here
            // does; otherwise the cast or index throws and is caught below.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Class<T> clz = (Class<T>) type.getActualTypeArguments()[0];
            // Generated binding classes have a static inflate(LayoutInflater), so it is invoked
            // with a null receiver and this dialog's inflater.
            Method method = clz.getMethod("inflate", LayoutInflater.class);
            binding = (T) method.invoke(null, getLayoutInflater());
        } catch (Exception e) {
            // Any reflection failure is only printed, and null is returned.
            e.printStackTrace();
        }
        return binding;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Parameters are reapplied on every start, so changes made while the dialog is hidden take
        // effect on the next show.
        initParams();
    }

    private void initParams() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.dimAmount = dimAmount;

            // A gravity of 0 keeps the window's existing gravity.
            if (gravity != 0) {
                params.gravity = gravity;
            }
            // Picks a default animation for the side the dialog sits on; gravities not listed
            // leave animStyle at 0.
            switch (gravity) {
                case Gravity.START:
                case Gravity.START | Gravity.TOP:
                case Gravity.START | Gravity.BOTTOM:
                    if (animStyle == 0) {
                        animStyle = R.style.LeftAnimation;
                    }
                    break;
                case Gravity.TOP:
                    if (animStyle == 0) {
                        animStyle = R.style.TopAnimation;
                    }
                    break;
                case Gravity.END:
                case Gravity.END | Gravity.TOP:
                case Gravity.END | Gravity.BOTTOM:
                    if (animStyle == 0) {
                        animStyle = R.style.RightAnimation;
                    }
                    break;
                case Gravity.BOTTOM:
                    if (animStyle == 0) {
                        animStyle = R.style.BottomAnimation;
                    }
                    break;
                case Gravity.CENTER:
                    if (animStyle == 0) {
                        animStyle = R.style.CenterAnimation;
                    }
                    break;
            }
            dialogWindow.setWindowAnimations(animStyle);

            if (width == 0) {
                // Example: on a 1080px screen at density 2 with margin 40dp, the width is 1080 -
                // 80 * 2 = 920px.
                params.width = ViewUtils.getDeviceScreenWidth() - Utils.dp2px(getContext(), margin) * 2;
            } else if (width == -1) {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.width = Utils.dp2px(getContext(), width);
            }

            if (height == 0) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = Utils.dp2px(getContext(), height);
            }

            params.x = Utils.dp2px(getContext(), x);
            params.y = Utils.dp2px(getContext(), y);
            dialogWindow.setAttributes(params);
        }
        // Runs even when there is no window, so the cancel flag is applied on every start.
        setCancelable(isCancelOutSide);
    }

    /**
     * Default back-key action; subclasses may override it to do something other than dismiss.
     */
    protected void onBackPressAction() {
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only when cancelable: the action runs first, and the event still reaches the base
        // handler.
        if (isCancelOutSide && keyCode == KeyEvent.KEYCODE_BACK) {
            // 按下返回键
            onBackPressAction();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setMargin(float margin) {
        this.margin = margin;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Takes effect at once and returns this for chaining; onStart applies it again.
     */
    public BaseViewBindingDialog setCancelOutSide(boolean cancelOutSide) {
        isCancelOutSide = cancelOutSide;
        setCancelable(isCancelOutSide);
        return this;
    }
}
