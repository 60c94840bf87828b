/*
 * An AspectJ around closure that keeps an activity, one string and a join point, then forwards
 * them in that order to ActivityNavigator.activityTextOnlyBody, returning null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;

public class ActivityTextOnlyClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ActivityTextOnlyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        ActivityNavigator.activityTextOnlyBody((Activity) obj[0], (String) obj[1], (JoinPoint) obj[2]);
        return null;
    }
}
