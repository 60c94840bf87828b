/*
 * Holds a deferred static JsBridgeWebActivity.configureWebView call with nine arguments after the
 * Context, for AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextWebConfigAdvice extends AroundClosure {
    public ContextWebConfigAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // The layout is fixed across ten slots. Boxed flags at indices 1, 4 and 7 are unboxed,
        // Strings fill indices 2, 3, 5, 6 and 8, and the JoinPoint is at index 9.
        JsBridgeWebActivity.configureWebView((Context)array[0], Conversions.booleanValue(array[1]), (String)array[2], (String)array[3], Conversions.booleanValue(array[4]), (String)array[5], (String)array[6], Conversions.booleanValue(array[7]), (String)array[8], (JoinPoint)array[9]);
        return null;
    }
}
