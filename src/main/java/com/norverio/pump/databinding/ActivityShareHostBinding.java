/*
 * Binds the activity_share_host layout, whose LinearLayout root holds one FragmentContainerView
 * with id navHostFragment. inflate creates the tree and passes the root to bind, which resolves
 * that single child or throws.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityShareHostBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FragmentContainerView navHostFragment;

    private ActivityShareHostBinding(LinearLayout rootView,
            FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityShareHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShareHostBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout params; addView below
        // attaches the root when asked.
        View root = inflater.inflate(R.layout.activity_share_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShareHostBinding bind(View rootView) {
        int id;
        // The labelled block lets a failed lookup break out to the error path with id still set;
        // with one lookup, the reported name is always navHostFragment's.
        missingId: {
            id = R.id.navHostFragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            return new ActivityShareHostBinding((LinearLayout) rootView, navHostFragment);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
