/*
 * Holds a deferred call to the static handleCallback of JsBridgeDiDiWebActivity.JsCallback, for
 * AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DiDiCallbackAdvice extends AroundClosure {
    public DiDiCallbackAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // Index 0 holds the JsCallback instance, passed explicitly to the static method, and index
        // 1 the JoinPoint. run returns null.
        JsBridgeDiDiWebActivity.JsCallback.handleCallback((JsBridgeDiDiWebActivity.JsCallback)array[0], (JoinPoint)array[1]);
        return null;
    }
}
