// Stand-in for the ad host's app-info page: shows the page at its "url" extra.
package com.kc.openset.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class OSETNativeViewAdAppInfoWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("appName"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
