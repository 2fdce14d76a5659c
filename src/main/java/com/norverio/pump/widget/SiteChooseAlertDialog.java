/*
 * Wraps a non-cancelable Dialog for picking a site from the logged-in user's platform list.
 * builder() must run first, because it inflates the layout, looks up the views and creates the
 * dialog that every setter and show() use. Setters return this for chaining. A tap on the type
 * label opens a dropdown of platform names. Picking one updates the label, the remembered index
 * and the user's current PlatformInfoBean held by AuthManager. The close icon and the bottom
 * button only forward to the listener's close() and create().
 */
package com.norverio.pump.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.AllPlatformListBean;
import com.norverio.pump.model.PlatformInfoBean;
import com.norverio.pump.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SiteChooseAlertDialog implements View.OnClickListener {
    public interface OnCloseClickListener {
        void close();

        void create();
    }

    private Activity mContext;
    private Dialog dialog;
    private Display display;

    private RelativeLayout lLayout_bg;
    private TextView tv_type;
    private TextView text_msg;
    private ImageView iv_close;
    private LinearLayout ll_type;
    private ImageView iv_down;
    private Button btn_neg;
    private OnCloseClickListener onCloseClickListener;
    private PopListItemView netTypePopListItemView;
    /**
     * Index into the user's platform list of the last pick; starts at 0 and is handed to the
     * dropdown as its current selection.
     */
    private int selectPosition;

    private boolean mIsAutoDismiss = true;

    /**
     * Reused for each dropdown opening and cleared first, so names never pile up across openings.
     */
    private List<String> stringList = new ArrayList<>();


    /**
     * Only reads the display here; the layout and dialog do not exist until builder() is called.
     */
    public SiteChooseAlertDialog(Activity context) {
        mContext = context;
        WindowManager windowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public SiteChooseAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.view_site_choose_alertdialog, null);
        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        tv_type = view.findViewById(R.id.tv_type);
        iv_close = view.findViewById(R.id.iv_close);
        ll_type = (LinearLayout) view.findViewById(R.id.ll_type);
        iv_down = (ImageView) view.findViewById(R.id.iv_down);
        btn_neg = view.findViewById(R.id.btn_neg);
        text_msg = view.findViewById(R.id.txt_msg);

        tv_type.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        btn_neg.setOnClickListener(this);

        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.Dialog);
        dialog.setContentView(view);
        // Not cancelable, so the back key does not close it; closing happens through dismiss() or
        // whatever the listener does.
        dialog.setCancelable(false);

        // 调整dialog背景大小
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // The dialog is 85% of the screen width, e.g. 918px on a 1080px-wide screen, centered,
            // with full height.
            lp.width = (int) (ViewUtils.getDeviceScreenWidth() * 0.85f);
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return this;
    }


    public SiteChooseAlertDialog setTypeName(int resId) {
        tv_type.setText(resId);
        return this;
    }

    public SiteChooseAlertDialog setTypeName(String type) {
        tv_type.setText(type);
        return this;
    }

    public SiteChooseAlertDialog setTextMsg(int resId) {
        text_msg.setText(resId);
        return this;
    }

    public SiteChooseAlertDialog setTextMsg(String message) {
        text_msg.setText(message);
        return this;
    }

    /**
     * Disabling the label also hides the arrow; a disabled view does not fire its click listener,
     * so the list cannot be opened.
     */
    public SiteChooseAlertDialog setTypeNameEnable(boolean b) {
        tv_type.setEnabled(b);
        if (b) {
            iv_down.setVisibility(View.VISIBLE);
        } else {
            iv_down.setVisibility(View.GONE);
        }
        return this;
    }


    /**
     * Takes a color resource id, not a color value, and resolves it through the activity's
     * resources.
     */
    public SiteChooseAlertDialog seTitleColor(int color) {
        tv_type.setTextColor(mContext.getResources().getColor(color));
        return this;
    }

    public SiteChooseAlertDialog setCanceledOnTouchOutside(boolean flag) {
        dialog.setCanceledOnTouchOutside(flag);
        return this;
    }

    /**
     * Calls setLayout first, then shows only when not already showing; any exception from show()
     * is caught and printed, not thrown.
     */
    public void show() {
        setLayout();
        if (mContext != null) {
            try {
                if (dialog != null) {
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing if builder() was never called or the dialog is already hidden.
     */
    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Null until builder() has run.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public SiteChooseAlertDialog setAutoDissmiss(boolean isAutoDismiss) {
        mIsAutoDismiss = isAutoDismiss;
        return this;
    }

    private void setLayout() {

    }


    @Override
    public void onClick(View v) {
        // Neither button dismisses the dialog here; closing is left to the listener. Clicks on
        // tv_type open the site list.
        switch (v.getId()) {
            case R.id.tv_type:
                showNetTypeChoose();
                break;

            case R.id.iv_close:
                if (onCloseClickListener != null) {
                    onCloseClickListener.close();
                }
                break;

            case R.id.btn_neg:
                if (onCloseClickListener != null) {
                    onCloseClickListener.create();
                }
                break;

            default:
                break;
        }
    }

    public SiteChooseAlertDialog setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
        return this;
    }

    /**
     * 站点选择的列表弹窗
     */
    private void showNetTypeChoose() {
        // The name list is rebuilt from the user's platform list on each opening, so list
        // positions match that list's indexes.
        stringList.clear();
        if (netTypePopListItemView == null) {
            // Created once, anchored to ll_type, and reused on later openings.
            netTypePopListItemView = new PopListItemView(mContext, ll_type);
        }
        // Shown 5dp below the type row, before its data is set.
        netTypePopListItemView.showAsDropDown(ll_type, 0, ViewUtils.getPxFromDp(5));
        for (int i = 0; i < AuthManager.getInstance().getUser().getAllPlatformList().size(); i++) {
            stringList.add(AuthManager.getInstance().getUser().getAllPlatformList().get(i).getPlatformName());
        }
        netTypePopListItemView.setListData(stringList, selectPosition);
        netTypePopListItemView.setOnItemClickListener(new PopListItemView.OnItemClickListener() {
            @Override
            public void onSelected(int position, String text) {
                // The position is used directly as an index into the user's platform list, which
                // relies on the names having been added in that list's order.
                selectPosition = position;
                tv_type.setText(text);
                AllPlatformListBean allPlatformListBean = AuthManager.getInstance().getUser().getAllPlatformList().get(position);
                // Replaces the user's selected platform with a new bean built from the chosen
                // entry's type and name.
                AuthManager.getInstance().getUser().setPlatformInfoBean(new PlatformInfoBean(
                        allPlatformListBean.getPlatformType(),
                        allPlatformListBean.getPlatformName()
                ));
            }
        });
    }


}
