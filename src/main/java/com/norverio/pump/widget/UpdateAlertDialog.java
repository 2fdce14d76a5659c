/*
 * Builds and shows an update prompt with two panels: one announces a new version with its notes,
 * version number, download button and close icon, and the other says there is no newer version.
 * builder() must run first, because it inflates the layout, looks up the views and creates the
 * Dialog; the chained setters change those views and fail if called before it. Each of the two
 * listeners is wired to buttons on both panels, and a click runs the listener, then dismisses
 * unless auto-dismiss is off. show() chooses a language-dependent background before displaying.
 */
package com.norverio.pump.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.utils.Utils;

public class UpdateAlertDialog {
    private Dialog dialog;
    private Display display;
    private Context context;

    private RelativeLayout rl_no_version;//已经是最新版

    private LinearLayout ll_content;//更新内容背景布局
    private ImageView iv_update_close;//更新关闭
    private TextView tv_version_num;//版本号

    private ListViewForScrollView lv_vertion_content;//版本更新内容
    private TextView tv_version_content;
    private Button btn_download; //下载
    private Button btn_ok;//确定
    private ImageView iv_no_version_close;

    //更新内容布局
    private RelativeLayout rl_update;
    //是否自动dismiss
    private boolean mIsAutoDismiss = true;

    public UpdateAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // display is null when the window service lookup returns null.
        display = windowManager != null ? windowManager.getDefaultDisplay() : null;
    }

    public UpdateAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(com.norverio.pump.R.layout.view_update_alertdialog, null);

        // 以下是无最新版本布局
        rl_no_version = (RelativeLayout) view.findViewById(R.id.rl_no_version);
        btn_ok = (Button) view.findViewById(R.id.btn_ok);
        iv_no_version_close = (ImageView) view.findViewById(R.id.iv_no_version_close);

        // 以下是更新版本布局
        rl_update = (RelativeLayout) view.findViewById(R.id.rl_update);
        tv_version_num = (TextView) view.findViewById(R.id.tv_version_num);
        lv_vertion_content = (ListViewForScrollView) view.findViewById(R.id.lv_vertion_content);
        btn_download = (Button) view.findViewById(R.id.btn_download);
        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        iv_update_close = (ImageView) view.findViewById(R.id.iv_update_close);

        // Removes the divider lines between note rows.
        lv_vertion_content.setDivider(null);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, com.norverio.pump.R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public UpdateAlertDialog setForceUpdate(boolean forceUpdate) {
        if (forceUpdate) {
            // A forced update hides the update panel's close icon, so that panel can't be closed
            // through it.
            iv_update_close.setVisibility(View.GONE);
        } else {
            iv_update_close.setVisibility(View.VISIBLE);
        }

        return this;
    }

    /**
     * Only one panel is visible at a time; true shows the update panel, false shows the no-version
     * panel.
     */
    public UpdateAlertDialog hasNewVersion(boolean hasNewVersion) {
        if (hasNewVersion) {
            rl_no_version.setVisibility(View.GONE);
            rl_update.setVisibility(View.VISIBLE);
        } else {
            rl_no_version.setVisibility(View.VISIBLE);
            rl_update.setVisibility(View.GONE);
        }
        return this;
    }


    public UpdateAlertDialog setMsg(String msg) {
        // Full-width semicolons are matched by the split and ASCII ones are first converted to
        // them, so "Fix A;Fix B；Fix C" gives three rows; split drops trailing empty parts, so "A;"
        // gives one row, and a null msg throws here.
        String replace = msg.replace(";", "；");
        String[] split = replace.split("；");
        VersionContentAdapter adapter = new VersionContentAdapter(context, split);
        lv_vertion_content.setAdapter(adapter);
        return this;
    }

    public UpdateAlertDialog setNewVersion(String version) {
        // The localized label string is put directly in front of the version, so version "2.1"
        // shows as the label followed by "2.1".
        tv_version_num.setText(String.format("%s%s", context.getString(R.string.last_version_is), version));
        return this;
    }

    public UpdateAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public UpdateAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * One listener serves both the download button and the no-version OK button; the View passed
     * in tells which was tapped.
     */
    public UpdateAlertDialog setPositiveButton(final View.OnClickListener listener) {
        btn_download.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onClick(v);
                // The listener runs before the dismissal, so it sees the dialog still open.
                if (mIsAutoDismiss)
                    dialog.dismiss();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onClick(v);
                if (mIsAutoDismiss)
                    dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * One listener serves the close icons of both panels, with the same auto-dismiss rule as the
     * positive buttons.
     */
    public UpdateAlertDialog setNegativeButton(final View.OnClickListener listener) {
        iv_update_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onClick(v);
                if (mIsAutoDismiss)
                    dialog.dismiss();
            }
        });
        iv_no_version_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onClick(v);
                if (mIsAutoDismiss)
                    dialog.dismiss();
            }
        });
        return this;
    }

    private void setLayout() {
        // Picks the zh or en background image from Utils.isChineseEnv().
        if(Utils.isChineseEnv()){
            ll_content.setBackgroundResource(R.mipmap.new_version_zh);
        }else {
            ll_content.setBackgroundResource(R.mipmap.new_version_en);
        }
    }

    public void show() {
        // The background is chosen again on every show; this needs builder() to have run, because
        // ll_content is set there.
        setLayout();
        // A second show while the dialog is visible does nothing.
        if (null != context && null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * With this off, a button click leaves the dialog open, and the caller must call dismiss()
     * itself.
     */
    public UpdateAlertDialog setAutoDissmiss(boolean isAuto) {
        mIsAutoDismiss = isAuto;
        return this;
    }

    /**
     * Adapter over the split note strings; as an inner class, getView writes the outer
     * tv_version_content field.
     */
    class VersionContentAdapter extends BaseAdapter {

        private Context context;
        private String[] split;

        public VersionContentAdapter(Context context, String[] split) {
            this.context = context;
            this.split = split;
        }

        @Override
        public int getCount() {
            // A null or empty array gives zero rows.
            if (null == split || split.length <= 0) {
                return 0;
            }
            return split.length;
        }

        @Override
        public Object getItem(int position) {
            return split[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view;
            // A recycled row is reused only when its tag is present, and the View held in that tag
            // is used in its place; otherwise a new row is inflated.
            if (convertView == null || convertView.getTag() == null) {
                view = LayoutInflater.from(context).inflate(R.layout.view_vertion_content, parent, false);
            } else {
                view = (View) convertView.getTag();
            }
            tv_version_content = (TextView) view.findViewById(R.id.tv_version_content);
            // Each row except the last gets ";" added back, restoring the separator that setMsg
            // split on; with three notes, rows 0 and 1 end in ";".
            if (position == (split.length - 1)) {
                tv_version_content.setText(split[position]);
            } else {
                tv_version_content.setText(split[position] + ";");
            }
            return view;
        }
    }
}
