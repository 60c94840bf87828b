/*
 * Closure for AspectJ around advice. Its state array holds an Activity, a boxed int and the
 * JoinPoint, in that order. run unpacks them by position and passes them to
 * ActivityAspectHelper.applyActivityCode, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityCodeClosure extends AroundClosure {

    public ActivityCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Activity activity = (Activity) state[0];
        int layoutId = Conversions.intValue(state[1]);
        JoinPoint linkClosureAndJoinPoint = (JoinPoint) state[2];
        ActivityAspectHelper.applyActivityCode(activity, layoutId, linkClosureAndJoinPoint);
        return null;
    }
}
