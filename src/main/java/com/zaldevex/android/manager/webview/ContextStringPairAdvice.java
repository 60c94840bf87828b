/*
 * Holds a deferred static JsBridgeWebActivity.openSchemeLink call that takes a Context and two
 * Strings, for AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextStringPairAdvice extends AroundClosure {
    public ContextStringPairAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // The two Strings at indices 1 and 2 are passed in stored order, then the JoinPoint at
        // index 3.
        JsBridgeWebActivity.openSchemeLink((Context)array[0], (String)array[1], (String)array[2], (JoinPoint)array[3]);
        return null;
    }
}
