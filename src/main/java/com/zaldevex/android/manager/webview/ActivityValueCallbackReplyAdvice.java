/*
 * Holds a deferred JsBridgeWebActivity.onValueCallbackReply call that passes a WebView
 * ValueCallback through to AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityValueCallbackReplyAdvice extends AroundClosure {
    public ActivityValueCallbackReplyAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // The state holds the activity, then the raw-typed ValueCallback, then the JoinPoint. The
        // callee's result is returned unchanged.
        return JsBridgeWebActivity.onValueCallbackReply((JsBridgeWebActivity)array[0], (ValueCallback)array[1], (JoinPoint)array[2]);
    }
}
