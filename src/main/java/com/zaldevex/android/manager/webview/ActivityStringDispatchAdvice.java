/*
 * Holds a deferred JsBridgeWebActivity.dispatchStringAction call with one String argument, for
 * AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStringDispatchAdvice extends AroundClosure {
    public ActivityStringDispatchAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // The casts expect the activity at index 0, the String at index 1 and the JoinPoint at
        // index 2, and run returns null.
        JsBridgeWebActivity.dispatchStringAction((JsBridgeWebActivity)array[0], (String)array[1], (JoinPoint)array[2]);
        return null;
    }
}
