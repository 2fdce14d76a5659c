/*
 * Shows a list of strings in a dialog and draws one row, the one at selectIndex, in the accent
 * color. The ListView and its adapter are created in onCreate, which Dialog runs on first show, so
 * setData, getData and setOnItemClickListener need the dialog to have been created first. Row taps
 * go straight to the caller's OnItemClickListener.
 */
package com.norverio.pump.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.utils.ViewUtils;

public class ListDialog extends Dialog {

    private Context mContext;
    private ListView listview;

    public ListDialog(Context context) {
        // mContext is kept for the color lookups in the adapter's getView.
        super(context, R.style.AppTheme_Dialog);
        this.mContext = context;
    }


    private PopListAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_listpopup);
        Window window = this.getWindow();
        if (window != null) {
            // Reuses the platform input-method window animation for entering and leaving.
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        listview = findViewById(R.id.listview);
        listview.setVerticalScrollBarEnabled(false);
        adapter = new PopListAdapter();
        listview.setAdapter(adapter);


    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        listview.setOnItemClickListener(onItemClickListener);
    }

    public String[] getData() {
        return adapter.getData();
    }

    public void setData(String[] data) {
        adapter.setData(data);
    }

    /**
     * Starts at 0, so the first row is highlighted unless setData(int, String[]) sets another
     * index; the one-argument setData leaves it unchanged.
     */
    private int selectIndex;

    public void setData(int index, String[] data) {
        // Row colors depend on selectIndex, so it is set before the notifyDataSetChanged inside
        // adapter.setData triggers a redraw.
        this.selectIndex = index;
        adapter.setData(data);
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    private class PopListAdapter extends BaseAdapter {

        /**
         * Starts empty, so getCount returns 0 before any data is set.
         */
        private String[] data = new String[0];

        private LayoutInflater mInflater;

        public PopListAdapter() {
            mInflater = LayoutInflater.from(getContext());
        }

        public String[] getData() {
            return data;
        }

        public void setData(String[] data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data.length;
        }

        @Override
        public Object getItem(int position) {
            return data[position];
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the string's hash, so equal strings share an id.
            return data[position].hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String item = data[position];

            // A recycled row is reused only when it carries a tag; otherwise a new row is
            // inflated.
            if (convertView == null || convertView.getTag() == null) {
                convertView = mInflater.inflate(R.layout.view_string_item, parent, false);
            }
            TextView name = (TextView) ViewUtils.get(convertView, R.id.tv_name);
            name.setText(item);

            // Both branches set a color because recycled rows keep the color from their last
            // position.
            if (selectIndex == position) {
                name.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            } else {
                name.setTextColor(mContext.getResources().getColor(R.color.textColorPrimary));
            }
            return convertView;
        }
    }


}
