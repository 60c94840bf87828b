/*
 * Carries an Activity, six Strings and a JoinPoint in slot 7 for around advice. run casts each
 * slot in that order, passes them to ActivityNavigator.activitySevenStringBody and returns null,
 * so a slot of the wrong type throws ClassCastException.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivitySevenStringClosure extends AroundClosure {

    public ActivitySevenStringClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        ActivityNavigator.activitySevenStringBody((Activity) ajc$state[0], (String) ajc$state[1], (String) ajc$state[2], (String) ajc$state[3], (String) ajc$state[4], (String) ajc$state[5], (String) ajc$state[6], (JoinPoint) ajc$state[7]);
        return null;
    }
}
