/*
 * Hosts one site's pages in two fixed tabs, a device list and a chart, each a fragment built with
 * the site's plant uid. The site info arrives in the launch intent and is saved again in
 * onSaveInstanceState, so the fragments can still be built after recreation. initViews reads it,
 * fills the title bar, then wires an IndicatorViewPager with the tab names and icons. Its
 * page-change listener records the current page and redraws the title bar. The more button opens a
 * drop-down pop window whose add-device entry opens the device screen for this site's plant uid.
 */
package com.norverio.pump.ui.pds.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.model.PdsSiteInfo;
import com.norverio.pump.ui.common.activity.NetRefreshDeviceActivity;
import com.norverio.pump.ui.common.fragment.PlatformUserFragment;
import com.norverio.pump.ui.pds.fragment.PdsSiteChartFragment;
import com.norverio.pump.ui.pds.fragment.PdsSiteDeviceFragment;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.CustomPopWindow;
import com.norverio.pump.widget.indicator.view.indicator.FixedIndicatorView;
import com.norverio.pump.widget.indicator.view.indicator.IndicatorViewPager;
import com.norverio.pump.widget.indicator.view.indicator.transition.OnTransitionTextListener;
import com.norverio.pump.widget.indicator.view.viewpager.SViewPager;

public class PdsSiteMainActivity extends BaseActivity {

