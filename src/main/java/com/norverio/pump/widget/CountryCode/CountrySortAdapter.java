/*
 * Feeds a ListView with country rows from a list of CountrySortModel, reusing row bindings through
 * the view tag. Each row asks getPositionForSection whether it is the first with its sort letter,
 * and only that row shows the letter header.
 */
package com.norverio.pump.widget.CountryCode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norverio.pump.databinding.CoogameCountryItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Country rows (name and "+code"), with the sort letter shown above the first row of each letter.
 */
public class CountrySortAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<CountrySortModel> list;

    public CountrySortAdapter(Context context, List<CountrySortModel> list) {
        this.inflater = LayoutInflater.from(context);
        // A null list becomes empty so getCount works.
        this.list = list == null ? new ArrayList<>() : list;
    }

    /**
     * Shows the given list; the adapter keeps a reference to it.
     */
    public void updateListView(List<CountrySortModel> list) {
        // The list must not be null; getCount would then throw.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CountrySortModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows carry their binding in the tag set just before the return.
        CoogameCountryItemBinding binding = convertView == null
                ? CoogameCountryItemBinding.inflate(inflater, parent, false)
                : (CoogameCountryItemBinding) convertView.getTag();
        CountrySortModel model = list.get(position);
        String letter = model.sortLetters;
        // Only the first row with its letter gets the header, so each letter shows one header only
        // when rows are sorted by letter.
        boolean first = letter != null && position == getPositionForSection(letter.charAt(0));
        binding.countryCatalog.setVisibility(first ? View.VISIBLE : View.GONE);
        binding.countryCatalog.setText(letter);
        binding.countryName.setText(model.countryName);
        binding.phoneCode.setText("+" + model.phoneCode);
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }

    /**
     * The first position whose sort letter starts with the given character, or -1.
     */
    public int getPositionForSection(int section) {
        // A linear scan, run for every row drawn.
        for (int i = 0; i < list.size(); i++) {
            String letter = list.get(i).sortLetters;
            // Compares the upper-cased first character, so "c" matches section 'C'.
            if (letter != null && !letter.isEmpty() && Character.toUpperCase(letter.charAt(0)) == section) {
                return i;
            }
        }
        return -1;
    }
}
