package com.pelvavex.photosuit;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvavex.photosuit.api.UrlBuilder;

/**
 * The blog page of the configured server in a WebView. Links open inside it; back goes back in
 * the page history first, then closes the screen.
 */
public class BlogWebview extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_webview);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        setTitle(R.string.ideas_blog_title);
        webView = (WebView) findViewById(R.id.webview_blog);
        // Without a WebViewClient, link taps would go to an outside browser. This one keeps them
        // in the view.
        webView.setWebViewClient(new WebViewClient());
        // The URL comes from UrlBuilder for this context, so it follows the configured server.
        webView.loadUrl(UrlBuilder.getBlogUrl(this));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
