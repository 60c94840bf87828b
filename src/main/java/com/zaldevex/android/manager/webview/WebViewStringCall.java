/*
 * Lets around advice on MyWebChromeClient.onReceivedTitleBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class WebViewStringCall extends org.aspectj.runtime.internal.AroundClosure {
    public WebViewStringCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are the chrome client, the WebView, a string, then the join point; the args passed
        // to run are not used.
        JsBridgeDiDiWebActivity.MyWebChromeClient.onReceivedTitleBody((JsBridgeDiDiWebActivity.MyWebChromeClient) state[0], (WebView) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
