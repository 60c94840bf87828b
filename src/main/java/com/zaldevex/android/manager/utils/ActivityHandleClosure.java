/*
 * AspectJ around closure whose run forwards the stored activity and join point to
 * ActivityNavigator.handleBody and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityHandleClosure extends AroundClosure {
    public ActivityHandleClosure(Object[] state) {
        super(state);
    }


    /**
     * Slot 0 must hold an Activity and slot 1 a JoinPoint, or the casts throw ClassCastException.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.handleBody((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
