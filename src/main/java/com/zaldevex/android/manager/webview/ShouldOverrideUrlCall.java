/*
 * Lets around advice on MyWebViewClient.shouldOverrideUrlLoadingBody run that body when it
 * proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that proceeds into the original method body. */
public class ShouldOverrideUrlCall extends org.aspectj.runtime.internal.AroundClosure {
    public ShouldOverrideUrlCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body yields a primitive boolean; Conversions.booleanObject boxes it because run must
        // return an Object, and the advice unboxes it again. Slots are the client, the WebView, a
        // string, then the join point.
        return Conversions.booleanObject(JsBridgeDiDiWebActivity.MyWebViewClient.shouldOverrideUrlLoadingBody((JsBridgeDiDiWebActivity.MyWebViewClient) state[0], (WebView) state[1], (String) state[2], (JoinPoint) state[3]));
    }
}
