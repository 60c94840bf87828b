/*
 * AspectJ around closure that resumes a call with a context and a string through
 * ActivityNavigator.contextStringThreeBody.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextStringThreeClosure extends AroundClosure {
    public ContextStringThreeClosure(Object[] state) {
        super(state);
    }


    /**
     * Slot 0 is cast to Context, slot 1 to String and slot 2 to JoinPoint.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.contextStringThreeBody((Context) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
