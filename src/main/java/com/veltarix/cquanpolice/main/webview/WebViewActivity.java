/*
 * Displays the web page whose address comes in the "url" extra that start puts into the intent.
 * Links open inside the same WebView, the progress bar follows loading, and each received page
 * title becomes the toolbar title. The back key steps back through the page history before it
 * leaves the screen, and onDestroy stops the WebView and releases it.
 */
package com.veltarix.cquanpolice.main.webview;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;

/**
 * 网页展示(如用户协议)
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar pbWeb;

    /**
     * @param url 网页地址
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void setupView() {
        setToolbar(true);
        setToolbrTitle("");
        webView = findViewById(R.id.webview);
        pbWeb = findViewById(R.id.pb_webview);

        // JavaScript and DOM storage are turned on; wide viewport together with overview mode
        // scales the page width to fit the screen.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //在本页面内打开链接
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this same view and returning true keeps link taps out of any
                // external browser.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWeb.setProgress(newProgress);
                // The bar is hidden once progress reaches 100 and shown again for any lower value,
                // for example when a new link starts loading.
                pbWeb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                setToolbrTitle(title);
            }
        });
        String url = getIntent().getStringExtra("url");
        // A null or empty url loads nothing and leaves the page blank.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The null check covers calls made after onDestroy has cleared webView.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy, and the field is set to
        // null so that onKeyDown skips it from then on.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
