/*
 * Holds a deferred JsBridgeWebActivity.getTokenValue call that AspectJ around advice resumes
 * through run.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityAccessorAdvice extends AroundClosure {
    public ActivityAccessorAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the state given to the constructor and ignores the run argument: index 0 is the
        // activity, index 1 the JoinPoint.
        Object[] array = this.state;
        return JsBridgeWebActivity.getTokenValue((JsBridgeWebActivity)array[0], (JoinPoint)array[1]);
    }
}
