/*
 * Carries an Activity, a String, a visitsModel, a second String and a JoinPoint in slot 4 for
 * around advice. run casts each slot in that order, passes them to
 * ActivityNavigator.activityVisitsBody and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import com.zaldevex.android.manager.bean.visitsModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityVisitsClosure extends AroundClosure {

    public ActivityVisitsClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        ActivityNavigator.activityVisitsBody((Activity) ajc$state[0], (String) ajc$state[1], (visitsModel) ajc$state[2], (String) ajc$state[3], (JoinPoint) ajc$state[4]);
        return null;
    }
}
