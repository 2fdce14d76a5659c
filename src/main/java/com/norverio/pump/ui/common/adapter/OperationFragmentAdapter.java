/*
 * Feeds a ViewPager from a fragment list given by the caller, returning the same fragment
 * instances rather than creating new ones.
 */
package com.norverio.pump.ui.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages through a fixed list of fragments, in list order.
 */
public class OperationFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public OperationFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept, not copied, so later changes to it are seen by getItem and getCount.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
