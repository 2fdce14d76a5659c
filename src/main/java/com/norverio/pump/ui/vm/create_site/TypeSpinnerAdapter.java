/*
 * String spinner adapter that leaves the list's final element out of the count and can dim all
 * rows; getList returns the live list, final element included.
 */
package com.norverio.pump.ui.vm.create_site;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norverio.pump.databinding.ViewItemStringListBinding;

import java.util.List;

/**
 * Spinner rows whose last entry is a hint: the drop-down lists every entry but the hint, while
 * the spinner can still show the hint when selected at position getCount().
 */
public class TypeSpinnerAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mList;
    private boolean enable = true;

    public TypeSpinnerAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public List<String> getList() {
        return mList;
    }

    /**
     * A disabled adapter shows its text dimmed.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One less than the list size; e.g. ["A", "B", "Select"] gives 2, so rows 0 and 1 appear
        // and "Select" is reached only at index 2. An empty or null list gives 0.
        return mList == null || mList.isEmpty() ? 0 : mList.size() - 1;
    }

    @Override
    public String getItem(int position) {
        // Not bounded by getCount, so getItem(getCount()) returns the final element.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView
                : ViewItemStringListBinding.inflate(LayoutInflater.from(mContext), parent, false).getRoot();
        textView.setText(getItem(position));
        // Half opacity when disabled; set on every bind because a reused row keeps the alpha it
        // had.
        textView.setAlpha(enable ? 1f : 0.5f);
        return textView;
    }
}
