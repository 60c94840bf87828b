/*
 * AspectJ around closure that resumes a call with an activity, a Long and three strings through
 * ActivityNavigator.longStringsBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityLongFourStringClosure extends AroundClosure {
    public ActivityLongFourStringClosure(Object[] state) {
        super(state);
    }


    /**
     * Slot 1 is cast to Long rather than unboxed, so a null there passes the cast unchanged.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.longStringsBody((Activity) state[0], (Long) state[1], (String) state[2], (String) state[3], (String) state[4], (JoinPoint) state[5]);
        return null;
    }
}
