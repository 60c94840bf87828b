/*
 * Resumes an intercepted MyWebChromeClient callback by calling fileChooserBody with the captured
 * client, WebView, ValueCallback, FileChooserParams and JoinPoint.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FileChooserInvocation extends AroundClosure {
    
    public FileChooserInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The boolean result is boxed with Conversions.booleanObject so the around advice receives
        // it as an Object.
        return Conversions.booleanObject(NoHardwareJsBridgeWebActivity.MyWebChromeClient.fileChooserBody( (NoHardwareJsBridgeWebActivity.MyWebChromeClient)state[0], (WebView)state[1], (ValueCallback)state[2], (WebChromeClient.FileChooserParams)state[3], (JoinPoint)state[4] ));
    }
}
