/*
 * AspectJ around closure that forwards the stored activity and join point to
 * ActivityNavigator.resetBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityResetClosure extends AroundClosure {
    public ActivityResetClosure(Object[] state) {
        super(state);
    }


    /**
     * Slot 0 is the Activity and slot 1 the JoinPoint; returns null.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.resetBody((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
