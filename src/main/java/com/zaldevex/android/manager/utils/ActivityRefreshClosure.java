/*
 * AspectJ around closure whose run resumes the intercepted call by calling
 * ActivityNavigator.refreshBody with the stored activity and join point.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityRefreshClosure extends AroundClosure {
    public ActivityRefreshClosure(Object[] state) {
        super(state);
    }


    /**
     * Only this.state is read.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.refreshBody((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
