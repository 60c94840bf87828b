/*
 * Holds a deferred static JsBridgeWebActivity.showPairDialog call that takes a Context, a String,
 * a flag and two more Strings, for AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextFlagStringPairAdvice extends AroundClosure {
    public ContextFlagStringPairAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // The flag is stored boxed at index 2, and Conversions.booleanValue unboxes it. The
        // JoinPoint is last, at index 5.
        JsBridgeWebActivity.showPairDialog((Context)array[0], (String)array[1], Conversions.booleanValue(array[2]), (String)array[3], (String)array[4], (JoinPoint)array[5]);
        return null;
    }
}
