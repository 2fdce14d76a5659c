/*
 * Binds layout_footer_item_card, a LinearLayout with one required AppCompatTextView, tv_tip.
 * inflate creates the layout and passes it to bind. bind returns a binding with tvTip set, or
 * throws a NullPointerException naming tv_tip when it is not found.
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
 * 卡片式 item 的脚部
 */
public final class LayoutFooterItemCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvTip;

    private LayoutFooterItemCardBinding(@NonNull LinearLayout rootView,
                                       @NonNull AppCompatTextView tvTip) {
        this.rootView = rootView;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFooterItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFooterItemCardBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root. Attaching happens manually
        // below and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_footer_item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFooterItemCardBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here to the error path, and the only ID it can report is tv_tip.
        missingId:
        {
            id = R.id.tv_tip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new LayoutFooterItemCardBinding((LinearLayout) rootView, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
