/*
 * AspectJ around closure whose run hands the stored activity and join point to
 * ActivityNavigator.lockBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityLockClosure extends AroundClosure {
    public ActivityLockClosure(Object[] state) {
        super(state);
    }


    /**
     * Slot order is fixed, with the Activity first and the JoinPoint second; returns null.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.lockBody((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
