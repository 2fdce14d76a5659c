/*
 * Binds layout_footer_history_detail, a LinearLayout whose single required child is the
 * AppCompatTextView tv_alarm_time. inflate always delegates to bind. bind either returns a binding
 * with tvAlarmTime set or throws a NullPointerException naming the missing ID.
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
 * 告警详情脚部
 */
public final class LayoutFooterHistoryDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvAlarmTime;

    private LayoutFooterHistoryDetailBinding(@NonNull LinearLayout rootView,
                                            @NonNull AppCompatTextView tvAlarmTime) {
        this.rootView = rootView;
        this.tvAlarmTime = tvAlarmTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFooterHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFooterHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false so parent only shapes layout params. A null parent with
        // attachToParent true fails at addView below.
        View root = inflater.inflate(R.layout.layout_footer_history_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFooterHistoryDetailBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the break always reports tv_alarm_time.
        missingId:
        {
            id = R.id.tv_alarm_time;
            AppCompatTextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmTime == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException
            // is thrown.
            return new LayoutFooterHistoryDetailBinding((LinearLayout) rootView, tvAlarmTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
