/*
 * AspectJ around-advice closure that, when the advice proceeds, runs ToolBoxEntry.jumpTeamWfqq
 * with the arguments it captured.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityAAspect extends AroundClosure {
    public ActivityAAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Activity sits at index 0 of the captured state and the JoinPoint at index 1; run's
        // own args are ignored, and it always returns null.
        ToolBoxEntry.jumpTeamWfqq((Activity)state[0], (JoinPoint) state[1]);
        return null;
    }
}
