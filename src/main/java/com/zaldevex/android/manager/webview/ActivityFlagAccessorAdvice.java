/*
 * Holds a deferred JsBridgeWebActivity.toggleCloseIcon call that AspectJ around advice resumes
 * through run.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityFlagAccessorAdvice extends AroundClosure {
    public ActivityFlagAccessorAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The stored state, not the run argument, supplies the activity at index 0 and the
        // JoinPoint at index 1.
        Object[] array = this.state;
        return JsBridgeWebActivity.toggleCloseIcon((JsBridgeWebActivity)array[0], (JoinPoint)array[1]);
    }
}
