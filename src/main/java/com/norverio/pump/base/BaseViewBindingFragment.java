/*
 * Fragment counterpart of the view-binding activity. onCreateView inflates T's binding by
 * reflection, onViewCreated runs initData and then initView, and onActivityCreated runs
 * startObserve. onDestroyView drops the binding and the loading holder. Loading dialogs are
 * delegated to the host activity, which must be a BaseViewBindingActivity. LCE states drive a
 * Gloading holder that wraps the view with id layoutLoadId.
 */
package com.norverio.pump.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.norverio.pump.R;
import com.norverio.pump.ui.loading.DefaultGloadingAdapter;
import com.norverio.pump.ui.loading.Gloading;
import com.norverio.pump.ui.loading.LceState;
import com.norverio.pump.ui.loading.LoadingDialogState;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseViewBindingFragment<T extends ViewBinding> extends Fragment {
    protected T mBinding;
    private Gloading.Holder mLoadingHolder;

    public BaseViewBindingFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Type genericSuperclass = this.getClass().getGenericSuperclass();
        //获取第一个类的泛型T的Class对象
        Class<T> aClass = (Class<T>) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
        try {
            //反射获取viewbinding
            Method layoutIdMethod = aClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Uses inflate(inflater, container, false): the container only provides layout params
            // and is not attached. If reflection fails, mBinding stays null and the return below
            // throws NullPointerException.
            mBinding = (T) layoutIdMethod.invoke(null, inflater, container, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view. The holder wraps views of the old binding, so it is
        // dropped too and rebuilt lazily after the next onCreateView.
        mBinding = null;
        mLoadingHolder = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated comes after onViewCreated, so observers start only after initData and
        // initView have run.
        startObserve();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
        initView();
    }

    protected void startObserve() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initView() {
        initImmersionBar();
    }

    protected void setLoadingDialogState(LoadingDialogState ldState) {
        // The owner is the fragment itself, not its view lifecycle, so these observers stay active
        // until the fragment is destroyed.
        ldState.getShowLoadingDialog().observe(this, this::showLoadingDialog);
        ldState.getHideLoadingDialog().observe(this, msg -> hideLoadingDialog());
    }

    protected void showLoadingDialog(String text) {
        // Throws IllegalStateException when the fragment is not attached, and ClassCastException
        // when the host is any other type of activity.
        BaseViewBindingActivity activity = (BaseViewBindingActivity) requireActivity();
        activity.showLoadingDialog(text);
    }

    protected void hideLoadingDialog() {
        BaseViewBindingActivity activity = (BaseViewBindingActivity) requireActivity();
        activity.hideLoadingDialog();
    }

    protected void setLceState(LceState lceState) {
        lceState.state.observe(this, this::handleLceState);
    }

    // 0 加载中, 1 显示内容, 2 空数据, 3 加载失败
    protected void handleLceState(int state) {
        // Values outside 0 to 3 are ignored; nothing is shown when the layout has no view with id
        // layoutLoadId.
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
            // Reads mBinding, so this works only between onCreateView and onDestroyView.
            View contentView = mBinding.getRoot().findViewById(layoutLoadId());
            if (contentView != null)
                mLoadingHolder = createGLoading().wrap(contentView);
        }
        return mLoadingHolder;
    }

    protected int layoutLoadId() {
        return R.id.layout_lce;
    }

    protected Gloading createGLoading() {
        // The retry action is null unless getRetryAction is overridden.
        return Gloading.from(new DefaultGloadingAdapter().setRetryAction(getRetryAction()));
    }

    protected Runnable getRetryAction() {
        return null;
    }

    protected void initImmersionBar() {
        // Status-bar setup for this fragment; it expects R.id.view in the layout.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .statusBarView(R.id.view)
                .init();
    }
}
