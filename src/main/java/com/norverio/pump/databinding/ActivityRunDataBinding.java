/*
 * Binds the views of the activity_run_data layout, whose LinearLayout root holds a TabLayout, a
 * ViewPager2, a plain View, a ConstraintLayout and a title section. inflate creates the layout and
 * hands the root to bind. bind finds each child by id in alphabetical order of the ids and stops
 * at the first one missing, throwing with that id's resource name. The title child is wrapped in a
 * ViewTitleBinding, so callers reach it through the title field.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norverio.pump.R;

public final class ActivityRunDataBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ConstraintLayout layoutLce;
    public final TabLayout tableLayout;
    /**
     * Holds a nested binding built from the view with id title, not the raw View.
     */
    public final ViewTitleBinding title;
    public final View view;
    public final ViewPager2 viewpager;

    private ActivityRunDataBinding(LinearLayout rootView,
            ConstraintLayout layoutLce, TabLayout tableLayout, ViewTitleBinding title, View view,
            ViewPager2 viewpager) {
        this.rootView = rootView;
        this.layoutLce = layoutLce;
        this.tableLayout = tableLayout;
        this.title = title;
        this.view = view;
        this.viewpager = viewpager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRunDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRunDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false even when a parent is given. The parent only shapes
        // layout params, and attaching is left to the addView call below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_run_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRunDataBinding bind(View rootView) {
        // Each lookup stores its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_lce;
            ConstraintLayout layoutLce = ViewBindings.findChildViewById(rootView, id);
            if (layoutLce == null) {
                break missingId;
            }

            id = R.id.tableLayout;
            TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Built as soon as the title view is found, before view and viewpager are checked; if
            // either of those is missing, the nested binding is dropped along with the exception.
            ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityRunDataBinding((LinearLayout) rootView, layoutLce, tableLayout,
                    binding_title, view, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
