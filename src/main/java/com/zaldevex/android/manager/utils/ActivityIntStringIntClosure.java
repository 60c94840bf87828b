/*
 * AspectJ around closure that unpacks an activity, an int, a string and an int from its state and
 * forwards them to ActivityNavigator.intStringIntBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntStringIntClosure extends AroundClosure {
    public ActivityIntStringIntClosure(Object[] state) {
        super(state);
    }


    /**
     * Slots 1 and 3 are boxed ints unboxed with Conversions.intValue; slot 4 is the join point.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.intStringIntBody((Activity) state[0], Conversions.intValue(state[1]), (String) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
