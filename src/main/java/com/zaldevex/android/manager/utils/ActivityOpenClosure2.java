/*
 * AspectJ around closure that hands its stored activity and join point to
 * ActivityNavigator.openBody and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityOpenClosure2 extends AroundClosure {
    public ActivityOpenClosure2(Object[] state) {
        super(state);
    }


    /**
     * The casts throw ClassCastException if the state slots are out of order.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.openBody((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
