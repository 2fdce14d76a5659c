/*
 * Places TextView labels left to right, starting a new row when the next one would overflow the
 * width, and keeps at most one selected. setLabels rebuilds every child from the list, tags it
 * with its data item and routes its clicks to onLabelClick. selected holds the selected child's
 * index or -1, and showSelect repaints a child's colors to match. onMeasure and onLayout walk the
 * children with the same wrapping rule, so the measured size matches where children are placed.
 */
package com.norverio.pump.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norverio.pump.R;

import java.util.List;

/**
 * Labels laid out in rows that wrap. One label at a time can be selected: a tap selects a label
 * (unselecting the previous one) or unselects the selected one, and each change is reported.
 * setLabels reports the selection it drops, as a tap that unselects does; setSelects and
 * clearAllSelect change the selection without reporting.
 */
public class LabelsView extends ViewGroup {
    private final int spacing;
    /**
     * Index of the selected child, or -1 when none; each change to it goes with a showSelect call
     * so the colors agree.
     */
    private int selected = -1;
    private OnLabelSelectChangeListener onLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // The old selection is reported before the children are removed, since notifyChange reads
        // the label with getChildAt.
        if (selected >= 0) {
            notifyChange(selected, false);
        }
        removeAllViews();
        selected = -1;
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setPadding(spacing * 2, spacing, spacing * 2, spacing);
            label.setTag(labels.get(i));
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            final int position = i;
            label.setOnClickListener(v -> onLabelClick(position));
            addView(label);
            // Gives each new label the unselected colors; addView has already run, so
            // getChildAt(i) finds it.
            showSelect(i, false);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.onLabelSelectChangeListener = listener;
    }

    public void setSelects(int... positions) {
        for (int position : positions) {
            // Each valid position clears the previous one, so only the last in-range position
            // stays selected: for (2, 5) with five children, 5 is skipped and 2 stays.
            if (position >= 0 && position < getChildCount()) {
                clearAllSelect();
                selected = position;
                showSelect(position, true);
            }
        }
    }

    public void clearAllSelect() {
        if (selected >= 0) {
            showSelect(selected, false);
        }
        selected = -1;
    }

    private void onLabelClick(int position) {
        // old is kept because clearAllSelect resets selected to -1. Tapping the selected label
        // reports it unselected and leaves none selected; tapping another reports the old one
        // unselected, then the new one selected.
        int old = selected;
        clearAllSelect();
        if (old >= 0) {
            notifyChange(old, false);
        }
        if (old != position) {
            selected = position;
            showSelect(position, true);
            notifyChange(position, true);
        }
    }

    private void notifyChange(int position, boolean isSelect) {
        if (onLabelSelectChangeListener != null) {
            TextView label = (TextView) getChildAt(position);
            onLabelSelectChangeListener.onLabelSelectChange(label, label.getTag(), isSelect, position);
        }
    }

    private void showSelect(int position, boolean isSelect) {
        TextView label = (TextView) getChildAt(position);
        label.setSelected(isSelect);
        label.setTextColor(ContextCompat.getColor(getContext(), isSelect ? R.color.white : R.color.textColorPrimary));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(spacing * 2);
        background.setColor(ContextCompat.getColor(getContext(), isSelect ? R.color.colorAccent : R.color.bg_color));
        label.setBackground(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit the rows never wrap.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // x > 0 keeps a label wider than the row alone on its own row instead of wrapping
            // before it. With spacing 8 and available 200, widths of 80 and 80 give x of 88 then
            // 176; a third 80 reaches 256 > 200 and starts a new row.
            if (x > 0 && x + child.getMeasuredWidth() > available) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            // x - spacing drops the gap after the row's last label, so two labels of 80 use a
            // width of 168.
            usedWidth = Math.max(usedWidth, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit is measured from the view's left edge while x starts at the left
        // padding, matching onMeasure, where x starts at 0 and available excludes both paddings.
        int available = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > available) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }
}
