/*
 * AspectJ around closure that unpacks an activity and a string and forwards them with the join
 * point to ActivityNavigator.stringTwoBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStringTwoClosure2 extends AroundClosure {
    public ActivityStringTwoClosure2(Object[] state) {
        super(state);
    }


    /**
     * Returns null; this_state is not read.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.stringTwoBody((Activity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
