/*
 * AspectJ around closure that forwards the stored activity and join point to
 * ActivityNavigator.queryBody when the advice proceeds.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityQueryClosure extends AroundClosure {
    public ActivityQueryClosure(Object[] state) {
        super(state);
    }


    /**
     * Always yields null to the advice.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.queryBody((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
