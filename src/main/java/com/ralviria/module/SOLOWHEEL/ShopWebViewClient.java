/*
 * Loads each clicked URL in the same WebView and returns true, which tells the WebView that the
 * load has already been handled.
 */
package com.ralviria.module.SOLOWHEEL;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links a user follows in the shop inside the shop's WebView instead of a browser.
 */
final class ShopWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
