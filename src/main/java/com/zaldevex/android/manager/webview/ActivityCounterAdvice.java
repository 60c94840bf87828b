/*
 * Holds a deferred JsBridgeWebActivity.getRightTextCount call that AspectJ around advice resumes
 * through run.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityCounterAdvice extends AroundClosure {
    public ActivityCounterAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The run argument is ignored. The stored state supplies the activity at index 0 and the
        // JoinPoint at index 1.
        Object[] array = this.state;
        return JsBridgeWebActivity.getRightTextCount((JsBridgeWebActivity)array[0], (JoinPoint)array[1]);
    }
}
