/*
 * Holds a deferred JsBridgeWebActivity.goBack call that AspectJ around advice resumes through run.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityBackAdvice extends AroundClosure {
    public ActivityBackAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The constructor's state is used, not the argument: index 0 is the activity, index 1 the
        // JoinPoint.
        Object[] array = this.state;
        return JsBridgeWebActivity.goBack((JsBridgeWebActivity)array[0], (JoinPoint)array[1]);
    }
}
