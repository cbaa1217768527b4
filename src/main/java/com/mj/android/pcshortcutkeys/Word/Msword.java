/*
 * Shows a bundled HTML page of shortcuts in a WebView beneath an Audience Network banner, with an
 * up arrow that acts as back. onCreate sets the layout, starts the ad SDK, adds and loads the
 * banner, then sets up the WebView and action bar; onDestroy releases the banner.
 */
package com.mj.android.pcshortcutkeys.Word;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.mj.android.pcshortcutkeys.R;
import com.mj.android.pcshortcutkeys.WebViewSetup;

public class Msword extends AppCompatActivity {
    public WebView webView;
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msword);



        // Initializes the ad SDK before the banner for this screen is created.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout ad = findViewById(R.id.adView);
        // The banner goes into the LinearLayout with id adView; the adView field keeps the banner
        // itself so onDestroy can release it.
        ad.addView(adView);
        adView.loadAd();

        // Reload the banner when an ad fails to load
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                adView.loadAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
        adView.loadAd(loadAdConfig);

        webView = findViewById(R.id.webmsword);
        webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        // Loads the page from the app's assets folder, with JavaScript already enabled so the
        // page's scripts can run.
        webView.loadUrl("file:///android_asset/msword.html");
        WebViewSetup.enableOverviewMode(webView);
        WebViewSetup.enableWideViewPort(webView);
        // Pinch zoom is kept while the on-screen zoom buttons are hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        getSupportActionBar().setTitle("MS Word");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // The banner is destroyed before super.onDestroy, while the activity is still alive.
            adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The action bar's up arrow behaves like the back button and reports the event as handled.
        onBackPressed();
        return true;
    }
}
