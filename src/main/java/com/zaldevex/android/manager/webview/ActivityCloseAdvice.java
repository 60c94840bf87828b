/*
 * Holds a deferred JsBridgeWebActivity.closeWindow call that AspectJ around advice resumes through
 * run.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityCloseAdvice extends AroundClosure {
    public ActivityCloseAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the constructor's state: index 0 is the activity, index 1 the JoinPoint.
        Object[] array = this.state;
        return JsBridgeWebActivity.closeWindow((JsBridgeWebActivity)array[0], (JoinPoint)array[1]);
    }
}
