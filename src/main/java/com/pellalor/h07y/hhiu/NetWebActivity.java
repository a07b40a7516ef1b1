/*
 * Reads the title, optional colour and back-icon resources and the url from the intent, then
 * builds a WebView in code, adds it to lnWeb and loads the url. Page progress drives the progress
 * bar, and back, from the icon or the system, steps back through the page history before leaving
 * the screen.
 */
package com.pellalor.h07y.hhiu;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellalor.h07y.hhiu.base.BaseActivity;

/**
 * A web page with a title bar. Extras: url, title, imgSrc (back icon resource) and titleColor (a
 * colour resource).
 */
public class NetWebActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvPageTitle;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.lnWeb)
    public LinearLayout lnWeb;

    public WebView webView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_net_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvPageTitle.setText(getIntent().getStringExtra("title"));
        // 0 stands for no extra given, so the layout's own colour and icon stay unless a non-zero
        // resource id is passed.
        int titleColor = getIntent().getIntExtra("titleColor", 0);
        if (titleColor != 0) {
            tvPageTitle.setTextColor(ContextCompat.getColor(this, titleColor));
        }
        int imgSrc = getIntent().getIntExtra("imgSrc", 0);
        if (imgSrc != 0) {
            ((ImageView) findViewById(R.id.back_icon)).setImageResource(imgSrc);
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links loading inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a new load reports
                // less.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        lnWeb.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        String url = getIntent().getStringExtra("url");
        // A null or empty url leaves the view blank rather than loading anything.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @OnClick({R.id.back_icon})
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
