package com.norverio.pump.widget.seekbar;

/**
 * isLeft tells which thumb is being dragged, and isFromUser separates touch changes from changes
 * made in code.
 */
public interface OnRangeChangedListener {

    /**
     * @param view         RangeSeekBar
     * @param leftValue    the min range value
     * @param rightValue   the max range value
     * @param isFromUser   is change by user
     */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /**
     * call when the range SeekBar about to start scrolling
     */
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    /**
     * call when the range SeekBar stops scrolling
     */
    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
