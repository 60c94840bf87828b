/*
 * Holds a deferred static JsBridgeWebActivity.showFlagStringDialog call that takes a Context, a
 * String, two flags and a String, for AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextTwoFlagsStringAdvice extends AroundClosure {
    public ContextTwoFlagsStringAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // Indices 2 and 3 are boxed Booleans to unbox, index 4 is a String, and the JoinPoint is
        // last at index 5.
        JsBridgeWebActivity.showFlagStringDialog((Context)array[0], (String)array[1], Conversions.booleanValue(array[2]), Conversions.booleanValue(array[3]), (String)array[4], (JoinPoint)array[5]);
        return null;
    }
}
