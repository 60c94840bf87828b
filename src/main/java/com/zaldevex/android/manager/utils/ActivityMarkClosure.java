/*
 * AspectJ around closure that forwards its stored activity and join point to
 * ActivityNavigator.markBody when run.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityMarkClosure extends AroundClosure {
    public ActivityMarkClosure(Object[] state) {
        super(state);
    }


    /**
     * Ignores this_state and always returns null.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.markBody((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
