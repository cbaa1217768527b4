package c.a.a.a;

import android.webkit.WebView;

/**
 * The pages' shared WebView set-up: the page opens fitted to the screen's width.
 */
public class a_2 {
    public static void g(WebView webView) {
        webView.getSettings().setLoadWithOverviewMode(true);
    }

    public static void h(WebView webView) {
        webView.getSettings().setUseWideViewPort(true);
    }
}
