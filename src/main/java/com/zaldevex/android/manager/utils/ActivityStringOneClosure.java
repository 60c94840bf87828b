/*
 * Holds an Activity, one String and a JoinPoint for around advice. run casts state slots 0 to 2,
 * passes them to ActivityNavigator.activityStringOneBody and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStringOneClosure extends AroundClosure {

    public ActivityStringOneClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        ActivityNavigator.activityStringOneBody((Activity) ajc$state[0], (String) ajc$state[1], (JoinPoint) ajc$state[2]);
        return null;
    }
}
