/*
 * Shows a web page full screen. The launching intent carries a URL, and initViews loads it into
 * the layout's ProgressWebView with JavaScript on and caching off. Page script can close the
 * screen through a bridge object. launch builds the intent that starts this screen. getResources
 * resets the resource configuration to defaults every time resources are read.
 */
package com.norverio.pump.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.widget.ProgressWebView;

public class WebViewFullSreenActivity extends BaseActivity {

    ProgressWebView webView;
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String CONTENT = "CONTENT";
    public String url;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_full;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        webView = view.findViewById(R.id.webview);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        url = getIntent().getStringExtra(URL);
        // A missing or empty url extra skips all web view setup, so the screen stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.setWebChromeClient( new WebChromeClient());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            webView.loadUrl(url);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Exposes a JsCloseCurrWeb instance to page script under the name appfunction, so the
            // page can call appfunction.closeWebJs(...) to close this screen.
            webView.addJavascriptInterface(new JsCloseCurrWeb(), "appfunction");
        }
    }

    /**
     * Static entry point that stores url under the URL key, which initViews reads back.
     */
    public static void launch(Activity mActivity,String url) {
        Intent intent = new Intent(mActivity, WebViewFullSreenActivity.class);
        intent.putExtra(WebViewFullSreenActivity.URL, url);
        mActivity.startActivity(intent);
        Log.d("","==>>4C:"+url);
    }

    @Override
    public Resources getResources() {
        // On every call, the resources' configuration is overwritten with a default one (font
        // scale 1, among other fields) before the Resources object is returned.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public class JsCloseCurrWeb {

        /**
         * Called from page script on a WebView bridge thread rather than the main thread; whatever
         * message arrives, it ends by finishing the activity.
         */
        @JavascriptInterface
        public void closeWebJs(String msg) {
            if (msg.equals("")) {
                msg = "";
            } else if (msg.equals("")) {
                msg = "";
            }
            finish();
        }
    }

}
