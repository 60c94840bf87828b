/*
 * AspectJ around closure that resumes an intercepted call by unpacking an activity, an int and a
 * string for ActivityNavigator.intStringBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntStringClosure extends AroundClosure {
    public ActivityIntStringClosure(Object[] state) {
        super(state);
    }


    /**
     * Slot 1 holds the int boxed, so Conversions.intValue unboxes it before the call.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.intStringBody((Activity) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
