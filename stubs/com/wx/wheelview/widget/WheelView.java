/*
 * Stand-in for the WheelView library's WheelView (not served on Maven Central): a plain list view
 * holding its items and a selected position. Setting the items selects the first one; tapping an
 * item or setSelection selects another, and the listener is told each selection.
 */
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends ListView {

    private ArrayWheelAdapter<T> adapter;
    private List<T> data = new ArrayList<>();
    private int selection = -1;
    private int wheelSize;
    private WheelViewStyle style = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> onWheelItemSelectedListener;

    public WheelView(Context context) {
        super(context);
        setOnItemClickListener((parent, view, position, id) -> setSelection(position));
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener((parent, view, position, id) -> setSelection(position));
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.bind(this);
        setAdapter(adapter);
    }

    /** How many rows the wheel shows at once. */
    public void setWheelSize(int wheelSize) {
        // Only stored here, while the library's WheelView sizes itself to show this many rows.
        this.wheelSize = wheelSize;
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        setBackgroundColor(style.backgroundColor);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public WheelViewStyle getStyle() {
        return style;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        onWheelItemSelectedListener = listener;
    }

    public void setWheelData(List<T> data) {
        this.data = data;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setSelection(0);
    }

    public List<T> getWheelData() {
        return data;
    }

    public int getSelectedPosition() {
        return selection;
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        // data is still null while the ListView constructor runs.
        if (data == null || position < 0 || position >= data.size()) {
            return;
        }
        selection = position;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (onWheelItemSelectedListener != null) {
            onWheelItemSelectedListener.onItemSelected(position, data.get(position));
        }
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    /** Colours and text sizes (sp) of the rows and of the selected row. */
    public static class WheelViewStyle {
        public int backgroundColor;
        public int textColor;
        public int selectedTextColor;
        public float textSize;
        public float selectedTextSize;
    }
}
