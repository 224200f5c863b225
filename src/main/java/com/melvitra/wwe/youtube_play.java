/*
 * Its only view is built in code: a WebView with JavaScript turned on that loads the embed page
 * for the id in the intent.
 */
package com.melvitra.wwe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * The player screen: plays the video of the extra "yid" in YouTube's embedded player.
 */
public class youtube_play extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        // If the extra is missing, Java string concatenation puts the text "null" in place of the
        // id.
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("yid"));
    }
}
