/*
 * Connects WebViewFullSreenActivity to its layout by finding the ProgressWebView with id webview
 * and storing it in target.webView; unbind() clears that field.
 */
package com.norverio.pump.ui.common.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.pump.R;
import com.norverio.pump.widget.ProgressWebView;

public class WebViewFullSreenActivity_ViewBinding implements Unbinder {
    private WebViewFullSreenActivity target;

    public WebViewFullSreenActivity_ViewBinding(WebViewFullSreenActivity target) {
        // The decor view is searched, so this constructor must run after the activity's content
        // view is set, or the lookup throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewFullSreenActivity_ViewBinding(WebViewFullSreenActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        WebViewFullSreenActivity target = this.target;
        // A second unbind() finds target already null and throws, so the binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
