/*
 * Login screen with two pages, a China login fragment and an overseas login fragment, shown in a
 * view pager. Tapping either tab header or swiping the pager goes through changeLogin. That method
 * selects the page and recolours the two headers and underlines so the chosen one uses the accent
 * colour. Tapping the login title can open a bottom list dialog that switches the API environment,
 * when ApiConstants allows it. A back press calls exit and consumes the event.
 */
package com.norverio.pump.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.net.api.ApiConstants;
import com.norverio.pump.ui.common.fragment.ChinaLoginFragment;
import com.norverio.pump.ui.common.fragment.OverseasLoginFragment;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.UnScrollableViewPager;
import com.norverio.pump.widget.dialog.ListDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {
    /**
     * Filled once in initViews and returned by the pager adapter by position, so index 0 is the
     * China page and index 1 is the overseas page.
     */
    private Fragment mFragment[] = new Fragment[2];

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewUtils.setStatusBarWhite(this);
        mFragment[0] = new ChinaLoginFragment();
        mFragment[1] = new OverseasLoginFragment();
        viewPager.setScanScroll(true);
        // The adapter hands back the same fragment instances each time instead of creating new
        // ones. Its count follows the array length, which is 2.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragment[position];
            }

            @Override
            public int getCount() {
                return mFragment.length;
            }
        });
    }

    @Override
    protected void setListeners() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reuses changeLogin so the headers stay in step with swipes.
                changeLogin(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void bindView(View root) {
        super.bindView(root);
        tvLocalCountry = root.findViewById(R.id.tv_local_country);
        viewLine1 = root.findViewById(R.id.view_line1);
        llLocalCountry = root.findViewById(R.id.ll_local_country);
        tvOverseas = root.findViewById(R.id.tv_overseas);
        viewLine2 = root.findViewById(R.id.view_line2);
        llOverseas = root.findViewById(R.id.ll_overseas);
        viewPager = root.findViewById(R.id.view_pager);
        root.findViewById(R.id.ll_local_country).setOnClickListener(view -> onViewClicked(view));
        root.findViewById(R.id.ll_overseas).setOnClickListener(view -> onViewClicked(view));
        // The login title is clickable only as the entry point to the environment dialog.
        root.findViewById(R.id.tv_login).setOnClickListener(view -> onViewClicked(view));
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_local_country:
                changeLogin(0);
                break;
            case R.id.ll_overseas:
                changeLogin(1);
                break;
            case R.id.tv_login:
                // The dialog opens only when ApiConstants permits switching and Utils.isFastClick
                // returns true for this tap.
                if (ApiConstants.canChangeEnvironment() && Utils.isFastClick()) {
                    showEnvironmentDialog();
                }
                break;
        }
    }

    /**
     * 0 selects the local page and 1 the overseas page; any other value does nothing. Each case
     * moves the pager and swaps the accent colour between the two titles and the two underline
     * views.
     */
    private void changeLogin(int type) {
        switch (type) {
            case 0:
                viewPager.setCurrentItem(0);
                tvLocalCountry.setTextColor(getResources().getColor(R.color.colorAccent));
                tvOverseas.setTextColor(getResources().getColor(R.color.textColorSecondary));
                viewLine1.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                viewLine2.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case 1:
                viewPager.setCurrentItem(1);
                tvLocalCountry.setTextColor(getResources().getColor(R.color.textColorSecondary));
                tvOverseas.setTextColor(getResources().getColor(R.color.colorAccent));
                viewLine1.setBackgroundColor(getResources().getColor(R.color.white));
                viewLine2.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled here; repeats from a held key fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Cached while open and cleared in its dismiss listener, so each new opening builds a fresh
     * list that reflects the current environment.
     */
    private ListDialog listDialog;

    private void showEnvironmentDialog() {
        if (listDialog == null) {
            // Three entries, for environment types 1 to 3, each named by ApiConstants. Picking one
            // sets that type and returns true.
            List<ListDialog.ItemList> itemLists = new ArrayList<>();
            itemLists.add(new ListDialog.ItemList(ApiConstants.getEnvironmentName(this, 1),
                    value -> {
                        ApiConstants.setEnvironmentType(1);
                        return true;
                    }));
            itemLists.add(new ListDialog.ItemList(ApiConstants.getEnvironmentName(this, 2),
                    value -> {
                        ApiConstants.setEnvironmentType(2);
                        return true;
                    }));
            itemLists.add(new ListDialog.ItemList(ApiConstants.getEnvironmentName(this, 3),
                    value -> {
                        ApiConstants.setEnvironmentType(3);
                        return true;
                    }));
            listDialog = new ListDialog(this);
            listDialog.setGravity(Gravity.BOTTOM);
            listDialog.setNewData(itemLists);
            listDialog.setCancelOutSide(true);
            // On dismiss, a toast names the selected item if there is one, and then the cached
            // dialog is dropped.
            listDialog.setOnDismissListener(dialog -> {
                if (listDialog.getSelectItem() != null) {
                    ToastUtils.showShort(listDialog.getSelectItem().getItemName());
                }
                listDialog = null;
            });
            // Marks the entry for the current environment type as selected.
            listDialog.setSelectKey(ApiConstants.getEnvironmentName(this, ApiConstants.environmentType));
        }
        // Prevents showing the same dialog a second time while it is already on screen.
        if (!listDialog.isShowing()) {
            listDialog.show();
        }
    }

    /**
     * 本地国家
     */
    private TextView tvLocalCountry;
    /**
     * Underline for the local tab; changeLogin gives it the accent colour when that tab is
     * selected and white otherwise.
     */
    private View viewLine1;
    private LinearLayout llLocalCountry;
    /**
     * 海外
     */
    private TextView tvOverseas;
    /**
     * Underline for the overseas tab, coloured by changeLogin in the same way as the local one.
     */
    private View viewLine2;
    private LinearLayout llOverseas;
    /**
     * viewPager
     */
    private UnScrollableViewPager viewPager;
}
