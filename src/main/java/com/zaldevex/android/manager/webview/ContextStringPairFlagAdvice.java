/*
 * Holds a deferred static JsBridgeWebActivity.showStringPairFlag call that takes a Context, two
 * Strings and a flag, for AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextStringPairFlagAdvice extends AroundClosure {
    public ContextStringPairFlagAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // The boxed flag at index 3 is unboxed with Conversions.booleanValue. The JoinPoint
        // follows at index 4, and run returns null.
        JsBridgeWebActivity.showStringPairFlag((Context)array[0], (String)array[1], (String)array[2], Conversions.booleanValue(array[3]), (JoinPoint)array[4]);
        return null;
    }
}
