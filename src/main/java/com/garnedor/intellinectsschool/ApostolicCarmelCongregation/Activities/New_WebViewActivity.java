package com.garnedor.intellinectsschool.ApostolicCarmelCongregation.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garnedor.intellinectsschool.ApostolicCarmelCongregation.R;

/**
 * Shows the page whose address arrives in the "url" extra; links and redirects stay in the
 * WebView.
 */
public class New_WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_web_view);
        WebView mWebView = findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
