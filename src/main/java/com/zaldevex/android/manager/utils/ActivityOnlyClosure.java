/*
 * Holds an Activity and a JoinPoint for AspectJ around advice. run ignores its own argument, casts
 * state slots 0 and 1, passes them to ActivityNavigator.activityOnlyBody and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityOnlyClosure extends AroundClosure {

    public ActivityOnlyClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        ActivityNavigator.activityOnlyBody((Activity) ajc$state[0], (JoinPoint) ajc$state[1]);
        return null;
    }
}
