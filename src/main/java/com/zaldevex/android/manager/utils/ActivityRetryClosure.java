/*
 * AspectJ around closure whose run passes the stored activity and join point to
 * ActivityNavigator.retryBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityRetryClosure extends AroundClosure {

    public ActivityRetryClosure(Object[] state) {
        super(state);
    }


    /**
     * Ignores this_state and returns null after the call.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.retryBody((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
