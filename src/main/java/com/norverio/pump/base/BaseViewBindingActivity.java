/*
 * Generic activity base that creates its ViewBinding by reflection from the subclass's type
 * argument T. It sets the binding root as the content view, then calls initData, initView and
 * startObserve. setLoadingDialogState and setLceState observe a view model's state objects with
 * this activity as lifecycle owner. Loading, content, empty and error views come from a Gloading
 * holder that wraps the view with id layoutLoadId and is created on first use. onDestroy releases
 * the UIHelper and clears the lazily created main handler.
 */
package com.norverio.pump.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.norverio.pump.R;
import com.norverio.pump.third_party.AgreePolicyUtils;
import com.norverio.pump.ui.loading.DefaultGloadingAdapter;
import com.norverio.pump.ui.loading.Gloading;
import com.norverio.pump.ui.loading.LceState;
import com.norverio.pump.ui.loading.LoadingDialogState;
import com.norverio.pump.utils.LifecycleHandler;
import com.norverio.pump.widget.UIHelper;
import com.norverio.pump.widget.dialog.LoadingDialog;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseViewBindingActivity<T extends ViewBinding> extends AppCompatActivity {

    protected T mBinding;
    private UIHelper uiHelper;
    private LoadingDialog loadingDialog;
    private Gloading.Holder mLoadingHolder;
    private Handler mainHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //初始化隐私合规
        AgreePolicyUtils.getInstance().onAppStart(this);

        Type genericSuperclass = getClass().getGenericSuperclass();
        // Requires the concrete class to directly extend BaseViewBindingActivity<SomeBinding>. A
        // deeper subclass or a raw type yields a superclass that is not a ParameterizedType, and
        // this cast throws ClassCastException.
        Type type = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
        //获取第一个类的泛型T的Class对象
        Class clazz = (Class) type;
        try {
            //反射获取viewBinding
            Method layoutIdMethod = clazz.getMethod("inflate", LayoutInflater.class);
            T viewBinding = (T) layoutIdMethod.invoke(null, getLayoutInflater());
            mBinding = viewBinding;
            setContentView(viewBinding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Call order is initData with the saved state, then initView (which applies the immersion
        // bar by default), then startObserve.
        initData(savedInstanceState);
        initView();
        startObserve();
    }

    protected void startObserve() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        AgreePolicyUtils.getInstance().onAppResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AgreePolicyUtils.getInstance().onAppPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uiHelper != null) {
            uiHelper.destroy();
        }
        if (mainHandler != null) {
            // Drops every queued callback and message so nothing posted runs after destruction.
            // Nulling the field lets getMainHandler build a new handler if it is called later.
            mainHandler.removeCallbacksAndMessages(null);
        }
        mainHandler = null;
    }


    protected void initData(Bundle savedInstanceState) {
    }

    protected void initView() {
        initImmersionBar();
    }


    protected void setLoadingDialogState(LoadingDialogState ldState) {
        // The show emission carries the tip text; the value of the hide emission is ignored.
        ldState.getShowLoadingDialog().observe(this, this::showLoadingDialog);
        ldState.getHideLoadingDialog().observe(this, msg -> hideLoadingDialog());
    }

    protected void showLoadingDialog(String text) {
        // A non-empty tip uses the LoadingDialog with that text. Null or empty text falls back to
        // the UIHelper's dark overlay.
        if (!TextUtils.isEmpty(text)) {
            getLoadingDialog().setTip(text).show();
        } else {
            UIHelper uiHelper = getUiHelper();
            uiHelper.showDarkProgress();
        }
    }

    protected void hideLoadingDialog() {
        UIHelper uiHelper = getUiHelper();
        // Both indicators are hidden because this method cannot tell which one show used. This
        // also attaches a UIHelper if none exists yet.
        uiHelper.hideDarkProgress();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return loadingDialog;
    }

    protected void setLceState(LceState lceState) {
        lceState.state.observe(this, this::handleLceState);
    }

    // 0 加载中, 1 显示内容, 2 空数据, 3 加载失败
    protected void handleLceState(int state) {
        // Values outside 0 to 3 are ignored. Each case does nothing when the layout lacks a view
        // with id layoutLoadId, because the holder is then null.
        switch (state) {
            case 0:
                if (getLoadingHolder() != null) {
                    getLoadingHolder().showLoading();
                }
                break;
            case 1:
                if (getLoadingHolder() != null) {
                    getLoadingHolder().showLoadSuccess();
                }
                break;
            case 2:
                if (getLoadingHolder() != null) {
                    getLoadingHolder().showEmpty();
                }
                break;
            case 3:
                if (getLoadingHolder() != null) {
                    getLoadingHolder().showLoadFailed();
                }
                break;
            default:
                break;
        }
    }

    private Gloading.Holder getLoadingHolder() {
        if (mLoadingHolder == null) {
            // The holder is created only once, when the view is found. While the view is missing
            // the holder stays null and the lookup repeats on every call. Requires mBinding to be
            // non-null.
            View contentView = mBinding.getRoot().findViewById(layoutLoadId());
            if (contentView != null)
                mLoadingHolder = createGLoading().wrap(contentView);
        }
        return mLoadingHolder;
    }

    protected int layoutLoadId() {
        // Override to wrap a different view in the loading holder.
        return R.id.layout_lce;
    }

    protected Gloading createGLoading() {
        // The retry action comes from getRetryAction, which returns null unless overridden.
        return Gloading.from(new DefaultGloadingAdapter().setRetryAction(getRetryAction()));
    }

    protected Runnable getRetryAction() {
        return null;
    }

    private UIHelper getUiHelper() {
        if (uiHelper == null) {
            uiHelper = UIHelper.attachToActivity(this);
        }
        return uiHelper;
    }

    public Handler getMainHandler() {
        if (mainHandler == null)
            mainHandler = new LifecycleHandler(Looper.getMainLooper(), this);
        return mainHandler;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .statusBarView(R.id.view)
                .init();
    }
}
