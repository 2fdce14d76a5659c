/*
 * Opens a URL in an embedded WebView with JavaScript on; launch packs the url and an optional
 * title into the intent, and initView reads both back. Back walks the WebView history first, the
 * exit button closes at once, and a progress bar tracks loading.
 */
package com.norverio.pump.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityWebviewH5Binding;

/**
 * Shows the page at the URL extra. The title bar shows the TITLE extra, or the page's own title
 * when none was passed.
 */
public class WebViewActivity extends BaseViewBindingActivity<ActivityWebviewH5Binding> {

    private static final String URL = "url";
    private static final String TITLE = "title";

    public static void launch(Context context, String url) {
        launch(context, url, null);
    }

    public static void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, url);
        // A null title is stored as it is; initView then finds it empty and lets onReceivedTitle
        // fill the bar.
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        String title = getIntent().getStringExtra(TITLE);
        // Set before loading, so a passed title shows at once; null leaves the text empty.
        mBinding.afetTvTitle.setText(title);
        mBinding.ivAction2.setVisibility(View.GONE);
        mBinding.ivAction1.setOnClickListener(v -> onBackPressed());
        mBinding.tvTitleExit.setOnClickListener(v -> finish());
        mBinding.webBase.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        mBinding.webBase.setWebViewClient(new WebViewClient());
        mBinding.webBase.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mBinding.pbWebBase.setProgress(newProgress);
                // Hidden once progress reaches 100; e.g. 60 shows the bar at 60, and 100 hides it.
                mBinding.pbWebBase.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    mBinding.afetTvTitle.setText(pageTitle);
                }
            }
        });
        mBinding.webBase.loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webBase.canGoBack()) {
            mBinding.webBase.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super, so the WebView is released while the activity still holds it.
        mBinding.webBase.destroy();
        super.onDestroy();
    }
}
