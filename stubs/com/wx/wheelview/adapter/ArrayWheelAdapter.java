/*
 * Stand-in for the WheelView library's ArrayWheelAdapter (not served on Maven Central): shows each
 * item of its WheelView as a line of text, the selected one in the selected style.
 */
package com.wx.wheelview.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wx.wheelview.widget.WheelView;

public class ArrayWheelAdapter<T> extends BaseAdapter {

    private final Context context;
    private WheelView<T> wheelView;

    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    /** Called by the WheelView the adapter is set on. */
    public void bind(WheelView<T> wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public int getCount() {
        return wheelView == null ? 0 : wheelView.getWheelData().size();
    }

    @Override
    public T getItem(int position) {
        return wheelView.getWheelData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        boolean selected = position == wheelView.getSelectedPosition();
        WheelView.WheelViewStyle style = wheelView.getStyle();
        textView.setGravity(Gravity.CENTER);
        textView.setText(String.valueOf(getItem(position)));
        textView.setTextColor(selected ? style.selectedTextColor : style.textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? style.selectedTextSize : style.textSize);
        return textView;
    }
}
