/*
 * AspectJ around closure that resumes an intercepted call through ActivityNavigator.kickBody with
 * the stored activity and join point.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityKickClosure extends AroundClosure {
    public ActivityKickClosure(Object[] state) {
        super(state);
    }


    /**
     * Proceeding through this closure always yields null to the advice.
     */
    @Override
    public Object run(Object[] this_state) {

        Object[] state = this.state;

        ActivityNavigator.kickBody((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
