/*
 * Holds a deferred JsBridgeWebActivity.restoreState call that AspectJ around advice resumes
 * through run.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityRestoreAdvice extends AroundClosure {
    public ActivityRestoreAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        JsBridgeWebActivity.restoreState((JsBridgeWebActivity)array[0], (JoinPoint)array[1]);
        // restoreState is called only for its effect, so run returns null.
        return null;
    }
}
