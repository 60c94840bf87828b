/*
 * Holds a deferred JsBridgeWebActivity.notifyListeners call that AspectJ around advice resumes
 * through run.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityNotifyAdvice extends AroundClosure {
    public ActivityNotifyAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        JsBridgeWebActivity.notifyListeners((JsBridgeWebActivity)array[0], (JoinPoint)array[1]);
        // notifyListeners is called only for its effect, so run returns null.
        return null;
    }
}
