/*
 * Holds a deferred JsBridgeWebActivity.pickImage call that AspectJ around advice resumes through
 * run.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityPickAdvice extends AroundClosure {
    public ActivityPickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the constructor's state: index 0 is the activity, index 1 the JoinPoint.
        Object[] array = this.state;
        return JsBridgeWebActivity.pickImage((JsBridgeWebActivity)array[0], (JoinPoint)array[1]);
    }
}
