/*
 * AspectJ around closure that rebuilds a nine-argument call (an activity, four strings, an int, a
 * boolean and two strings) and resumes it through ActivityNavigator.nineFieldBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityNineFieldClosure extends AroundClosure {



    public ActivityNineFieldClosure(Object[] state) {
        super(state);
    }


    /**
     * Slots 5 and 6 are boxed values unboxed with Conversions.intValue and booleanValue; slot 9 is
     * the join point.
     */
    @Override
    public Object run(Object[] this_state) {

        Object[] state = this.state;
        ActivityNavigator.nineFieldBody((Activity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], Conversions.intValue(state[5]),
                Conversions.booleanValue(state[6]), (String) state[7], (String) state[8], (JoinPoint) state[9]);
        return null;
    }
}
