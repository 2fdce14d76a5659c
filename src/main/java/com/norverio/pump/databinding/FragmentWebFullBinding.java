/*
 * Gives typed access to the fragment_web_full layout, whose LinearLayout root holds a plain View
 * and a ProgressWebView. inflate builds the tree and hands the root to bind. bind looks up the
 * view ID, then the webview ID, and constructs the binding only when both exist; otherwise it
 * throws a NullPointerException naming the ID it could not find.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.ProgressWebView;

public final class FragmentWebFullBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as a plain View, so callers must cast it to reach anything beyond the View methods.
     */
    @NonNull
    public final View view;
    @NonNull
    public final ProgressWebView webview;

    private FragmentWebFullBinding(@NonNull LinearLayout rootView, @NonNull View view,
            @NonNull ProgressWebView webview) {
        this.rootView = rootView;
        this.view = view;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, so the returned view is the layout root itself,
        // which bind needs; attaching happens just below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_web_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebFullBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing ID is reported after the block.
        int id;
        missingId: {
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.webview;
            // A view with this ID that is not a ProgressWebView fails at this assignment with
            // ClassCastException rather than with the missing-ID message.
            ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new FragmentWebFullBinding((LinearLayout) rootView, view, webview);
        }
        // If view is missing, webview is never looked up and the message names view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
