/*
 * Holds an Activity, two Strings and a JoinPoint in slot 3 for around advice. run casts each slot
 * in that order, passes them to ActivityNavigator.activityStringPairBody and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStringPairClosure extends AroundClosure {

    public ActivityStringPairClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        ActivityNavigator.activityStringPairBody((Activity) ajc$state[0], (String) ajc$state[1], (String) ajc$state[2], (JoinPoint) ajc$state[3]);
        return null;
    }
}
