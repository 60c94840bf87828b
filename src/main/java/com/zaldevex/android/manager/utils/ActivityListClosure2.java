/*
 * AspectJ around closure that unpacks an activity, a string, an int, a list and a string, and
 * resumes the call via ActivityNavigator.listBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityListClosure2 extends AroundClosure {
    public ActivityListClosure2(Object[] state) {
        super(state);
    }


    /**
     * Slot 2 is a boxed int unboxed by Conversions.intValue; slot 3 is cast to a raw ArrayList.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.listBody((Activity) state[0], (String) state[1], Conversions.intValue(state[2]), (ArrayList) state[3], (String) state[4], (JoinPoint) state[5]);
        return null;
    }
}
