package com.mj.android.pcshortcutkeys;

import android.webkit.WebView;

/**
 * The pages' shared WebView set-up: the page opens fitted to the screen's width.
 */
public class WebViewSetup {
    public static void enableOverviewMode(WebView webView) {
        webView.getSettings().setLoadWithOverviewMode(true);
    }

    public static void enableWideViewPort(WebView webView) {
        webView.getSettings().setUseWideViewPort(true);
    }
}
