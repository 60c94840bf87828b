/*
 * Replays an intercepted file-chooser callback: five slots hold the chrome client, the WebView, a
 * ValueCallback for the chosen paths, the WebChromeClient.FileChooserParams and the join point,
 * forwarded to MyWebChromeClient.handleShowFileChooser.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebChromeFileChooserAdvice extends AroundClosure {
    public WebChromeFileChooserAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity.MyWebChromeClient client = (JsBridgeWebActivity.MyWebChromeClient)state[0];
        WebView webView = (WebView)state[1];
        // The callback is cast raw, so the type of value it delivers is not checked here.
        ValueCallback filePathCallback = (ValueCallback)state[2];
        WebChromeClient.FileChooserParams fileChooserParams = (WebChromeClient.FileChooserParams)state[3];
        JoinPoint jp = (JoinPoint)state[4];
        // The boolean result is boxed because run returns Object.
        return Conversions.booleanObject(JsBridgeWebActivity.MyWebChromeClient.handleShowFileChooser( client, webView, filePathCallback, fileChooserParams, jp));
    }
}
