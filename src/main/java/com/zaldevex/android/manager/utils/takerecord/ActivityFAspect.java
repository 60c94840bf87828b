/*
 * AspectJ around-advice closure that, when the advice proceeds, runs ToolBoxEntry.getEntryData
 * with the arguments it captured.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityFAspect extends AroundClosure {
    public ActivityFAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Whatever getEntryData gives back is dropped and null is returned; state is read as
        // Activity, then JoinPoint, and run's args go unused.
        ToolBoxEntry.getEntryData((Activity)state[0], (JoinPoint) state[1]);
        return null;
    }
}
