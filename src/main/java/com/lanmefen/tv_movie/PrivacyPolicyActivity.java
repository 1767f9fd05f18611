/*
 * Shows the privacy policy by loading an HTML page bundled in the app's assets into the layout's
 * WebView.
 */
package com.lanmefen.tv_movie;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl("file:///android_asset/privacy_policy.html");

    }
}
