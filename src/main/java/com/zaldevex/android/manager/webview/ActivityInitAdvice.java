/*
 * Holds a deferred JsBridgeWebActivity.initActivity call that AspectJ around advice resumes
 * through run.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityInitAdvice extends AroundClosure {
    public ActivityInitAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        JsBridgeWebActivity.initActivity((JsBridgeWebActivity) array[0], (JoinPoint) array[1]);
        // initActivity is called only for its effect, so run returns null.
        return null;
    }
}
