/*
 * Lets around advice on MyWebChromeClient.onShowFileChooserBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that proceeds into the original method body. */
public class ShowFileChooserCall extends org.aspectj.runtime.internal.AroundClosure {
    public ShowFileChooserCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Five slots are read: client, WebView, a raw ValueCallback, the FileChooserParams, then
        // the join point. The primitive boolean result is boxed by Conversions.booleanObject
        // because run must return an Object.
        return Conversions.booleanObject(JsBridgeDiDiWebActivity.MyWebChromeClient.onShowFileChooserBody((JsBridgeDiDiWebActivity.MyWebChromeClient) state[0], (WebView) state[1], (ValueCallback) state[2], (WebChromeClient.FileChooserParams) state[3], (JoinPoint) state[4]));
    }
}
