/*
 * Carries an Activity, four Strings and a JoinPoint for around advice. run casts state slots 0 to
 * 5 in that order, passes them to ActivityNavigator.activityFourStringTwoBody and returns null, so
 * a slot of the wrong type throws ClassCastException.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityFourStringTwoClosure extends AroundClosure {

    public ActivityFourStringTwoClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        ActivityNavigator.activityFourStringTwoBody((Activity) ajc$state[0], (String) ajc$state[1], (String) ajc$state[2], (String) ajc$state[3], (String) ajc$state[4], (JoinPoint) ajc$state[5]);
        return null;
    }
}
