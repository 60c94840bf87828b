/*
 * AspectJ around closure that unpacks an activity, a string and two ints and resumes the call via
 * ActivityNavigator.stringTwoIntBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityStringTwoIntClosure extends AroundClosure {
    public ActivityStringTwoIntClosure(Object[] state) {
        super(state);
    }


    /**
     * Slots 2 and 3 are boxed ints unboxed with Conversions.intValue; slot 4 is the join point.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.stringTwoIntBody((Activity) state[0], (String) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
