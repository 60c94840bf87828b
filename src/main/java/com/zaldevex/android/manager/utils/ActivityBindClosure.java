/*
 * AspectJ around closure: its run resumes the intercepted call by passing the stored activity and
 * join point to ActivityNavigator.bindBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityBindClosure extends AroundClosure {
    public ActivityBindClosure(Object[] state) {
        super(state);
    }


    /**
     * Reads only the stored state, not this_state.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.bindBody((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
