/*
 * Holds a deferred static JsBridgeWebActivity.showFlagDialog call that takes a Context, a String
 * and one flag, for AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextStringFlagAdvice extends AroundClosure {
    public ContextStringFlagAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // The flag at index 2 is stored as a boxed Boolean and unboxed here. The JoinPoint sits at
        // index 3, and run returns null.
        JsBridgeWebActivity.showFlagDialog((Context)array[0], (String)array[1], Conversions.booleanValue(array[2]), (JoinPoint)array[3]);
        return null;
    }
}
