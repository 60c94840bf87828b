/*
 * Holds a deferred JsBridgeWebActivity.onValueCallback call that passes a WebView ValueCallback
 * through to AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityValueCallbackAdvice extends AroundClosure {
    public ActivityValueCallbackAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // The state holds the activity at index 0, the raw-typed ValueCallback at index 1 and the
        // JoinPoint at index 2.
        return JsBridgeWebActivity.onValueCallback((JsBridgeWebActivity)array[0], (ValueCallback)array[1], (JoinPoint)array[2]);
    }
}
