/*
 * Closure for AspectJ around advice. Its state array holds four slots: an Activity, two boxed ints
 * and the JoinPoint, in that order. run unboxes both ints and passes everything to
 * ActivityAspectHelper.applyActivityRange, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityRangeClosure extends AroundClosure {

    public ActivityRangeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Activity activity = (Activity) state[0];
        int layoutId = Conversions.intValue(state[1]);
        int titleId = Conversions.intValue(state[2]);
        JoinPoint linkClosureAndJoinPoint = (JoinPoint) state[3];
        ActivityAspectHelper.applyActivityRange(activity, layoutId, titleId, linkClosureAndJoinPoint);
        return null;
    }
}
