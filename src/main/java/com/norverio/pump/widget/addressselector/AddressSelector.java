/*
 * Builds a vertical view with a tab row above a list, and walks the user through picking one place
 * per level. State is shared: selected holds the pick for each tab, tabIndex is the level on view,
 * levels holds the full lists given by setCityList, and shown holds the filtered places the
 * adapter reads. Every change (a tab tap, a pick, new lists or a new tab count) ends in refresh,
 * which recomputes the tabs and shown and then notifies the list. setTabAmount has to run before
 * any pick, since until then selected is empty.
 */
package com.norverio.pump.widget.addressselector;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norverio.pump.R;
import com.norverio.pump.databinding.ViewItemAddressSelectorBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province, then a city, then a district. A row of tabs shows the levels picked so far;
 * below it the current level's places are listed. Picking a place reports it, asks for the next
 * level's places (OnDataQuest) and moves to the next tab. A tab can be tapped to go back.
 */
public class AddressSelector extends LinearLayout {
    private final LinearLayout tabLayout;
    private final ListView listView;
    /**
     * The places listed right now. refresh rebuilds it and the adapter reads it position by
     * position, so the position onPick gets indexes this same list.
     */
    private final List<CityInterface> shown = new ArrayList<>();
    /**
     * One list per level: index 0 for provinces, 1 for cities, 2 for areas. A null entry lists
     * nothing at that level.
     */
    private final List<List<CityInterface>> levels = new ArrayList<>();
    /**
     * One slot per tab. The slots after a new pick are cleared, so a choice made deeper under an
     * earlier parent is dropped.
     */
    private CityInterface[] selected = new CityInterface[0];
    /**
     * The level on view, counted from 0. It indexes both selected and levels.
     */
    private int tabIndex;
    private OnItemClickListener onItemClickListener;
    private OnDataQuest onDataQuest;

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(context);
        // The tab row is 44dp tall: 44 times density, so 88px at density 2.
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * getResources().getDisplayMetrics().density)));
        listView = new ListView(context);
        listView.setAdapter(new Adapter());
        // A tap on a row goes to onPick with the row's position in shown.
        listView.setOnItemClickListener((parent, view, position, id) -> onPick(position));
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabAmount(int tabAmount) {
        // A new array drops all earlier picks. It also sets how many levels can be picked, which
        // bounds onPick and level().
        selected = new CityInterface[tabAmount];
        tabIndex = 0;
        tabLayout.removeAllViews();
        // Each tab gets an equal share of the row (width 0, weight 1). Tapping one only switches
        // the level on view and keeps the picks, so going back to tab 0 shows the provinces with
        // the earlier province marked.
        for (int i = 0; i < tabAmount; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            final int index = i;
            tab.setOnClickListener(v -> {
                tabIndex = index;
                refresh();
            });
            tabLayout.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDataQuest(OnDataQuest onDataQuest) {
        this.onDataQuest = onDataQuest;
    }

    /**
     * Gives the places of every level; the lists are read when shown.
     */
    public void setCityList(List<CityInterface> provinces, List<CityInterface> cities, List<CityInterface> areas) {
        levels.clear();
        // The order of the calls fixes the level: provinces at 0, cities at 1, areas at 2,
        // matching the tab indexes.
        levels.add(provinces);
        levels.add(cities);
        levels.add(areas);
        refresh();
    }

    private void onPick(int position) {
        // position indexes shown, which refresh filled for the current tab, so the row tapped and
        // the place stored are the same.
        CityInterface city = shown.get(position);
        int index = tabIndex;
        selected[index] = city;
        // Picks below the new one are cleared, since they belonged to the previous parent. Example
        // with three tabs: picking a new province at index 0 sets slots 1 and 2 to null.
        for (int i = index + 1; i < selected.length; i++) {
            selected[i] = null;
        }
        // The view moves on and asks for the next level's places, keyed by the picked code, only
        // when a deeper tab exists. At the last tab the view stays and no request is made.
        if (index + 1 < selected.length) {
            tabIndex = index + 1;
            if (onDataQuest != null) {
                onDataQuest.onCityDataQuest(tabIndex, city.getCityCode());
            }
        }
        // refresh runs before the listener, so the tabs and the list already show the pick when
        // the listener is called.
        refresh();
        if (onItemClickListener != null) {
            // index is the tab the pick was made on, not the new tabIndex. level() gives null for
            // slots past the tab count.
            onItemClickListener.itemClick(this, level(0), level(1), level(2), index, position);
        }
    }

    private CityInterface level(int index) {
        // Handles tab counts under three: with two tabs, level(2) is null instead of out of range.
        return index < selected.length ? selected[index] : null;
    }

    /**
     * Shows the tabs up to the first level not yet picked, and lists the current level's places:
     * all provinces, or the places whose parent is the place picked one level up.
     */
    private void refresh() {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            TextView tab = (TextView) tabLayout.getChildAt(i);
            // A tab shows only once the level above it is picked. INVISIBLE keeps the tab's share
            // of the row, so the other tabs don't shift.
            boolean reachable = i == 0 || selected[i - 1] != null;
            tab.setVisibility(reachable ? View.VISIBLE : View.INVISIBLE);
            // A picked tab shows the place's name; otherwise it shows the please_choose text.
            tab.setText(selected[i] != null ? selected[i].getCityName() : getContext().getString(R.string.please_choose));
            tab.setTextColor(ContextCompat.getColor(getContext(), i == tabIndex ? R.color.colorAccent : R.color.textColorPrimary));
        }
        shown.clear();
        // Nothing is listed when the level has no list. At deeper levels only places whose parent
        // code equals the code picked one level up pass, and TextUtils.equals counts two null
        // codes as equal. Example: with province code 11 picked, a city with parent code 11 is
        // listed and one with 12 is not.
        if (tabIndex < levels.size() && levels.get(tabIndex) != null) {
            for (CityInterface city : levels.get(tabIndex)) {
                if (tabIndex == 0 || (selected[tabIndex - 1] != null
                        && TextUtils.equals(selected[tabIndex - 1].getCityCode(), city.getParentCode()))) {
                    shown.add(city);
                }
            }
        }
        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    public interface OnDataQuest {
        /**
         * Asks for the places of level tabIndex that lie in the place with code parentKey.
         */
        void onCityDataQuest(int tabIndex, String parentKey);
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row carries its binding in its tag, which is set just below, so only new
            // rows are inflated.
            ViewItemAddressSelectorBinding binding = convertView == null
                    ? ViewItemAddressSelectorBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                    : (ViewItemAddressSelectorBinding) convertView.getTag();
            binding.getRoot().setTag(binding);
            CityInterface city = shown.get(position);
            // Marks the row holding the place picked on this tab. The comparison is by identity,
            // so an equal object from a reloaded list is not marked.
            boolean isSelected = tabIndex < selected.length && city == selected[tabIndex];
            binding.itemAddressTv.setText(city.getCityName());
            binding.itemAddressTv.setTextColor(ContextCompat.getColor(getContext(), isSelected ? R.color.colorAccent : R.color.textColorPrimary));
            binding.itemAddressImg.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            return binding.getRoot();
        }
    }
}
