/*
 * AspectJ around closure that resumes a call with an activity and two strings through
 * ActivityNavigator.twoStringBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityTwoStringClosure2 extends AroundClosure {
    public ActivityTwoStringClosure2(Object[] state) {
        super(state);
    }


    /**
     * Slots 1 and 2 are the strings and slot 3 is the join point.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.twoStringBody((Activity) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
