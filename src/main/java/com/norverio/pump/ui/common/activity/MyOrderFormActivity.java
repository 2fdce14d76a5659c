/*
 * Shows the user's orders as three swipeable pages, each an OrderFormListFragment, under a fixed
 * tab strip. initViews styles the indicator and pager, then joins them through an
 * IndicatorViewPager fed by the inner adapter, which builds each tab label from mTitles and each
 * page from its position. initViews reads views that bindView assigns, so bindView has to run
 * first.
 */
package com.norverio.pump.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.ui.common.fragment.OrderFormListFragment;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.indicator.view.indicator.FixedIndicatorView;
import com.norverio.pump.widget.indicator.view.indicator.IndicatorViewPager;
import com.norverio.pump.widget.indicator.view.indicator.slidebar.ColorBar;
import com.norverio.pump.widget.indicator.view.indicator.transition.OnTransitionTextListener;
import com.norverio.pump.widget.indicator.view.viewpager.SViewPager;

public class MyOrderFormActivity extends BaseActivity {

    private View view;

    private TextView tvTitle;

    private ImageView ivBack;

    private ImageView ivEdit;

    private AppCompatTextView tvEdit;

    private FixedIndicatorView indicator;

    private SViewPager viewpager;

    private IndicatorViewPager indicatorViewPager;

    private MyAdapter myAdapter;

    /**
     * Tab labels indexed by page position; the length must stay equal to the adapter's count, or
     * getViewForTab indexes past the end.
     */
    private int[] mTitles = {R.string.total, R.string.unpaid, R.string.paid};

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MyOrderFormActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_form;
    }

    @Override
    protected void initViews(Bundle instanceState) {
        tvTitle.setText(R.string.my_order);
        ivBack.setImageResource(R.mipmap.ic_back_black);

        int selectColor = mContext.getResources().getColor(R.color.colorAccent);//设置标题选中的颜色
        int unSelectColor = mContext.getResources().getColor(R.color.textColorSecondary);//设置标题未选中的颜色
        // The bar under the selected tab uses the accent colour with a size of 5.
        indicator.setScrollBar(new ColorBar(this, selectColor, 5));
        // While paging, tab text moves between the accent and secondary colours and between the
        // two given text sizes.
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(15.400001f, 14));
        // With three pages a limit of 3 keeps every page alive once built, so switching tabs does
        // not recreate their fragments.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCanScroll(true);

        // Pairs the tab strip with the pager; the adapter set next supplies both the tab views and
        // the page fragments.
        indicatorViewPager = new IndicatorViewPager(indicator, viewpager);
        myAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myAdapter);

    }

    @Override
    protected void setListeners() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Caches the header, tab strip and pager views from the inflated root; each cast assumes the
     * id refers to that widget type.
     */
    @Override
    protected void bindView(View view) {
        super.bindView(view);
        this.view = view.findViewById(R.id.view);
        this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        this.ivBack = (ImageView) view.findViewById(R.id.iv_back);
        this.ivEdit = (ImageView) view.findViewById(R.id.iv_edit);
        this.tvEdit = (AppCompatTextView) view.findViewById(R.id.tv_edit);
        this.indicator = (FixedIndicatorView) view.findViewById(R.id.indicator);
        this.viewpager = (SViewPager) view.findViewById(R.id.viewpager);
    }


    /**
     * Positions 0, 1 and 2 line up with mTitles and with the ORDER_FORM_TYPE passed to each page's
     * fragment.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private LayoutInflater inflater;
        private TextView tabTextView;

        MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(getApplicationContext());
        }

        @Override
        public int getCount() {
            return 3;
        }

        /**
         * Reuses convertView when given, otherwise inflates tab_top, whose root must be a TextView
         * for the cast. Position 1 gets the unpaid label with 20 dp of side padding converted to
         * pixels.
         */
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_top, container, false);
            }
            tabTextView = (TextView) convertView;
            tabTextView.setText(getString(mTitles[position]));
            int padding = ViewUtils.dip2px(20);
            tabTextView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        /**
         * Each call builds a fresh fragment whose ORDER_FORM_TYPE argument equals the position,
         * the same index as its tab title.
         */
        @Override
        public Fragment getFragmentForPage(int position) {
            AppLog.d("getFragmentForPage:" + position);
            switch (position) {
                case 1:
                    OrderFormListFragment fragment1 = new OrderFormListFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("ORDER_FORM_TYPE", 1);
                    fragment1.setArguments(bundle1);
                    return fragment1;
                case 0:
                    OrderFormListFragment fragment0 = new OrderFormListFragment();
                    Bundle bundle0 = new Bundle();
                    bundle0.putInt("ORDER_FORM_TYPE", 0);
                    fragment0.setArguments(bundle0);
                    return fragment0;
                // Position 2 and any out-of-range position both give type 2, so a position such as
                // 5 still returns a fragment.
                case 2:
                default:
                    OrderFormListFragment fragment2 = new OrderFormListFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("ORDER_FORM_TYPE", 2);
                    fragment2.setArguments(bundle2);
                    return fragment2;
            }
        }
    }
}
