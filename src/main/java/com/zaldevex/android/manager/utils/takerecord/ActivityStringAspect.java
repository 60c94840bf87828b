/*
 * AspectJ around-advice closure that, when the advice proceeds, runs ToolBoxEntry.openTraining
 * with an Activity, a String and a JoinPoint.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStringAspect extends AroundClosure {
    public ActivityStringAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state layout is Activity, String, JoinPoint, in that order, matching openTraining's
        // parameters; a different order makes the casts throw.
        ToolBoxEntry.openTraining((Activity)state[0], (String)state[1], (JoinPoint) state[2]);
        return null;
    }
}
