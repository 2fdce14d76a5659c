/*
 * Adapter for a spinner of plain strings; each row is a TextView inflated from the shared string
 * item layout and reused where possible. BaseAdapter's getDropDownView defaults to getView, so the
 * drop-down rows look the same.
 */
package com.norverio.pump.ui.pdg.create_site;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norverio.pump.databinding.ViewItemStringListBinding;

import java.util.List;

/**
 * Spinner rows showing the given strings, one per row.
 */
public class ProductTypeSpinnerAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mList;

    public ProductTypeSpinnerAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any TextView convertView is reused; otherwise the binding's root, itself a TextView,
        // serves as the row directly.
        TextView textView = convertView instanceof TextView ? (TextView) convertView
                : ViewItemStringListBinding.inflate(LayoutInflater.from(mContext), parent, false).getRoot();
        textView.setText(getItem(position));
        return textView;
    }
}
