/*
 * An AspectJ around closure that forwards a stored activity and join point to
 * ActivityNavigator.activityStateBody when run, ignoring run's argument and returning null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;

public class ActivityStateClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ActivityStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        ActivityNavigator.activityStateBody((Activity) obj[0], (JoinPoint) obj[1]);
        return null;
    }
}
