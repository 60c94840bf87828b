/*
 * Holds a deferred static JsBridgeWebActivity.showThreeFlagDialog call that takes a Context, a
 * String and three flags, for AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextStringThreeFlagsAdvice extends AroundClosure {
    public ContextStringThreeFlagsAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // The three boxed Booleans at indices 2 to 4 are unboxed in stored order, so their
        // positions decide which parameter each fills. The JoinPoint is at index 5.
        JsBridgeWebActivity.showThreeFlagDialog((Context)array[0], (String)array[1], Conversions.booleanValue(array[2]), Conversions.booleanValue(array[3]), Conversions.booleanValue(array[4]), (JoinPoint)array[5]);
        return null;
    }
}