    @BindView(R.id.tabmain_viewPager)
    SViewPager tabmainViewPager;
    @BindView(R.id.tabmain_indicator)
    FixedIndicatorView tabmainIndicator;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_site_title)
    LinearLayout llSiteTitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.iv_site_list)
    ImageView ivSiteList;

    /**
     * tabNames and tabIcons are parallel arrays indexed by tab position: a name string and a top
     * icon for each tab. getCount uses the length of tabNames.
     */
    private int[] tabNames;
    private int[] tabIcons;
    private PdsSiteInfo siteInfo;
    private IndicatorViewPager indicatorViewPager;
    private int currentPage;//当前页面
    private CustomPopWindow mCustomPopWindow;

    public static void launch(Activity activity, PdsSiteInfo pdsSiteInfo) {
        Intent intent = new Intent(activity, PdsSiteMainActivity.class);
        intent.putExtra("SITE_INFO", pdsSiteInfo);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // A fresh launch reads the serializable extra; after recreation the copy saved by
        // onSaveInstanceState is used instead. A missing value leaves siteInfo null.
        if (savedInstanceState == null) {
            siteInfo = (PdsSiteInfo) getIntent().getSerializableExtra("SITE_INFO");
        } else {
            siteInfo = (PdsSiteInfo) savedInstanceState.getSerializable("SITE_INFO");
        }

        // Must come after siteInfo is read, because the title is the site's plant name.
        setTitleBarView(currentPage);

        tabNames = new int[]{R.string.device_info, R.string.main_tab_chart};
        tabIcons = new int[]{R.drawable.main_tab_device_p, R.drawable.main_chart_p};

        // The arrays must be set before this call, because the adapter's getCount and
        // getViewForTab read them.
        initViewData(tabNames.length);

        // In demo mode the more button is hidden, so its pop menu cannot be opened.
        if (Utils.demoCheck()) {
            ivAction2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Every page gets the same back icon, more icon and plant name. The title is empty when
     * siteInfo is null.
     */
    private void setTitleBarView(int position) {
        ivAction1.setImageResource(R.mipmap.ic_back);
        ivSiteList.setVisibility(View.GONE);
        ivAction2.setImageResource(R.mipmap.ic_more);
        tvTitle.setText(siteInfo == null ? "" : siteInfo.getPlantName());
        ivAction2.setVisibility(Utils.isDemo() ? View.INVISIBLE : View.VISIBLE);
    }


    private void initViewData(int pagerLen) {
        //顶部导航栏初始化内容
        tabmainIndicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(Color.parseColor("#367BFF"), Color.parseColor("#212121")));

        indicatorViewPager = new IndicatorViewPager(tabmainIndicator, tabmainViewPager);
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        tabmainIndicator.setCurrentItem(currentPage);
        indicatorViewPager.setCurrentItem(currentPage, false);//取消切换的动画效果
        //设置不可滑动
        tabmainViewPager.setCanScroll(false);
        // Keeping as many offscreen pages as there are tabs (2 here) keeps both fragments alive
        // while switching tabs.
        tabmainViewPager.setOffscreenPageLimit(pagerLen);

        //设置切换监听
        indicatorViewPager.setOnIndicatorPageChangeListener((preItem, currentItem) -> {
            AppLog.d("preItem：" + preItem + "，currentItem：" + currentItem);
            currentPage = currentItem;
            setTitleBarView(currentItem);
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("SITE_INFO", siteInfo);
    }


    @OnClick({R.id.iv_action_1, R.id.iv_action_2, R.id.ll_site_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.iv_action_2:
                showAddDeviceOrAlarmView();
                break;
        }

    }

    /**
     * Inflates the pop menu with the alarm row and its divider hidden, so only the add-device row
     * is visible. The shared listener dismisses the window before acting on the clicked row.
     */
    private void showAddDeviceOrAlarmView() {
        View view = LayoutInflater.from(this).inflate(R.layout.site_device_pop_menu, null);
        view.findViewById(R.id.view_line1).setVisibility(View.GONE);
        view.findViewById(R.id.ll_alarm).setVisibility(View.GONE);
        View.OnClickListener onClickListener = v -> {
            if (mCustomPopWindow != null) {
                mCustomPopWindow.dissmiss();
            }
            switch (v.getId()) {
                case R.id.ll_add_device:
                    // Without site info there is no plant uid to pass, so the click only closes
                    // the window.
                    if (siteInfo != null) {
                        PdsUpdateDeviceActivity.launch(mContext, siteInfo.getPlantUid());
                    }
                    break;
                case R.id.ll_alarm:
                    if (siteInfo != null) {
                        NetRefreshDeviceActivity.launch(mContext);
                    }
                    break;
            }
        };
        view.findViewById(R.id.ll_add_device).setOnClickListener(onClickListener);
        view.findViewById(R.id.ll_alarm).setOnClickListener(onClickListener);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)       //调整透明度
                .setOnDissmissListener(() -> Log.e("TAG", "onDismiss"))
                .create()
                .showAsDropDown(ivAction2, 0, 0);
    }

    /**
     * Supplies the tab views and page fragments to the IndicatorViewPager, using the activity's
     * support fragment manager.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private LayoutInflater inflater;

        MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(getApplicationContext());
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // The convertView is reused when given, and tab_site_main is inflated only otherwise.
            // Its root is cast to TextView, so the layout root must be one.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_site_main, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            // Putting the icon in the top drawable slot places it above the tab name.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[position], 0, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Positions 0 and 1 each get a new fragment with the plant uid under SITE_UID.
            // siteInfo must be non-null here, or the getPlantUid call throws.
            if (position == 0) {
                PdsSiteDeviceFragment siteDeviceFragment = new PdsSiteDeviceFragment();
                Bundle bundle = new Bundle();
                bundle.putString("SITE_UID", siteInfo.getPlantUid());
                siteDeviceFragment.setArguments(bundle);
                return siteDeviceFragment;
            } else if (position == 1) {
                PdsSiteChartFragment pdsSiteChartFragment = new PdsSiteChartFragment();

                Bundle bundle = new Bundle();
                bundle.putString("SITE_UID", siteInfo.getPlantUid());
                pdsSiteChartFragment.setArguments(bundle);
                return pdsSiteChartFragment;
            }
            else {
                // Any other position gets a PlatformUserFragment with no arguments.
                return new PlatformUserFragment();
            }
        }
    }
}
