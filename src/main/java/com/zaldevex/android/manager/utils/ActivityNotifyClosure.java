/*
 * AspectJ around closure whose run passes the stored activity and join point to
 * ActivityNavigator.notifyBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityNotifyClosure extends AroundClosure {
    public ActivityNotifyClosure(Object[] state) {
        super(state);
    }


    /**
     * Returns null; slot 0 must be an Activity and slot 1 a JoinPoint.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.notifyBody((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }

}
