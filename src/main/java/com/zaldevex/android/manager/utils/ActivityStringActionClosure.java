/*
 * AspectJ around closure that resumes a call taking an activity and one string through
 * ActivityNavigator.stringActionBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStringActionClosure extends AroundClosure {
    public ActivityStringActionClosure(Object[] state) {
        super(state);
    }


    /**
     * Slot 1 is the string and slot 2 the join point; returns null.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.stringActionBody((Activity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
