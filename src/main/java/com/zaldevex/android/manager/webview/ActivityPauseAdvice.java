/*
 * Holds a deferred JsBridgeWebActivity.onPauseHandle call that AspectJ around advice resumes
 * through run.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityPauseAdvice extends AroundClosure {
    public ActivityPauseAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        JsBridgeWebActivity.onPauseHandle((JsBridgeWebActivity)array[0], (JoinPoint)array[1]);
        // onPauseHandle is called only for its effect, so run returns null.
        return null;
    }
}
