/*
 * Profile page showing the logged-in user's name and photo, a remote-control entry, a message
 * entry and a list of menu rows chosen by network node and account. setUiData fills the header
 * from AuthManager. It runs in initView and again on every onResume, together with initRv, which
 * creates the RecyclerView adapter once and rebuilds the rows each time. Each row is an ItemUser
 * whose Runnable runs on tap. Header clicks go through onViewClicked, and a permission result for
 * request code 10004 can start a download through GlobalDataManager.
 */
package com.norverio.pump.ui.common.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseFragment;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.manager.GlobalDataManager;
import com.norverio.pump.ui.common.activity.HomeMessageActivity;
import com.norverio.pump.ui.common.activity.MyOrderFormActivity;
import com.norverio.pump.ui.common.activity.UserCenterActivity;
import com.norverio.pump.ui.common.recharge_centre.RechargeCentreActivity;
import com.norverio.pump.ui.common.share.ShareHostActivity;
import com.norverio.pump.ui.pds.operation.PdsNetDeviceScanActivity;
import com.norverio.pump.ui.setting.SettingActivity;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.CircleImageView;
import com.norverio.pump.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class PlatformUserFragment extends BaseFragment {
    /**
     * 上次检查应用版本的时间
     */
    private static long time;
    CircleImageView ivUserPhoto;
    TextView tvUserName;
    ImageView ivEdit;
    LinearLayout llUser;
    LinearLayout layoutRemoteControl;
    LinearLayout llMessage;
    RecyclerView rvContent;

    private BaseQuickAdapter<ItemUser, BaseViewHolder> mItemAdapter;
    private List<ItemUser> itemList = new ArrayList<>();
    /**
     * Placeholder and error both use the default portrait, so a missing or failing headImg still
     * shows an image.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.personal_photo)
            .error(R.mipmap.personal_photo);

    @Override
    public void initView(Bundle savedInstanceState) {

        setUiData();
    }

    private void setUiData() {
        // Any exception, such as one from a null user or null platform info, is logged. The
        // remaining header updates are then skipped and the views keep their previous state.
        try {
            tvUserName.setText(AuthManager.getInstance().getUser().getName());
            Glide.with(this).load(AuthManager.getInstance().getUser().getHeadImg()).apply(options).into(ivUserPhoto);

            // The remote-control entry shows only outside demo mode and for platform type 1. In
            // demo mode the platform type is not read at all.
            if(!Utils.isDemo() && AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType() == 1){
                layoutRemoteControl.setVisibility(View.VISIBLE);
            }else{
                layoutRemoteControl.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setUiData();
        initRv();
    }

    private void initRv(){
        // The adapter and layout manager are set up only on the first call; later calls reuse them
        // and only replace the rows.
        if (mItemAdapter == null) {
            (mItemAdapter = new BaseQuickAdapter<ItemUser, BaseViewHolder>(R.layout.item_platform_user) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, ItemUser itemUser) {
                    baseViewHolder.setImageResource(R.id.iv_icon, itemUser.iconRes)
                            .setText(R.id.tv_name, itemUser.name);
                }
            }).setOnItemClickListener((adapter, view, position) -> {
                // A row without an action ignores taps.
                if (mItemAdapter.getItem(position).action != null) {
                    mItemAdapter.getItem(position).action.run();
                }
            });
            rvContent.setAdapter(mItemAdapter);
            rvContent.setLayoutManager(new LinearLayoutManager(requireContext()));
        }

        // The list is cleared first so repeated onResume calls do not append duplicate rows.
        itemList.clear();
        // On the China node, voucher and order rows come first (skipped when demoCheck is true),
        // then share and customer service. On other nodes, a share row appears only for platform
        // type 1, then an e-mail contact row. Setting is always last; for example, a non-China
        // user with platform type 2 gets two rows, contact customer service and setting.
        if (Utils.isChinaNetNode()) {
            if(!Utils.demoCheck()){
                itemList.add(new ItemUser(getString(R.string.voucher_center), R.mipmap.ic_user_voucher_center, () -> {
                    RechargeCentreActivity.launch(requireContext(), AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType());
                }));
                itemList.add(new ItemUser(getString(R.string.order_form), R.mipmap.ic_user_order_center, () -> {
                    MyOrderFormActivity.launch(mContext);
                }));
            }

            itemList.add(new ItemUser(getString(R.string.share_list), R.mipmap.ic_share, () -> {
                ShareHostActivity.launch(requireContext(), AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType());
            }));
            itemList.add(new ItemUser(getString(R.string.customer_service), R.mipmap.ic_customer_service, () -> {
                Utils.callPhone(mContext, "4000000000", false);
            }));
        } else {
            // These null checks keep a missing user or platform info from throwing; such a user
            // simply gets no share row.
            if(AuthManager.getInstance().getUser()!=null && AuthManager.getInstance().getUser().getPlatformInfoBean()!=null &&
                    AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType() == 1){
                itemList.add(new ItemUser(getString(R.string.share_list), R.mipmap.ic_share, () -> {
                    ShareHostActivity.launch(requireContext(), AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType());
                }));
            }
            itemList.add(new ItemUser(getString(R.string.contact_customer_service), R.mipmap.ic_customer_service, () -> {
                // Shows the support address in a dialog with a copy option; the confirm button's
                // callback returns true.
                new TipDialog(requireContext())
                        .setTitleText(getString(R.string.customer_service_email))
                        .setContent("support@mail.example")
                        .setCopy()
                        .setCancelString(getString(R.string.confirm), v -> true)
                        .show();
            }));
        }

        itemList.add(new ItemUser(getString(R.string.setting), R.mipmap.ic_setting, () -> {
            SettingActivity.launch(requireContext());
        }));

        mItemAdapter.setList(itemList);

    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_user:
                startActivity(new Intent(getActivity(), UserCenterActivity.class));
                break;
            case R.id.layout_remote_control:
                PdsNetDeviceScanActivity.launch(mContext);
            break;
            case R.id.ll_message:
                HomeMessageActivity.launch(mContext);
                break;
            default:
                break;
        }
    }


    /**
     * Throttles version checks: a request is sent only if more than 2000 ms have passed since the
     * last one. Because time is static, the window is shared by all instances, and its start value
     * of 0 lets the first call through.
     */
    private void performGetVertion(){
        long currentTimeMills = System.currentTimeMillis();
        if(currentTimeMills - time > 2000){
            GlobalDataManager.getInstance().getAppVersion(getActivity(), 1);
            time = System.currentTimeMillis();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10004:
                // The download starts only when more than one result is returned and the first is
                // granted; otherwise a toast is shown.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GlobalDataManager.getInstance().dowload();
                } else {
                    Utils.toast(R.string.permission_white_read);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        ivUserPhoto = (CircleImageView) view.findViewById(R.id.iv_user_photo);
        tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
        ivEdit = (ImageView) view.findViewById(R.id.iv_edit);
        llUser = view.findViewById(R.id.ll_user);
        layoutRemoteControl = (LinearLayout) view.findViewById(R.id.layout_remote_control);
        llMessage = (LinearLayout) view.findViewById(R.id.ll_message);
        rvContent = view.findViewById(R.id.rv_content);

        // Only these three header views route clicks to onViewClicked; list rows get their clicks
        // from the adapter.
        view.findViewById(R.id.ll_user).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.layout_remote_control).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.ll_message).setOnClickListener(v -> onViewClicked(v));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_platform_user;
    }

    /**
     * One menu row: display text, drawable resource id and the action run on tap, which may be
     * null.
     */
    private final static class ItemUser {
        public String name;
        public int iconRes;

        public Runnable action;

        public ItemUser(String name, int iconRes, Runnable action) {
            this.name = name;
            this.iconRes = iconRes;

            this.action = action;
        }
    }
}
