/*
 * AspectJ around closure that forwards a stored context, string and join point to
 * ActivityNavigator.contextStringTwoBody.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextStringTwoClosure extends AroundClosure {
    public ContextStringTwoClosure(Object[] state) {
        super(state);
    }


    /**
     * Ignores this_state and always returns null.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.contextStringTwoBody((Context) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
