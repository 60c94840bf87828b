/*
 * Holds a deferred static JsBridgeWebActivity.showDialogFlags call that takes a Context, a String
 * and two flags, for AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextStringFlagsAdvice extends AroundClosure {
    public ContextStringFlagsAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // Indices 2 and 3 hold boxed Booleans that are unboxed in order, so swapping them swaps
        // the meanings. The JoinPoint is at index 4.
        JsBridgeWebActivity.showDialogFlags((Context)array[0], (String)array[1], Conversions.booleanValue(array[2]), Conversions.booleanValue(array[3]), (JoinPoint)array[4]);
        return null;
    }
}
