/*
 * Hosts three alarm tabs (waiting, in progress, closed), each labelled with a count that arrives
 * through EventBus. initView registers on the bus, styles the tab indicator and attaches
 * MyAdapter; onDestroyView unregisters. When an AlarmChangeEvent arrives on the main thread, its
 * three counts are copied into alarmNum, and setTitle rewrites the labels through the TextViews
 * that getViewForTab kept. Which page fragments fill the tabs depends on the logged-in user's
 * platform type.
 */
package com.norverio.pump.ui.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseFragment;
import com.norverio.pump.event.AlarmChangeEvent;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.User;
import com.norverio.pump.ui.pdg.fragment.PdgAlarmClosedFragment;
import com.norverio.pump.ui.pdg.fragment.PdgAlarmPendingFragment;
import com.norverio.pump.ui.pdg.fragment.PdgAlarmWaitFragment;
import com.norverio.pump.ui.pds.fragment.PdsAlarmClosedFragment;
import com.norverio.pump.ui.pds.fragment.PdsAlarmPendingFragment;
import com.norverio.pump.ui.pds.fragment.PdsAlarmWaitFragment;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.indicator.view.indicator.Indicator;
import com.norverio.pump.widget.indicator.view.indicator.IndicatorViewPager;
import com.norverio.pump.widget.indicator.view.indicator.slidebar.ColorBar;
import com.norverio.pump.widget.indicator.view.indicator.transition.OnTransitionTextListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlatformAlarmFragment extends BaseFragment {

    Indicator moreTabIndicator;
    ViewPager moreTabViewPager;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;

    /**
     * Tab title string ids. Index i pairs with alarmNum[i] and with pager position i.
     */
    private int[] mTitles = {R.string.alarm_title_wait, R.string.alarm_title_taking, R.string.alarm_title_close};
    private MyAdapter myAdapter;
    /**
     * Per-tab alarm counts. They start at zero, so before any event each label shows its title
     * over "(0)".
     */
    private int[] alarmNum = new int[]{0, 0, 0};

    @Override
    public void initData() {

    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        final int selectColor = mContext.getResources().getColor(R.color.colorAccent);
        final int unSelectColor = mContext.getResources().getColor(R.color.textColorSecondary);

        moreTabIndicator.setScrollBar(new ColorBar(getContext(), selectColor, 5));

        moreTabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(14.3f, 13));

        // A limit of 3 covers the two pages beside any page, so all three alarm pages stay alive
        // while the user swipes between tabs.
        moreTabViewPager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(moreTabIndicator, moreTabViewPager);
        inflate = LayoutInflater.from(getContext());


        myAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(myAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_platform_alarm;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        moreTabIndicator = (Indicator) view.findViewById(R.id.more_tab_indicator);
        moreTabViewPager = (ViewPager) view.findViewById(R.id.more_tab_viewPager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddDeviceEvent(AlarmChangeEvent event) {
        AppLog.d("告警数量变化了....");
        // myAdapter is null until initView has run, so an earlier event is dropped and its counts
        // are not stored.
        if (myAdapter != null) {
            // Event fields map onto tab order: untreated goes to 0, processing to 1, closed to 2.
            alarmNum[0] = event.getUntreatedAlarmNum();
            alarmNum[1] = event.getProcessingAlarmNum();
            alarmNum[2] = event.getClosedAlarmNum();
            myAdapter.setTitle();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Supplies both the tab label views and the page fragments. It keeps one TextView per tab so
     * setTitle can refresh the counts without rebuilding the tabs.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private TextView textView1, textView2, textView3;

        MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused when one is passed in; otherwise tab_top is inflated
            // and then cast straight to TextView below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }

            switch (position) {
                case 0:
                    textView1 = (TextView) convertView;
                    // The label is the title, a line break, then the count in parentheses; for
                    // example, a count of 7 ends the label with "(7)". The 20 dp side padding is
                    // converted to pixels first.
                    textView1.setText(String.format("%s\n(%s)", getString(mTitles[0]), String.valueOf(alarmNum[0])));
                    int paddingSize = ViewUtils.dip2px(20);
                    textView1.setPadding(paddingSize, 0, paddingSize, 0);
                    break;
                case 1:
                    textView2 = (TextView) convertView;
                    textView2.setText(String.format("%s\n(%s)", getString(mTitles[1]), String.valueOf(alarmNum[1])));
                    int paddingSize2 = ViewUtils.dip2px(20);
                    textView2.setPadding(paddingSize2, 0, paddingSize2, 0);
                    break;
                case 2:
                    textView3 = (TextView) convertView;
                    textView3.setText(String.format("%s\n(%s)", getString(mTitles[2]), String.valueOf(alarmNum[2])));
                    int paddingSize3 = ViewUtils.dip2px(20);
                    textView3.setPadding(paddingSize3, 0, paddingSize3, 0);
                    break;

            }
            return convertView;
        }

        /**
         * Rewrites all three labels from alarmNum, using the TextViews stored by getViewForTab.
         */
        public void setTitle() {

            textView1.setText(String.format("%s\n(%s)", getString(mTitles[0]), String.valueOf(alarmNum[0])));
            textView2.setText(String.format("%s\n(%s)", getString(mTitles[1]), String.valueOf(alarmNum[1])));
            textView3.setText(String.format("%s\n(%s)", getString(mTitles[2]), String.valueOf(alarmNum[2])));
        }

        @Override
        public int getCount() {
            // Fixed at three, matching the lengths of mTitles and alarmNum.
            return 3;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            AppLog.d("getFragmentForPage:" + position);
            User user = AuthManager.getInstance().getUser();
            // Only platform type 1 selects the Pds fragments. A missing user, missing platform
            // info or any other type falls back to the Pdg set. Position 2, or any value outside 0
            // and 1, yields the closed-alarm page.
            if (user == null || user.getPlatformInfoBean() == null || user.getPlatformInfoBean().getPlatformType() != 1) {
                switch (position) {
                    case 0:
                        return new PdgAlarmWaitFragment();
                    case 1:
                        return new PdgAlarmPendingFragment();
                    default:
                        return new PdgAlarmClosedFragment();
                }
            } else {
                switch (position) {
                    case 0:
                        return new PdsAlarmWaitFragment();
                    case 1:
                        return new PdsAlarmPendingFragment();
                    default:
                        return new PdsAlarmClosedFragment();
                }
            }
        }


    }
}
