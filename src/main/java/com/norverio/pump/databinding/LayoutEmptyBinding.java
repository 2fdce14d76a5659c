/*
 * Binds layout_empty, whose root LinearLayout is exposed both through getRoot and as loadingView,
 * and whose child AppCompatTextView tv_empty_msg holds the message text. With just one lookup,
 * bind checks the result directly and throws NullPointerException naming tv_empty_msg if it is
 * absent.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

/**
 * 空布局
 */
public final class LayoutEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final AppCompatTextView tvEmptyMsg;

    private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadingView,
                               @NonNull AppCompatTextView tvEmptyMsg) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.tvEmptyMsg = tvEmptyMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent supply layout params only; attaching is done by hand and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        // The cast to LinearLayout on the next statement throws ClassCastException for any other
        // root type, before tv_empty_msg is even searched.
        int id;
        // The root view itself serves as the loading view
        LinearLayout loadingView = (LinearLayout) rootView;

        id = R.id.tv_empty_msg;
        AppCompatTextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
        if (tvEmptyMsg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView and loadingView are the same object, so visibility or other changes made
        // through either field affect the whole layout.
        return new LayoutEmptyBinding((LinearLayout) rootView, loadingView, tvEmptyMsg);
    }
}
