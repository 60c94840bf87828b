/*
 * AspectJ around-advice closure that, when the advice proceeds, runs
 * ToolBoxEntry.getZaldeVexCourseUrl with the arguments it captured.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityGAspect extends AroundClosure {
    public ActivityGAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Even if getZaldeVexCourseUrl yields a value, it is dropped here, so the advice always
        // sees null; state holds Activity, then JoinPoint.
        ToolBoxEntry.getZaldeVexCourseUrl((Activity)state[0], (JoinPoint) state[1]);
        return null;
    }
}
