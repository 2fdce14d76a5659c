/*
 * Shows one pump site in a two-tab pager, with a device tab and a chart tab, under a title bar
 * that carries the site's plant name. The site arrives through launch as a serialized "SITE_INFO"
 * extra, and onSaveInstanceState stores it again so a recreated activity reads it from the bundle
 * instead of the intent. bindView looks up the views and routes clicks to onViewClicked. initViews
 * then fills the title bar and builds the pager, whose adapter passes the site's plant UID to each
 * tab fragment. The more button opens a drop-down menu whose only visible row leads to the
 * device-add screen.
 */
package com.norverio.pump.ui.pds.old;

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

    /**
     * Stores the site under the "SITE_INFO" key, the same key that initViews and
     * onSaveInstanceState use. PdsSiteInfo is read back with getSerializable, so it has to stay
     * Serializable.
     */
    public static void launch(Activity activity, PdsSiteInfo siteInfo) {
        Intent intent = new Intent(activity, PdsSiteMainActivity.class);
        intent.putExtra("SITE_INFO", siteInfo);
        activity.startActivity(intent);
    }

    /**
     * Site shown by this screen, or null if the extra was absent. setTitleBarView and the pop-menu
     * rows check for null before using it.
     */
    private PdsSiteInfo siteInfo;

    LinearLayout llTitleBar;
    SViewPager tabmainViewPager;
    FixedIndicatorView tabmainIndicator;
    private IndicatorViewPager indicatorViewPager;
    ImageView ivAction1;
    TextView tvTitle;
    Toolbar toolbar;
    ImageView ivAction2;
    private CustomPopWindow mCustomPopWindow;

    /**
     * Parallel arrays indexed by tab position: tabNames[i] labels tab i and tabIcons[i] is its
     * icon. getCount uses only tabNames.length, so both arrays must keep the same length.
     */
    private int[] tabNames;
    private int[] tabIcons;
    /**
     * Index of the shown tab, starting at 0 and updated by the page-change listener. It is not
     * written to the saved bundle, so a recreated activity opens on tab 0 again.
     */
    private int currentPage;

    LinearLayout llSiteTitle;
    ImageView ivSiteList;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so the site comes from the launch intent; otherwise
        // it comes from the copy saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            siteInfo = (PdsSiteInfo) getIntent().getSerializableExtra("SITE_INFO");
        } else {
            siteInfo = (PdsSiteInfo) savedInstanceState.getSerializable("SITE_INFO");
        }


        // This can run before the tab arrays are built because it touches only the title-bar
        // views; currentPage is still 0 at this point.
        setTitleBarView(currentPage);

        tabNames = new int[]{R.string.device_info, R.string.main_tab_chart};
        tabIcons = new int[]{R.drawable.main_tab_device_p, R.drawable.main_chart_p};
        // With two tabs, an offscreen limit of 2 keeps both fragments alive once they are created,
        // so switching tabs does not rebuild the device or chart fragment.
        initViewData(2);

        // setTitleBarView keeps the button INVISIBLE in demo mode; here demoCheck also tells the
        // user. INVISIBLE keeps its space, so the title does not shift.
        if (Utils.demoCheck()) {
            ivAction2.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Resets the title bar to the back arrow, the more icon and the plant name; a missing site
     * gives an empty title. It runs at start and after every tab change, so the more button's
     * visibility is re-read from the demo flag each time.
     */
    private void setTitleBarView(int currentItem) {
        ivAction1.setImageResource(R.mipmap.ic_back);
        ivSiteList.setVisibility(View.GONE);
        ivAction2.setImageResource(R.mipmap.ic_more);
        tvTitle.setText(siteInfo == null ? "" : siteInfo.getPlantName());
        ivAction2.setVisibility(Utils.isDemo() ? View.INVISIBLE : View.VISIBLE);
    }



    private void initViewData(int offscreenPageLimit) {
        tabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#367BFF"), Color.parseColor("#212121")));
        // The adapter is set only after the indicator and pager are linked, so the indicator gets
        // its tab views from MyAdapter.getViewForTab.
        indicatorViewPager = new IndicatorViewPager(tabmainIndicator, tabmainViewPager);
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // Indicator and pager are both moved to currentPage so the highlighted tab matches the
        // shown page.
        tabmainIndicator.setCurrentItem(currentPage);
        indicatorViewPager.setCurrentItem(currentPage, false);
        tabmainViewPager.setCanScroll(false);
        tabmainViewPager.setOffscreenPageLimit(offscreenPageLimit);
        // On each tab change the new index goes into currentPage and the title bar is redrawn.
        indicatorViewPager.setOnIndicatorPageChangeListener((preItem, currentItem) -> {
            AppLog.d("preItem：" + preItem + "，currentItem：" + currentItem);
            currentPage = currentItem;
            setTitleBarView(currentItem);
        });

    }

    /**
     * Saves the site under the same key that initViews reads when the bundle is non-null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("SITE_INFO", this.siteInfo);
    }

    /**
     * Pager adapter that supplies one tab view and one fragment per position; the number of
     * positions follows tabNames, which gives two.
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
            // A non-null convertView is reused, so inflation happens only when none is supplied.
            // Text and icon are set on every call, so a reused view always shows the right tab.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = (TextView) inflater.inflate(R.layout.tab_site_main, container, false);
            }
            textView.setText(tabNames[position]);
            // The icon goes in the top slot (the second argument), which places it above the
            // label.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[position], 0, 0);
            return textView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            Fragment fragment;
            if (position == 0) {
                fragment = new PdsSiteDeviceFragment();
                Bundle bundle = new Bundle();
                bundle.putString("SITE_UID", siteInfo.getPlantUid());
                fragment.setArguments(bundle);

            } else if (position == 1) {
                fragment = new PdsSiteChartFragment();
                Bundle bundle = new Bundle();
                bundle.putString("SITE_UID", siteInfo.getPlantUid());
                fragment.setArguments(bundle);
            } else {
                fragment = new PlatformUserFragment();
            }

            return fragment;
        }
    }


    /**
     * Click handler wired in bindView: the back icon closes the screen and the more icon opens the
     * pop menu. ll_site_title is also routed here but falls through to default.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.iv_action_2:
                showAddDeviceOrAlarmView();
                break;
            default:
                break;
        }
    }

    /**
     * Inflates the menu and hides the alarm row and its divider, so only the add-device row shows.
     * It then builds the window with a dimmed background, shows it as a drop-down under ivAction2,
     * and keeps it in mCustomPopWindow so the row listener can close it.
     */
    private void showAddDeviceOrAlarmView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.site_device_pop_menu, null);
        contentView.findViewById(R.id.view_line1).setVisibility(View.GONE);
        contentView.findViewById(R.id.ll_alarm).setVisibility(View.GONE);
        // One listener serves both rows: it closes the current window first, then branches on the
        // id of the tapped row.
        View.OnClickListener onClickListener = view -> {
            if (mCustomPopWindow != null) {
                mCustomPopWindow.dissmiss();
            }

            switch (view.getId()) {
                case R.id.ll_add_device:
                    // Without a site there is no plant UID to pass, so in that case the tap only
                    // closes the menu.
                    if (siteInfo != null) {
                        PdsUpdateDeviceActivity.launch(mContext, siteInfo.getPlantUid());
                    }
                    break;
                case R.id.ll_alarm:
                    if (siteInfo != null) {
                        NetRefreshDeviceActivity.launch(mContext);
                    }
                    break;
                default:
                    break;
            }
        };
        //处理弹出框内容点击事件
        contentView.findViewById(R.id.ll_add_device).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_alarm).setOnClickListener(onClickListener);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(() -> Log.e("TAG", "onDismiss"))
                .create()
                .showAsDropDown(ivAction2, 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_main;
    }

    /**
     * Looks up every view field and routes three clickable views to onViewClicked. initViews and
     * initViewData dereference these fields, so this binding must have happened before they run.
     */
    @Override
    protected void bindView(View view) {
        super.bindView(view);
        this.tabmainViewPager = (SViewPager) view.findViewById(R.id.tabmain_viewPager);
        this.tabmainIndicator = (FixedIndicatorView) view.findViewById(R.id.tabmain_indicator);
        this.ivAction1 = (ImageView) view.findViewById(R.id.iv_action_1);
        this.ivAction2 = (ImageView) view.findViewById(R.id.iv_action_2);
        this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        this.llTitleBar = (LinearLayout) view.findViewById(R.id.ll_title_bar);
        this.llSiteTitle = (LinearLayout) view.findViewById(R.id.ll_site_title);
        this.ivSiteList = (ImageView) view.findViewById(R.id.iv_site_list);
        view.findViewById(R.id.iv_action_1).setOnClickListener(v -> PdsSiteMainActivity.this.onViewClicked(v));
        view.findViewById(R.id.iv_action_2).setOnClickListener(v -> PdsSiteMainActivity.this.onViewClicked(v));
        view.findViewById(R.id.ll_site_title).setOnClickListener(v -> PdsSiteMainActivity.this.onViewClicked(v));
    }


}
