/*
 * Binds layout_header_history_detail, a LinearLayout whose single required child is the
 * AppCompatTextView tv_alarm_type. inflate creates the layout and delegates to bind. bind returns
 * a binding with tvAlarmType set, or throws a NullPointerException naming tv_alarm_type when the
 * view is absent.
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
 * 历史详情 头部布局
 */
public final class LayoutHeaderHistoryDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvAlarmType;

    private LayoutHeaderHistoryDetailBinding(@NonNull LinearLayout rootView,
                                            @NonNull AppCompatTextView tvAlarmType) {
        this.rootView = rootView;
        this.tvAlarmType = tvAlarmType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot false lets parent supply layout params only. Attaching is done below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_header_history_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderHistoryDetailBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, any break out of this block reports tv_alarm_type.
        missingId:
        {
            id = R.id.tv_alarm_type;
            AppCompatTextView tvAlarmType = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmType == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new LayoutHeaderHistoryDetailBinding((LinearLayout) rootView, tvAlarmType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
