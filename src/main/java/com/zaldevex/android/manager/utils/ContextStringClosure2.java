/*
 * AspectJ around closure that takes a Context rather than an Activity and forwards it with one
 * string to ActivityNavigator.contextStringBody.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextStringClosure2 extends AroundClosure {
    public ContextStringClosure2(Object[] state) {
        super(state);
    }


    /**
     * Returns null; this_state is unused.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.contextStringBody((Context) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
