/*
 * Holds a deferred static JsBridgeWebActivity.configureWebViewExtended call with nine arguments
 * after the Context, for AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextWebConfigExtendedAdvice extends AroundClosure {
    public ContextWebConfigExtendedAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // This matches the configureWebView layout, except that index 8 is a fourth boxed flag
        // rather than a String. Indices 1, 4, 7 and 8 are unboxed, and the JoinPoint is at index
        // 9.
        JsBridgeWebActivity.configureWebViewExtended((Context)array[0], Conversions.booleanValue(array[1]), (String)array[2], (String)array[3], Conversions.booleanValue(array[4]), (String)array[5], (String)array[6], Conversions.booleanValue(array[7]), Conversions.booleanValue(array[8]), (JoinPoint)array[9]);
        return null;
    }
}
