/*
 * AspectJ around closure that replays a call taking an activity and five strings through
 * ActivityNavigator.fiveStringBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityFiveStringClosure2 extends AroundClosure {
    public ActivityFiveStringClosure2(Object[] state) {
        super(state);
    }


    /**
     * Slots 1 to 5 are the strings in call order and slot 6 is the join point; returns null.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.fiveStringBody((Activity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (JoinPoint) state[6]);
        return null;
    }
}
