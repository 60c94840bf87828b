/*
 * An AspectJ around closure that keeps an activity and join point in its state and forwards them
 * to ActivityNavigator.activityPointOnlyBody, ignoring run's argument and returning null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;

public class ActivityPointOnlyClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ActivityPointOnlyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        ActivityNavigator.activityPointOnlyBody((Activity) obj[0], (JoinPoint) obj[1]);
        return null;
    }
}
