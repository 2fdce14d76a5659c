/*
 * A WebView with JavaScript enabled draws its own thin horizontal progress bar as a child view.
 * CustomChromeClient, installed in the constructor, feeds page load progress into the bar and
 * hides it once loading completes. onScrollChanged moves the bar with the scroll offset so it
 * stays at the top of the visible area. Installing a different WebChromeClient stops these
 * progress updates.
 */
package com.norverio.pump.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * 带进度条样式的WebView
 *
 */
public class ProgressWebView extends WebView {

    private ProgressBar progressbar;
    private String title;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar is 4 px tall and full width, placed at x 0, y -6 in AbsoluteLayout coordinates,
        // which WebView uses for its children.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 4, 0, -6));
        addView(progressbar);
        //初始化基础操作
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new CustomChromeClient());
    }

    public void setProgressVisible(boolean visible){
        progressbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setProgress(int progress) {
        progressbar.setProgress(progress);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
        // Children scroll with the content, so the bar is moved to the current scroll offset to
        // stay pinned at the top.
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class CustomChromeClient extends WebChromeClient{
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (view instanceof ProgressWebView) {
                ((ProgressWebView) view).setProgressVisible(newProgress < 100);
                ((ProgressWebView) view).setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
