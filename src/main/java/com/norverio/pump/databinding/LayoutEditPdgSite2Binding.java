/*
 * Binds the two views of layout_edit_pdg_site_2, a TabLayout and a ViewPager2, so callers can link
 * tabs to pages through one object. inflate builds the layout and hands the root to bind. bind
 * looks up both children in order and either returns the binding or throws a NullPointerException
 * naming the first absent ID.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norverio.pump.R;

public final class LayoutEditPdgSite2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tableLayout;

    @NonNull
    public final ViewPager2 viewpager;

    private LayoutEditPdgSite2Binding(@NonNull ConstraintLayout rootView,
                                      @NonNull TabLayout tableLayout, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.tableLayout = tableLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditPdgSite2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditPdgSite2Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. Attaching happens on the
        // next lines and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_edit_pdg_site_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditPdgSite2Binding bind(@NonNull View rootView) {
        int id;
        // If tableLayout is missing, the viewpager lookup never runs, so only the first absent
        // view is named.
        missingId:
        {
            id = R.id.tableLayout;
            TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Assumes the root is a ConstraintLayout; another root type raises ClassCastException.
            return new LayoutEditPdgSite2Binding((ConstraintLayout) rootView, tableLayout,
                    viewpager);
        }
        // Converts the ID left in id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
