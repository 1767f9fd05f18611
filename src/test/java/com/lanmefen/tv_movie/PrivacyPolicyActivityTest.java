/*
 * Robolectric test that the privacy policy screen sets its action bar title and hands its WebView
 * the privacy_policy.html page from the app's assets.
 */
package com.lanmefen.tv_movie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    @Test
    public void loadsThePageFromTheAssets() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals("Privacy policy", activity.getSupportActionBar().getTitle());
        WebView webView = activity.findViewById(R.id.web_view);
        // The shadow records the last URL passed to loadUrl instead of rendering the page.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
    }
}
