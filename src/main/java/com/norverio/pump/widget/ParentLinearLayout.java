/*
 * A LinearLayout that can block touches to all its children and, through setParentLayoutAble, also
 * dim itself to show a disabled state.
 */
package com.norverio.pump.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ParentLinearLayout extends LinearLayout  {

    private boolean childClickable = true;//子view 是否可点击，默认为 true
    public ParentLinearLayout(Context context) {
        super(context);
    }

    public ParentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture for this layout, so children get no touch events while
        // childClickable is false.
        return !childClickable;
    }

    public void setChildClickable( boolean childClickable ){
        this.childClickable=childClickable;
    }



    /**
     * Acts on the layout passed in, not on this one, and draws a disabled layout at 30% opacity.
     */
    public void setParentLayoutAble(ParentLinearLayout parentLinearLayout, boolean isCanEdit){
        if(isCanEdit){
            parentLinearLayout.setAlpha(1f);
            parentLinearLayout.requestDisallowInterceptTouchEvent(true);
            parentLinearLayout.setChildClickable(true);
        } else {
            parentLinearLayout.requestDisallowInterceptTouchEvent(false);
            parentLinearLayout.setChildClickable(false);
            parentLinearLayout.setAlpha(0.3f);
        }
    }
}
