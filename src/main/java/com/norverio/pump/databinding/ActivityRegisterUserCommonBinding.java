/*
 * Binds the views of the activity_register_user_common layout. The inflate methods create the
 * layout and pass its root to bind, which looks up three required child views by id and throws if
 * any is absent. The resulting object holds the LinearLayout root and the three children as final
 * references, so callers read views from its fields instead of searching the tree again.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityRegisterUserCommonBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the inflated root to LinearLayout, so a layout whose root is
     * another type fails there with a ClassCastException.
     */
    private final LinearLayout rootView;

    public final FrameLayout framelayout;
    public final ImageView ivBack;
    public final View view;

    private ActivityRegisterUserCommonBinding(LinearLayout rootView,
            FrameLayout framelayout, ImageView ivBack, View view) {
        this.rootView = rootView;
        this.framelayout = framelayout;
        this.ivBack = ivBack;
        this.view = view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the layout with no parent, so the root stays detached and gets no parent-derived
     * layout params.
     */
    public static ActivityRegisterUserCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRegisterUserCommonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below lets a non-null parent supply layout params
        // for the root, while the attaching is done by hand; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_register_user_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRegisterUserCommonBinding bind(View rootView) {
        // Each lookup stores its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.framelayout;
            FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
            if (framelayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ActivityRegisterUserCommonBinding((LinearLayout) rootView, framelayout,
                    ivBack, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
