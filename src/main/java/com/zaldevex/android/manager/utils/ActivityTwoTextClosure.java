/*
 * An AspectJ around closure that stores an activity, two strings and a join point and forwards
 * them in that order to ActivityNavigator.activityTwoTextBody, ignoring run's argument.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;

public class ActivityTwoTextClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ActivityTwoTextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        ActivityNavigator.activityTwoTextBody((Activity) obj[0], (String) obj[1], (String) obj[2], (JoinPoint) obj[3]);
        return null;
    }
}
