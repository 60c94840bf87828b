/*
 * Holds a deferred JsBridgeWebActivity.postStringValue call with one String argument, for AspectJ
 * around advice.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStringPostAdvice extends AroundClosure {
    public ActivityStringPostAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // The casts expect the activity, the String and then the JoinPoint, and run returns null.
        JsBridgeWebActivity.postStringValue((JsBridgeWebActivity)array[0], (String)array[1], (JoinPoint)array[2]);
        return null;
    }
}
