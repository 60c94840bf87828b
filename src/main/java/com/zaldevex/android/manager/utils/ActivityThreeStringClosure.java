/*
 * AspectJ around closure that unpacks an activity and three strings and forwards them to
 * ActivityNavigator.threeStringBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityThreeStringClosure extends AroundClosure {
    public ActivityThreeStringClosure(Object[] state) {
        super(state);
    }


    /**
     * The strings sit in slots 1 to 3 in call order; returns null.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.threeStringBody((Activity) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
