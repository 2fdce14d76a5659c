/*
 * Base fragment, built on TakePhotoFragment, that inflates its layout once and caches the root
 * view. onCreate captures the host activity and the shared main handler. onCreateView inflates the
 * layout and runs bindView, initView, initData and setListener only on the first call, and returns
 * the same root on later calls. The loading helpers attach a UIHelper to the host activity.
 */
package com.norverio.pump.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norverio.pump.utils.AppLog;
import com.norverio.pump.widget.UIHelper;

import org.devio.takephoto.app.TakePhotoFragment;

/**
 * Fragments base class
 */
public abstract class BaseFragment extends TakePhotoFragment {
    public Activity mContext;
    public View mRootView;
    public Handler mHandler;
    private UIHelper uiHelper;

    public abstract int getLayoutId();

    protected void bindView(View view) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public void setListener() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppLog.d("==>>onCreateView BaseFragment");
        // If getLayoutId is not positive, null is returned and the fragment has no view. Because
        // mRootView is kept, the hooks do not run again when the view is recreated.
        if (mRootView == null && getLayoutId() > 0) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            bindView(mRootView);
            initView(savedInstanceState);
            initData();
            setListener();
        }

        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.d("==>>onCreate BaseFragment");
        mContext = getActivity();
        mHandler = AppContext.getInstance().getHandler();
    }

    public void showLoadingDialog() {
        if (uiHelper == null) {
            uiHelper = UIHelper.attachToActivity(mContext);
        }
        uiHelper.showProgress(false, true);
    }

    public void hideLoadingDialog() {
        // Unlike show, this does nothing when no overlay was ever attached.
        if (uiHelper != null) {
            uiHelper.hideProgress();
        }
    }
}
