/*
 * Supplies the view for each Gloading status by inflating one layout per status code and tagging
 * the view with that status, so a repeated request for the same status returns the previous view
 * unchanged. The error layout shows its retry button only when a retry action has been set.
 */
package com.norverio.pump.ui.loading;

import android.view.LayoutInflater;
import android.view.View;

import com.norverio.pump.R;

public class DefaultGloadingAdapter implements Gloading.Adapter {

    private Runnable retryRunnable;

    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        // The tag is set to the status below whenever a view is returned, so this cast compares
        // the cached view's status with the requested one.
        if (convertView != null && ((int) convertView.getTag()) == status) {
            // 状态无变化，复用
            return convertView;
        }

        // Gloading status codes: 1 loading, 2 success, 3 failed, 4 empty
        switch (status) {
            case 1:
                convertView = LayoutInflater.from(holder.getContext()).inflate(R.layout.layout_loading, null);
                break;
            case 4:
                convertView = LayoutInflater.from(holder.getContext()).inflate(R.layout.layout_empty, null);
                break;
            case 3:
                convertView = LayoutInflater.from(holder.getContext()).inflate(R.layout.layout_error, null);
                // Button visibility is decided here at inflation, so a reused error view keeps it
                // even if setRetryAction is called afterwards.
                View retryButton = convertView.findViewById(R.id.btn_retry);
                if (null != retryRunnable) {
                    retryButton.setVisibility(View.VISIBLE);
                    retryButton.setOnClickListener(v -> retryRunnable.run());
                } else {
                    retryButton.setVisibility(View.GONE);
                }
                break;
            case 2:
                convertView = LayoutInflater.from(holder.getContext()).inflate(R.layout.layout_success, null);
                break;
        }

        if (convertView != null) {
            convertView.setTag(status);
        }

        return convertView;
    }

    public DefaultGloadingAdapter setRetryAction(Runnable retryAction) {
        this.retryRunnable = retryAction;
        return this;
    }
}
