/*
 * Holds an Activity and a JoinPoint for AspectJ around advice. run ignores its own argument, casts
 * state slots 0 and 1, passes them to ActivityNavigator.activityPlainBody and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityPlainClosure extends AroundClosure {

    public ActivityPlainClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        ActivityNavigator.activityPlainBody((Activity) ajc$state[0], (JoinPoint) ajc$state[1]);
        return null;
    }
}
