package com.renrato.jsevaluator.a;

import android.webkit.WebView;

/**
 * Exposes the underlying WebView together with script loading and teardown.
 */
public interface d_2 {

    WebView getWebView();

    void loadJavaScript(String script2execute);

    void destroy();

}
