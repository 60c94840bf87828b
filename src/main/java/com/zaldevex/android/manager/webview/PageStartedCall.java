/*
 * Lets around advice on MyWebViewClient.onPageStartedBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class PageStartedCall extends org.aspectj.runtime.internal.AroundClosure {
    public PageStartedCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are the WebView client, the WebView, a string, then the join point; the args
        // passed to run are not used.
        JsBridgeDiDiWebActivity.MyWebViewClient.onPageStartedBody((JsBridgeDiDiWebActivity.MyWebViewClient) state[0], (WebView) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
