/*
 * An AspectJ around closure that stores an activity and a join point and, on run, passes them to
 * ActivityNavigator.activityOpenBody, ignoring run's own argument.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;

public class ActivityOpenClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ActivityOpenClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        ActivityNavigator.activityOpenBody((Activity) obj[0], (JoinPoint) obj[1]);
        return null;
    }
}
