/*
 * Carries an Activity, five Strings, a raw ArrayList in slot 6 and a JoinPoint in slot 7 for
 * around advice. run casts each slot in that order, passes them to
 * ActivityNavigator.activityListBody and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityListClosure extends AroundClosure {

    public ActivityListClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        ActivityNavigator.activityListBody((Activity) ajc$state[0], (String) ajc$state[1], (String) ajc$state[2], (String) ajc$state[3], (String) ajc$state[4], (String) ajc$state[5], (ArrayList) ajc$state[6], (JoinPoint) ajc$state[7]);
        return null;
    }
}
